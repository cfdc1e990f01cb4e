/*
 * A plain holder of public fields with no logic of its own. Its slot types mirror the locals of
 * that process method, so a change to those locals needs the same change here, and the reverse.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals and state of _OuterJoinFunction.process when the stage before, pipelineToJoin or onCondition yields.
 */
public class _OuterJoinFunction_processFrame {
    public Object _1;
    public ObjectValue _2;
    public ObjectValue _3;
    public FPValue _4;
    public BString _5;
    public Object _6;
    public boolean _7;
    public Object _8;
    public MapValue _9;
    public Object _10;
    public MapValue _11;
    public MapValue _12;
    public Object _13;
    public boolean _14;
    public MapValue _15;
    public int state;
}
