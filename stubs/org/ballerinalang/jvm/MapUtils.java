// Stand-in for the language runtime (not available here).
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class MapUtils {

    /** Stores value under key, as a member assignment m[key] = value does. */
    public static void handleMapStore(MapValue mapValue, BString key, Object value) {
        // Stores with no type check. The runtime panics when the value does not fit the map's
        // constraint or the record's field type.
        mapValue.put(key, value);
    }
}
