// Stand-in for the language runtime (not available here).
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BType;

public class TypeChecker {

    /** The `value is type` test: each type knows which values belong to it. */
    public static boolean checkIsType(Object value, BType type) {
        return type.isInstance(value);
    }
}
