package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.TypedescValue;

/**
 * Saved locals and state of _StreamPipeline.$init$ when init yields.
 */
public class _StreamPipeline_$init$Frame {
    public Object _1;
    public Object _2;
    public TypedescValue _3;
    /**
     * Where $init$ picks up when resumed; a new frame starts at 0.
     */
    public int state;
}
