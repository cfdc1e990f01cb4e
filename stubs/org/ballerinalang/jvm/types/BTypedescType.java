// Stand-in for the language runtime (not available here).
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.TypedescValue;

public class BTypedescType extends BType {

    public BTypedescType(BType constraint) {
        super("typedesc<" + constraint + ">", null);
    }

    @Override
    public boolean isInstance(Object value) {
        // Any typedesc fits, whatever its constraint, unlike the runtime.
        return value instanceof TypedescValue;
    }
}
