/*
 * Holds public fields: long and boolean primitives beside Object, BString, ErrorValue,
 * TypedescValue and MapValue references, plus an int state. There are no methods, so the
 * primitives start at 0 or false and the references at null.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class _LimitFunction_initFrame {
    public Object _1;
    public long _2;
    public boolean _syn0;
    public BString _5;
    public Object _6;
    public Object _7;
    public long _11;
    public boolean _12;
    public ErrorValue _13;
    public ErrorValue _15;
    public TypedescValue _18;
    public MapValue _19;
    public BString _20;
    public BString _21;
    public Object _22;
    public int state;
}
