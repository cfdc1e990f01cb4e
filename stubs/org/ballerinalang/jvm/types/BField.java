// Stand-in for the language runtime (not available here).
package org.ballerinalang.jvm.types;

public class BField {

    /** The flag of a record field that a value must hold. */
    public static final int REQUIRED = 256;

    public final BType type;
    public final String name;
    public final int flags;

    public BField(BType type, String name, int flags) {
        this.type = type;
        this.name = name;
        this.flags = flags;
    }
}
