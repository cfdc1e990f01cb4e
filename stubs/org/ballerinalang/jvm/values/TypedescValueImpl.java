// Stand-in for the language runtime (not available here).
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

public class TypedescValueImpl implements TypedescValue {

    private final BType describingType;

    public TypedescValueImpl(BType describingType, MapValue[] closures) {
        // closures are dropped in this stub, unlike the runtime, which keeps them.
        this.describingType = describingType;
    }

    @Override
    public BType getDescribingType() {
        return describingType;
    }

    /** A record is made by its module's value creator, so it gets its own class; a map is a plain map. */
    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        MapValueImpl<Object, Object> value;
        if (describingType instanceof BRecordType) {
            BPackage pkg = describingType.getPackage();
            value = (MapValueImpl<Object, Object>) (MapValue) ValueCreator.getValueCreator(pkg.org, pkg.name, pkg.version)
                    .createRecordValue(describingType.getName());
        } else {
            value = new MapValueImpl<>(describingType);
        }
        value.populateInitialValues((MappingInitialValueEntry[]) initialValues);
        return value;
    }
}
