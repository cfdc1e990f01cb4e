package ballerina.lang_query._0_0_1;

/**
 * Saved return value and state of this module's stop.
 */
public class ballerina_lang_query_0_0_1__stop_Frame {
    public Object _0;
    /**
     * Where stop picks up when resumed; a new frame holds null and 0.
     */
    public int state;
}
