package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved locals and state of _OuterJoinFunction.reset when pipelineToJoin or the stage before yields.
 */
public class _OuterJoinFunction_resetFrame {
    public Object _1;
    public ObjectValue _2;
    public ObjectValue _3;
    public int state;
}
