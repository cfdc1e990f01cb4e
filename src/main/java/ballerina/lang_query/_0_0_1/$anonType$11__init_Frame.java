/*
 * Public fields only: a value, a map named $__self and an int state.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.MapValue;

public class $anonType$11__init_Frame {
    public Object _1;

    public MapValue $__self;

    public int state;
}
