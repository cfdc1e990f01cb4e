// Stand-in for the language runtime (not available here): a type descriptor value.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

public interface TypedescValue {

    BType getDescribingType();

    /** Builds a value of the described type from a constructor's entries. */
    Object instantiate(Strand strand, BInitialValueEntry[] initialValues);
}
