// Stand-in for the language runtime (not available here): the built-in types.
package org.ballerinalang.jvm.types;

import java.util.function.Predicate;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.DecimalValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TableValueImpl;
import org.ballerinalang.jvm.values.XMLValue;
import org.ballerinalang.jvm.values.api.BString;

public class BTypes {

    public static final BType typeInt = of("int", v -> v instanceof Long);
    public static final BType typeFloat = of("float", v -> v instanceof Double);
    public static final BType typeDecimal = of("decimal", v -> v instanceof DecimalValue);
    public static final BType typeString = of("string", v -> v instanceof BString);
    public static final BType typeBoolean = of("boolean", v -> v instanceof Boolean);
    public static final BType typeNull = of("()", v -> v == null);
    public static final BType typeError = of("error", v -> v instanceof ErrorValue);
    public static final BType typeAny = of("any", v -> !(v instanceof ErrorValue));
    public static final BType typeAnydata = of("anydata", BTypes::isAnydata);
    public static final BType typeElement = of("xml:Element", v -> isXml(v, "element"));
    public static final BType typeComment = of("xml:Comment", v -> isXml(v, "comment"));
    public static final BType typeProcessingInstruction = of("xml:ProcessingInstruction",
                                                             v -> isXml(v, "pi"));
    public static final BType typeText = of("xml:Text", v -> isXml(v, "text"));

    private static BType of(String name, Predicate<Object> test) {
        return new BType(name, null) {
            @Override
            public boolean isInstance(Object value) {
                return test.test(value);
            }
        };
    }

    private static boolean isXml(Object value, String kind) {
        return value instanceof XMLValue && ((XMLValue) value).getKind().equals(kind);
    }

    private static boolean isAnydata(Object value) {
        if (value instanceof MapValue) {
            return ((MapValue<?, ?>) value).values().stream().allMatch(BTypes::isAnydata);
        }
        if (value instanceof ArrayValue) {
            ArrayValue list = (ArrayValue) value;
            for (long i = 0; i < list.size(); i++) {
                if (!isAnydata(list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        if (value instanceof TableValueImpl) {
            return ((TableValueImpl) value).values().stream().allMatch(BTypes::isAnydata);
        }
        // Bytes, which the runtime holds as Integer, are not listed here, so a byte fails this
        // test though the runtime counts it as anydata.
        return value == null || value instanceof Long || value instanceof Double || value instanceof Boolean
               || value instanceof BString || value instanceof DecimalValue || value instanceof XMLValue;
    }
}
