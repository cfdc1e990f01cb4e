package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved locals and state of _NestedFromFunction.reset when the stage before yields.
 */
public class _NestedFromFunction_resetFrame {
    public Object _1;
    public ObjectValue _2;
    /**
     * Where reset picks up when resumed; a new frame starts at 0.
     */
    public int state;
}
