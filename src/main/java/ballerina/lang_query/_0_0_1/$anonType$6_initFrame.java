/*
 * Public fields only: a value, an object, a typedesc, a string and an int state, shaped like the
 * frames StreamOrderBy saves on strand.frames.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals and state of $anonType$6.init.
 */
public class $anonType$6_initFrame {
    public Object _1;
    public ObjectValue _2;
    public TypedescValue _3;
    public BString _4;
    public int state;
}
