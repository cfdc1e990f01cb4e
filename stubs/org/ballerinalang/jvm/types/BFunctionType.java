// Stand-in for the language runtime (not available here).
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.FPValue;

public class BFunctionType extends BType {

    public BFunctionType(BType[] paramTypes, BType restType, BType retType) {
        super("function", null);
    }

    @Override
    public boolean isInstance(Object value) {
        // Any function value fits, unlike the runtime, which compares parameter and return types.
        return value instanceof FPValue;
    }
}
