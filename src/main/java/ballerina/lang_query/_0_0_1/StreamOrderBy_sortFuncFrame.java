/*
 * Holds public fields with no methods or constructor logic. Its slots cover ArrayValue, BString,
 * MapValue, TypedescValue and ErrorValue references alongside long and boolean primitives and an
 * int state. The fields are public and unchecked, so any consistency between them, such as which
 * slots matter for a given state value, rests entirely with the code that fills and reads the
 * frame.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class StreamOrderBy_sortFuncFrame {
    public long _1;
    public ArrayValue _2;
    public boolean _syn0;
    public ArrayValue _3;
    public boolean _syn1;
    public long _4;
    public boolean _syn2;
    public boolean _5;
    public Object _8;
    public long _16;
    public long _18;
    public long _19;
    public long _35;
    public ArrayValue _36;
    public BString _38;
    public BString _46;
    public ErrorValue _69;
    public ErrorValue _71;
    public Object _72;
    public TypedescValue _74;
    public MapValue _75;
    public BString _77;
    public Object _78;
    public long _87;
    public Object _94;
    public Object _98;
    public Object _109;
    public Object _113;
    public BString _138;
    public BString _139;
    public long _149;
    public boolean _160;
    public BString _190;
    public BString _191;
    public BString _200;
    public BString _201;
    public int state;
}
