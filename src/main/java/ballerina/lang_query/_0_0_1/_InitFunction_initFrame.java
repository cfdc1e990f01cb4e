/*
 * Holds Object, ObjectValue, BString and boolean slots plus an int state as public fields, with no
 * behaviour, so unset fields keep their Java defaults.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

public class _InitFunction_initFrame {
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public Object _3;
    public Object _4;
    public BString _6;
    public Object _7;
    public Object _11;
    public ObjectValue _16;
    public ObjectValue _19;
    public int state;
}
