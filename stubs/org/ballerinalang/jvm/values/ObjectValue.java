// Stand-in for the language runtime (not available here): an object value.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.api.BString;

public interface ObjectValue {

    /** Runs the method funcName on strand; an unknown name is refused. */
    Object call(Strand strand, String funcName, Object... args);

    Object get(BString fieldName);

    void set(BString fieldName, Object value);

    BObjectType getType();
}
