// Stand-in for the language runtime (not available here).
package org.ballerinalang.jvm.values;

import java.util.ArrayList;
import java.util.List;

import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;

public class ArrayValueImpl implements ArrayValue {

    private final BArrayType type;
    private final List<Object> members = new ArrayList<>();

    /** size is -1 for an open list; the entries are its first members. */
    public ArrayValueImpl(BArrayType type, long size, ListInitialValueEntry[] initialValues) {
        this.type = type;
        // The size argument is ignored and only expression entries are accepted, whereas the
        // runtime fills a fixed-length list to its size.
        for (ListInitialValueEntry entry : initialValues) {
            members.add(((ListInitialValueEntry.ExpressionEntry) entry).value);
        }
    }

    @Override
    public BType getType() {
        return type;
    }

    @Override
    public long size() {
        return members.size();
    }

    @Override
    public Object get(long index) {
        if (index < 0 || index >= members.size()) {
            throw new BLangRuntimeException("list index out of range: index: " + index + ", size: " + members.size());
        }
        return members.get((int) index);
    }

    @Override
    public void add(long index, Object value) {
        // An index past the size throws here, while the runtime fills the gap with filler values.
        if (index == members.size()) {
            members.add(value);
        } else {
            get(index);
            members.set((int) index, value);
        }
    }

    @Override
    public ArrayValue copy() {
        ArrayValueImpl copy = new ArrayValueImpl(type, -1, new ListInitialValueEntry[0]);
        copy.members.addAll(members);
        return copy;
    }

    @Override
    public String toString() {
        return members.toString();
    }
}
