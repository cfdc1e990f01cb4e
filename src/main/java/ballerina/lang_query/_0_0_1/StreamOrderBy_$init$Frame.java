/*
 * Holds a mutable set of typed slots and an int state, with no methods, so unset fields keep their
 * Java defaults.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.api.BString;

public class StreamOrderBy_$init$Frame {
    public Object _1;
    public ArrayValue _2;
    public long _3;
    public BString _5;
    public ArrayValue _6;
    public int state;
}
