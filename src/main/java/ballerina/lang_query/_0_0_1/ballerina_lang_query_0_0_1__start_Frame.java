package ballerina.lang_query._0_0_1;

/**
 * Saved return value and state of this module's start.
 */
public class ballerina_lang_query_0_0_1__start_Frame {
    public Object _0;
    /**
     * Where start picks up when resumed; a new frame holds null and 0.
     */
    public int state;
}
