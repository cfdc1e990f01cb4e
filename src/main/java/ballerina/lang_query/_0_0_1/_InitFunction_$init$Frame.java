package ballerina.lang_query._0_0_1;

/**
 * Saved locals and state of _InitFunction.$init$ when init yields.
 */
public class _InitFunction_$init$Frame {
    public Object _1;
    public Object _2;
    /**
     * Pushed on a yield and popped on resume. state is the re-entry point.
     */
    public int state;
}
