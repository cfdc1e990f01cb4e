package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved locals and state of _StreamPipeline.next when the last stage yields.
 */
public class _StreamPipeline_nextFrame {
    public Object _1;
    public ObjectValue _2;
    /**
     * Where next picks up when resumed; a new frame starts at 0.
     */
    public int state;
}
