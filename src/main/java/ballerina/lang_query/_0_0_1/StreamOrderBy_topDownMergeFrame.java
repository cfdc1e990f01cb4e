/*
 * Holds Object, ArrayValue, long and boolean slots and an int state as public fields. It has no
 * methods, so no field is checked or set until a caller writes it.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.ArrayValue;

public class StreamOrderBy_topDownMergeFrame {
    public Object _1;
    public ArrayValue _2;
    public boolean _syn0;
    public long _3;
    public boolean _syn1;
    public long _4;
    public boolean _syn2;
    public long _5;
    public boolean _syn3;
    public ArrayValue _6;
    public boolean _syn4;
    public long _7;
    public long _9;
    public long _11;
    public boolean _15;
    public boolean _16;
    public boolean _20;
    public ArrayValue _28;
    public ArrayValue _31;
    public long _32;
    public long _33;
    public int state;
}
