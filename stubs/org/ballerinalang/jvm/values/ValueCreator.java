// Stand-in for the language runtime (not available here): the registry through which a module's
// records and objects are made by type name.
package org.ballerinalang.jvm.values;

import java.util.HashMap;
import java.util.Map;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;

public abstract class ValueCreator {

    private static final Map<String, ValueCreator> CREATORS = new HashMap<>();

    public static void addValueCreator(String orgName, String moduleName, String version, ValueCreator creator) {
        CREATORS.put(key(orgName, moduleName, version), creator);
    }

    public static ValueCreator getValueCreator(String orgName, String moduleName, String version) {
        ValueCreator creator = CREATORS.get(key(orgName, moduleName, version));
        if (creator == null) {
            throw new BLangRuntimeException("module not initialized: " + key(orgName, moduleName, version));
        }
        return creator;
    }

    private static String key(String orgName, String moduleName, String version) {
        return orgName + "/" + moduleName + ":" + version;
    }

    public abstract MapValue<String, Object> createRecordValue(String recordTypeName);

    public abstract ObjectValue createObjectValue(String objectTypeName, Scheduler scheduler, Strand parent,
                                                  Map<String, Object> properties, Object[] args);
}
