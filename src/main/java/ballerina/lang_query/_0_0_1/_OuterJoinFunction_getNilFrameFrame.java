package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals and state of _OuterJoinFunction.getNilFrame; nothing in it yields.
 */
public class _OuterJoinFunction_getNilFrameFrame {
    public MapValue _1;
    public MapValue _2;
    /**
     * Java sets it to 0 in a new frame, the start of getNilFrame.
     */
    public int state;
}
