/*
 * Holds a map, a typedesc, a string, a value, a boolean and an int state as public fields, with no
 * behavior.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $annot_func$2Frame {
    public MapValue _0;

    public TypedescValue _1;

    public BString _3;

    public Object _4;

    public boolean _5;

    public int state;
}
