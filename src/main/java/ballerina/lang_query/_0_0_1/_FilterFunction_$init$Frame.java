package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.FPValue;

/**
 * Saved locals and state of _FilterFunction.$init$ when init yields.
 */
public class _FilterFunction_$init$Frame {
    public Object _1;
    public FPValue _2;
    /**
     * Pushed on a yield and popped on resume. state is the re-entry point.
     */
    public int state;
}
