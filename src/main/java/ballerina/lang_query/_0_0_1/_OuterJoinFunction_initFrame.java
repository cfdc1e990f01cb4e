package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals and state of _OuterJoinFunction.init; nothing in it yields.
 */
public class _OuterJoinFunction_initFrame {
    public Object _1;
    public ObjectValue _2;
    public FPValue _3;
    public BString _4;
    public int state;
}
