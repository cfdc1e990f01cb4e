// Stand-in for the language runtime (not available here).
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.XMLValue;

public class BXMLType extends BType {

    private final BType constraint;

    public BXMLType(BType constraint, boolean readonly) {
        super("xml<" + constraint + ">", null);
        this.constraint = constraint;
    }

    /** An xml value belongs when each of its items is of the constraint. */
    @Override
    public boolean isInstance(Object value) {
        return value instanceof XMLValue && ((XMLValue) value).children().stream().allMatch(constraint::isInstance);
    }
}
