package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved locals and state of _OuterJoinFunction.$init$ when init yields.
 */
public class _OuterJoinFunction_$init$Frame {
    public Object _1;
    public ObjectValue _2;
    public FPValue _3;
    public int state;
}
