package ballerina.lang_query._0_0_1;

/**
 * Saved result, error flag and state of a module init sequence that yielded.
 */
public class $moduleInitFrame {
    public Object _ret;
    public boolean _0;
    /**
     * The step the init sequence continues from when it resumes.
     */
    public int state;
}
