// Stand-in for the language runtime (not available here): a method of an object type.
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.MapValue;

public class AttachedFunction {

    public final String funcName;
    /** The entry that AnnotationUtils found under "Type.method", or null. */
    public MapValue annotations;

    public AttachedFunction(String funcName, BObjectType parent, BFunctionType type, int flags) {
        // Keeps only the name; the runtime's also keeps parent, type and flags.
        this.funcName = funcName;
    }
}
