/*
 * Holds ArrayValue, long, boolean and BString slots plus an int state as public fields, with no
 * behaviour. Nothing is validated or initialised here, so every slot reads null, 0 or false until
 * it is written.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.api.BString;

public class StreamOrderBy_callNextSortFuncFrame {
    public long _1;
    public ArrayValue _2;
    public boolean _syn0;
    public ArrayValue _3;
    public boolean _syn1;
    public long _4;
    public boolean _syn2;
    public long _5;
    public boolean _syn3;
    public long _6;
    public boolean _8;
    public boolean _9;
    public long _11;
    public boolean _12;
    public long _13;
    public ArrayValue _14;
    public BString _16;
    public ArrayValue _24;
    public long _29;
    public int state;
}
