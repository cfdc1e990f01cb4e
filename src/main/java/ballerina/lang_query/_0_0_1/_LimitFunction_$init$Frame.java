package ballerina.lang_query._0_0_1;

/**
 * Saved locals and state of _LimitFunction.$init$ when init yields.
 */
public class _LimitFunction_$init$Frame {
    public Object _1;
    public long _2;
    /**
     * Where $init$ picks up when resumed; a new frame starts at 0.
     */
    public int state;
}
