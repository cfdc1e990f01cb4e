// Stand-in for the language runtime (not available here): a stream, read through the iterator
// object it was made from.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;

public class StreamValue {

    private final ObjectValue iteratorObj;

    public StreamValue(BType type, ObjectValue iteratorObj) {
        // The type is dropped here; the runtime keeps it.
        this.iteratorObj = iteratorObj;
    }

    public ObjectValue getIteratorObj() {
        return iteratorObj;
    }
}
