package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;

/**
 * Saved locals and state of $anonType$6.$init$ when init yields.
 */
public class $anonType$6_$init$Frame {
    public Object _1;
    public ObjectValue _2;
    public TypedescValue _3;
    /**
     * The step $init$ continues from once its strand resumes.
     */
    public int state;
}
