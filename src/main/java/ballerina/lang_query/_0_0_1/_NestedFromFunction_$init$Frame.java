package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.FPValue;

/**
 * Saved locals and state of _NestedFromFunction.$init$ when init yields.
 */
public class _NestedFromFunction_$init$Frame {
    public Object _1;
    public FPValue _2;
    /**
     * Where $init$ picks up when resumed; a new frame starts at 0.
     */
    public int state;
}
