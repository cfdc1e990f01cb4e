package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals and state of _StreamPipeline.init when the first stage's $init$ yields.
 */
public class _StreamPipeline_initFrame {
    public Object _1;
    public Object _2;
    public TypedescValue _3;
    public ObjectValue _4;
    public BString _5;
    /**
     * Where init resumes after the first stage's $init$ yields; a new frame starts at 0.
     */
    public int state;
}
