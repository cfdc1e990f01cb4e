// Stand-in for the host program's launcher (not available here). This module reads no
// configuration and has no listeners, so the launcher has nothing to set up or stop for it.
package org.ballerinalang.jvm.launch;

public class LaunchUtils {

    public static void initConfigurations(String[] args) {
    }

    public static void startListeners(boolean isService) {
    }

    public static void stopListeners(boolean isService) {
    }
}
