// Stand-in for the language runtime (not available here): a string value.
package org.ballerinalang.jvm.values.api;

public interface BString {

    String getValue();
}
