package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals and state of _NestedFromFunction.process when the stage before, collectionFunc or the iterator yields.
 */
public class _NestedFromFunction_processFrame {
    public Object _1;
    public ObjectValue _2;
    public FPValue _3;
    public BString _4;
    public Object _5;
    public Object _6;
    public MapValue _7;
    public Object _8;
    public ObjectValue _9;
    public Object _10;
    /**
     * Which of the three yielding calls process resumes at; 0, the Java default, runs it from the
     * top.
     */
    public int state;
}
