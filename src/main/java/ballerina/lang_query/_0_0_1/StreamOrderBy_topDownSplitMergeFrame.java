/*
 * Holds Object, ArrayValue, long and boolean slots plus an int state as public fields. It has no
 * methods, so unset slots keep their Java default values.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.ArrayValue;

public class StreamOrderBy_topDownSplitMergeFrame {
    public Object _1;
    public ArrayValue _2;
    public boolean _syn0;
    public long _3;
    public boolean _syn1;
    public long _4;
    public boolean _syn2;
    public ArrayValue _5;
    public boolean _syn3;
    public long _8;
    public long _9;
    public boolean _10;
    public long _12;
    public Object _23;
    public Object _29;
    public Object _36;
    public int state;
}
