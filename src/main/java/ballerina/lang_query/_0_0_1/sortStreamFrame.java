package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.StreamValue;

/**
 * Saved locals and state of helpers.sortStream when the stream or the sort yields.
 */
public class sortStreamFrame {
    /**
     * The slots are filled as sortStream saves them: _1 is the result, _2 the stream, _3 the
     * iterator, _7 the row index, and _10 and _11 the outer lists.
     */
    public Object _1;
    public StreamValue _2;
    public ObjectValue _3;
    public Object _4;
    public boolean _5;
    public Object _6;
    public long _7;
    public ArrayValue _8;
    public ObjectValue _9;
    public ArrayValue _10;
    public ArrayValue _11;
    public int state;
}
