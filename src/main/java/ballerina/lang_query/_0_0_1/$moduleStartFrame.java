package ballerina.lang_query._0_0_1;

/**
 * Saved result, error flag and state of a module start sequence that yielded.
 */
public class $moduleStartFrame {
    public Object _ret;
    public boolean _0;
    /**
     * The step the start sequence continues from when it resumes.
     */
    public int state;
}
