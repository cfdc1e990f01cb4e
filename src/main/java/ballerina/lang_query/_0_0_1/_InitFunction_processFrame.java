package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved locals and state of _InitFunction.process when the iterator yields.
 */
public class _InitFunction_processFrame {
    public Object _1;
    public ObjectValue _2;
    public Object _3;
    /**
     * Pushed on a yield and popped on resume. state is the re-entry point.
     */
    public int state;
}
