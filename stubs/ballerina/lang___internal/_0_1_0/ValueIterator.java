// Stand-in for a part of the sibling modules (not available here): the iterator object that the
// collection modules give. next() gives {value: member} for each member in order, then nil.
package ballerina.lang___internal._0_1_0;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.api.BString;

public class ValueIterator extends AbstractObjectValue {

    private static final BRecordType VALUE_RECORD = new BRecordType("$anonType$0", null, 0, true, 0);
    private static final BObjectType TYPE = new BObjectType("$anonType$1", null, 0);

    static {
        BType valueType = new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false);
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("value", new BField(valueType, "value", BField.REQUIRED));
        VALUE_RECORD.setFields(fields);
        TYPE.setAttachedFunctions(new AttachedFunction[]{new AttachedFunction(
                "next", TYPE, new BFunctionType(new BType[0], null, new BUnionType(
                        new BType[]{VALUE_RECORD, BTypes.typeError, BTypes.typeNull}, 1, false)), 0)});
    }

    private final Iterator<?> members;

    public ValueIterator(Iterable<?> members) {
        super(TYPE);
        this.members = members.iterator();
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        if (!funcName.equals("next")) {
            throw new BLangRuntimeException("No such field or method: " + funcName);
        }
        if (!members.hasNext()) {
            return null;
        }
        MapValueImpl<BString, Object> record = new MapValueImpl<>(VALUE_RECORD);
        record.put(StringUtils.fromString("value"), members.next());
        return record;
    }

    @Override
    public Object get(BString fieldName) {
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(BString fieldName, Object value) {
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
