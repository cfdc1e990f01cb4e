package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved locals and state of $anonType$6.next when the pipeline yields.
 */
public class $anonType$6_nextFrame {
    public Object _1;
    public ObjectValue _2;
    public Object _3;
    /**
     * The step next continues from when the pipeline's strand resumes.
     */
    public int state;
}
