// Stand-in for the language runtime (not available here).
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.StreamValue;

public class BStreamType extends BType {

    public BStreamType(BType constraint) {
        super("stream<" + constraint + ">", null);
    }

    @Override
    public boolean isInstance(Object value) {
        // Any stream fits, whatever its constraint, unlike the runtime.
        return value instanceof StreamValue;
    }
}
