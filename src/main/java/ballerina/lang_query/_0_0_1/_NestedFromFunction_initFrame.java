package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals and state of _NestedFromFunction.init; nothing in it yields.
 */
public class _NestedFromFunction_initFrame {
    public Object _1;
    public FPValue _2;
    public BString _3;
    /**
     * Java sets it to 0 in a new frame, the start of init.
     */
    public int state;
}
