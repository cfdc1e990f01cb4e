/*
 * Holds Object, ObjectValue, BString, long and boolean slots plus an int state as public fields,
 * and defines no behaviour.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

public class _LimitFunction_processFrame {
    public Object _1;
    public ObjectValue _2;
    public Object _4;
    public BString _6;
    public long _7;
    public long _10;
    public boolean _13;
    public Object _14;
    public long _21;
    public int state;
}
