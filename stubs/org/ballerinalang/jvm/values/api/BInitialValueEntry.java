// Stand-in for the language runtime (not available here): one entry of a list or mapping constructor.
package org.ballerinalang.jvm.values.api;

public interface BInitialValueEntry {
}
