// Stand-in for the language runtime (not available here): the base of every type.
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.MapValue;

public abstract class BType {

    protected final String typeName;
    protected final BPackage pkg;
    /** The entry that AnnotationUtils found for this type, or null. */
    public MapValue annotations;

    protected BType(String typeName, BPackage pkg) {
        this.typeName = typeName;
        this.pkg = pkg;
    }

    public String getName() {
        return typeName;
    }

    public BPackage getPackage() {
        return pkg;
    }

    /** Whether value belongs to this type, as `value is T` asks. */
    public abstract boolean isInstance(Object value);

    @Override
    public String toString() {
        return typeName;
    }
}
