// Stand-in for the language runtime (not available here): what every object class shares, its type.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BObjectType;

public abstract class AbstractObjectValue implements ObjectValue {

    private final BObjectType type;

    public AbstractObjectValue(BObjectType type) {
        this.type = type;
    }

    @Override
    public BObjectType getType() {
        return type;
    }
}
