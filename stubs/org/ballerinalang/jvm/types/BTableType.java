// Stand-in for the language runtime (not available here).
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.TableValueImpl;

public class BTableType extends BType {

    private final BType constraint;

    public BTableType(BType constraint, boolean readonly) {
        super("table<" + constraint + ">", null);
        this.constraint = constraint;
    }

    @Override
    public boolean isInstance(Object value) {
        return value instanceof TableValueImpl
               && ((TableValueImpl) value).values().stream().allMatch(constraint::isInstance);
    }
}
