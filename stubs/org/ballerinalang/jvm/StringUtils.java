// Stand-in for the language runtime (not available here).
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.api.BString;

public class StringUtils {

    public static BString fromString(String value) {
        // This stub always makes a BmpStringValue. The runtime makes a NonBmpStringValue for text
        // with characters beyond the BMP.
        return value == null ? null : new BmpStringValue(value);
    }
}
