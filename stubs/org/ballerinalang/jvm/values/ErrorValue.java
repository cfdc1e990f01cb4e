// Stand-in for the language runtime (not available here): an error value, thrown when it panics.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.values.api.BString;

public class ErrorValue extends RuntimeException {

    private final BString reason;
    private final Object details;

    public ErrorValue(BString reason, Object details) {
        super(details == null ? reason.getValue() : reason.getValue() + " " + details);
        this.reason = reason;
        this.details = details;
    }

    public BString getReason() {
        return reason;
    }

    public Object getDetails() {
        return details;
    }
}
