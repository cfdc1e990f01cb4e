// Stand-in for the language runtime (not available here).
package org.ballerinalang.jvm.types;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.values.ObjectValue;

public class BObjectType extends BType {

    private Map<String, BField> fields = new LinkedHashMap<>();
    private AttachedFunction[] attachedFunctions = new AttachedFunction[0];
    private AttachedFunction initializer;
    private AttachedFunction generatedInitializer;

    public BObjectType(String typeName, BPackage pkg, int flags) {
        super(typeName, pkg);
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }

    public void setAttachedFunctions(AttachedFunction[] attachedFunctions) {
        this.attachedFunctions = attachedFunctions;
    }

    public AttachedFunction[] getAttachedFunctions() {
        return attachedFunctions;
    }

    public void setInitializer(AttachedFunction initializer) {
        this.initializer = initializer;
    }

    public void setGeneratedInitializer(AttachedFunction generatedInitializer) {
        this.generatedInitializer = generatedInitializer;
    }

    /** Object types are structural: an object belongs when its type has every field and method of this one. */
    @Override
    public boolean isInstance(Object value) {
        if (!(value instanceof ObjectValue)) {
            return false;
        }
        BObjectType type = ((ObjectValue) value).getType();
        // This stub matches fields and methods by name alone, where the runtime also checks that
        // their types fit.
        return type == this || type.fields.keySet().containsAll(fields.keySet())
               && Arrays.stream(attachedFunctions).allMatch(function -> Arrays.stream(type.attachedFunctions)
                       .anyMatch(own -> own.funcName.equals(function.funcName)));
    }
}
