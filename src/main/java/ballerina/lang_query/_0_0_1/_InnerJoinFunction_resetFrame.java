/*
 * Holds Object, BString, boolean and ObjectValue slots plus an int state as bare public fields.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

public class _InnerJoinFunction_resetFrame {
    public Object _1;
    public Object _2;
    public Object _3;
    public BString _5;
    public Object _6;
    public boolean _10;
    public ObjectValue _12;
    public int state;
}
