// Stand-in for the language runtime (not available here).
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.MapValue;

public class BMapType extends BType {

    private final BType constraint;

    /**
     * Ignores readonly, which the runtime map type keeps.
     */
    public BMapType(BType constraint, boolean readonly) {
        super("map<" + constraint + ">", null);
        this.constraint = constraint;
    }

    @Override
    public boolean isInstance(Object value) {
        return value instanceof MapValue && ((MapValue<?, ?>) value).values().stream().allMatch(constraint::isInstance);
    }
}
