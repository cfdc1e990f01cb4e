// Stand-in for the language runtime (not available here).
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.ArrayValue;

/**
 * Ignores size and readonly, which the runtime array type keeps.
 */
public class BArrayType extends BType {

    private final BType elementType;

    public BArrayType(BType elementType, int size, boolean readonly) {
        super(elementType + "[]", null);
        this.elementType = elementType;
    }

    @Override
    public boolean isInstance(Object value) {
        if (!(value instanceof ArrayValue)) {
            return false;
        }
        ArrayValue list = (ArrayValue) value;
        for (long i = 0; i < list.size(); i++) {
            if (!elementType.isInstance(list.get(i))) {
                return false;
            }
        }
        return true;
    }
}
