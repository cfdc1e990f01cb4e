// Stand-in for the language runtime (not available here).
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.ErrorValue;

public class BallerinaErrors {

    /** The error a function throws when it finds its strand cancelled. */
    public static ErrorValue createCancelledFutureError() {
        return new ErrorValue(StringUtils.fromString("FutureCancelledError"), null);
    }
}
