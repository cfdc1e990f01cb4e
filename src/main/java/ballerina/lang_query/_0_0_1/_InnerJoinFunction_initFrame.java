/*
 * Holds Object, ObjectValue, FPValue, BString and boolean slots plus an int state as public
 * fields. It has no methods and validates nothing.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

public class _InnerJoinFunction_initFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public FPValue _3;
    public boolean _syn1;
    public BString _6;
    public Object _10;
    public Object _11;
    public Object _14;
    public int state;
}
