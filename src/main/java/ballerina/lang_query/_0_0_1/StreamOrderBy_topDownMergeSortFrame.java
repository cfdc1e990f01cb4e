/*
 * Holds ArrayValue, BString, Object and long slots plus an int state as public fields, with no
 * behaviour of its own.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.api.BString;

public class StreamOrderBy_topDownMergeSortFrame {
    public ArrayValue _1;
    public ArrayValue _2;
    public ArrayValue _4;
    public BString _6;
    public Object _7;
    public long _10;
    public long _11;
    public long _15;
    public Object _19;
    public int state;
}
