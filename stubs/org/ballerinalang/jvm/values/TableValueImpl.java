// Stand-in for the language runtime (not available here): a table of mapping rows in insertion order.
package org.ballerinalang.jvm.values;

import java.util.ArrayList;
import java.util.List;

import org.ballerinalang.jvm.types.BTableType;

public class TableValueImpl {

    private final BTableType type;
    private final List<MapValue> rows = new ArrayList<>();

    public TableValueImpl(BTableType type) {
        this.type = type;
    }

    public void add(MapValue row) {
        rows.add(row);
    }

    public List<MapValue> values() {
        return rows;
    }
}
