// Stand-in for the language runtime (not available here): a list value.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;

public interface ArrayValue {

    BType getType();

    long size();

    Object get(long index);

    /** Sets the member at index; an index equal to the size appends. */
    void add(long index, Object value);

    /** A new list with the same members. */
    ArrayValue copy();
}
