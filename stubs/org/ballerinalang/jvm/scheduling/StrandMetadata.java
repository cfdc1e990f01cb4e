// Stand-in for the language runtime (not available here): who a strand runs for. Nothing in this
// stand-in reads it.
package org.ballerinalang.jvm.scheduling;

public class StrandMetadata {

    public StrandMetadata(String moduleOrg, String moduleName, String moduleVersion, String typeName,
                          String parentFunctionName) {
    }
}
