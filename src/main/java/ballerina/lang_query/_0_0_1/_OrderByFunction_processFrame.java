package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals and state of _OrderByFunction.process when the stage before or orderFunc yields.
 */
public class _OrderByFunction_processFrame {
    public Object _1;
    public ObjectValue _2;
    public BString _3;
    public FPValue _4;
    public Object _5;
    public boolean _6;
    public MapValue _7;
    public ArrayValue _8;
    public ArrayValue _9;
    public long _10;
    /**
     * Which yielding call process resumes at, the stage before or orderFunc; 0, the Java default,
     * runs it from the top.
     */
    public int state;
}
