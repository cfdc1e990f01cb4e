/*
 * Holds public fields with no methods: Object, boolean, BString, ObjectValue, ErrorValue,
 * TypedescValue and MapValue slots, plus an int state. The class checks nothing, so any relation
 * between the slots is left to the code that fills them.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class _InitFunction_resetFrame {
    public Object _1;
    public boolean _2;
    public BString _4;
    public Object _5;
    public ObjectValue _6;
    public Object _8;
    public ObjectValue _11;
    public ErrorValue _14;
    public ErrorValue _16;
    public Object _17;
    public TypedescValue _19;
    public MapValue _20;
    public BString _21;
    public BString _22;
    public Object _23;
    public int state;
}
