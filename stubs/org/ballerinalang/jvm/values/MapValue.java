// Stand-in for the language runtime (not available here): a mapping value (map or record).
package org.ballerinalang.jvm.values;

import java.util.Map;

import org.ballerinalang.jvm.types.BType;

public interface MapValue<K, V> extends Map<K, V> {

    BType getType();
}
