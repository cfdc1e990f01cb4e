/*
 * Type descriptor for $value$_anonType_26 maps: instantiate creates a map bound to this
 * descriptor, runs that type's init routine on the caller's strand, then loads the supplied
 * entries and returns the map.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

public class $typedesc$_anonType_26 extends TypedescValueImpl implements TypedescValue {

    public $typedesc$_anonType_26(BType type, MapValue[] args) {
        super(type, args);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] vals) {
        $value$_anonType_26 value = new $value$_anonType_26(this);
        $value$_anonType_26.$anonType$26__init_(strand, value);
        // Entries are loaded only after init has run; the cast needs vals to be a
        // MappingInitialValueEntry[] at runtime, otherwise it throws ClassCastException.
        value.populateInitialValues((MappingInitialValueEntry[]) vals);
        return value;
    }
}
