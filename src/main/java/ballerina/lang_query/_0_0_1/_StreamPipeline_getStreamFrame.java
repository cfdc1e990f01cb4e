package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;

/**
 * Saved locals and state of _StreamPipeline.getStream when the iterator's $init$ yields.
 */
public class _StreamPipeline_getStreamFrame {
    public Object _1;
    public ObjectValue _2;
    public TypedescValue _3;
    /**
     * Where getStream picks up when resumed; a new frame starts at 0.
     */
    public int state;
}
