// Stand-in for the language runtime (not available here).
package org.ballerinalang.jvm.types;

import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class BRecordType extends BType {

    private Map<String, BField> fields = new LinkedHashMap<>();
    /** The type of the fields a value may hold beyond the declared ones; null for a closed record. */
    public BType restFieldType;

    /**
     * sealed is ignored: a record acts as closed until restFieldType is set.
     */
    public BRecordType(String typeName, BPackage pkg, int flags, boolean sealed, int typeFlags) {
        super(typeName, pkg);
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }

    /** A mapping belongs to a record type when its fields fit the declared ones and the rest type. */
    @Override
    public boolean isInstance(Object value) {
        if (!(value instanceof MapValue)) {
            return false;
        }
        MapValue<?, ?> map = (MapValue<?, ?>) value;
        if (map.getType() == this) {
            return true;
        }
        for (BField field : fields.values()) {
            BString key = StringUtils.fromString(field.name);
            if (map.containsKey(key) ? !field.type.isInstance(map.get(key)) : (field.flags & BField.REQUIRED) != 0) {
                return false;
            }
        }
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (!fields.containsKey(((BString) entry.getKey()).getValue())
                && (restFieldType == null || !restFieldType.isInstance(entry.getValue()))) {
                return false;
            }
        }
        return true;
    }
}
