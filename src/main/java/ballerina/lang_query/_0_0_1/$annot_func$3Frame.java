/*
 * Holds a map, a typedesc, two string and map pairs and an int state as public fields, with no
 * behavior of its own.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $annot_func$3Frame {
    public MapValue _0;

    public TypedescValue _1;

    public BString _3;

    public MapValue _4;

    public BString _5;

    public MapValue _6;

    public int state;
}
