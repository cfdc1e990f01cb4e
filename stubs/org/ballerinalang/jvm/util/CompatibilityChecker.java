// Stand-in for the language runtime (not available here).
package org.ballerinalang.jvm.util;

import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;

public class CompatibilityChecker {

    /** Refuses a Java runtime older than the given version, written "1.8.0_144" or "11". */
    public static void verifyJavaCompatibility(String minimumVersion) {
        String[] parts = minimumVersion.split("[._]");
        int feature = Integer.parseInt(parts[0].equals("1") ? parts[1] : parts[0]);
        if (Runtime.version().feature() < feature) {
            throw new BLangRuntimeException("Java " + minimumVersion + " or newer is required, found "
                                            + Runtime.version());
        }
    }
}
