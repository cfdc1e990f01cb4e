/*
 * Holds public fields with no methods: Object, FPValue, BString, ObjectValue, boolean, MapValue
 * and TypedescValue slots, plus an int state. No field is initialised or checked here, so each
 * reads null, false or zero until a caller writes it.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class _InnerJoinFunction_processFrame {
    public Object _1;
    public FPValue _2;
    public BString _5;
    public ObjectValue _6;
    public Object _8;
    public ObjectValue _11;
    public Object _15;
    public boolean _19;
    public Object _28;
    public MapValue _33;
    public TypedescValue _34;
    public MapValue _36;
    public MapValue _38;
    public Object _47;
    public Object _52;
    public Object _56;
    public int state;
}
