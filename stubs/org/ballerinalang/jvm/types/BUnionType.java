// Stand-in for the language runtime (not available here).
package org.ballerinalang.jvm.types;

import java.util.Arrays;
import java.util.stream.Collectors;

public class BUnionType extends BType {

    private final BType[] memberTypes;

    /**
     * typeFlags and readonly are ignored here, unlike the runtime, which keeps both on the type.
     */
    public BUnionType(BType[] memberTypes, int typeFlags, boolean readonly) {
        super(Arrays.stream(memberTypes).map(String::valueOf).collect(Collectors.joining("|")), null);
        this.memberTypes = memberTypes;
    }

    @Override
    public boolean isInstance(Object value) {
        return Arrays.stream(memberTypes).anyMatch(member -> member.isInstance(value));
    }
}
