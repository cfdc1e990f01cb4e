// Stand-in for the language runtime (not available here).
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class AnnotationUtils {

    /**
     * Attaches the module's annotations to a type: the entry under the type's name to the type,
     * and for an object type the entry under "Type.method" to each of its methods.
     */
    public static void processAnnotations(MapValue globalAnnotMap, BType bType) {
        BString key = StringUtils.fromString(bType.getName());
        if (globalAnnotMap.containsKey(key)) {
            bType.annotations = (MapValue) globalAnnotMap.get(key);
        }
        if (bType instanceof BObjectType) {
            for (AttachedFunction function : ((BObjectType) bType).getAttachedFunctions()) {
                key = StringUtils.fromString(bType.getName() + "." + function.funcName);
                if (globalAnnotMap.containsKey(key)) {
                    function.annotations = (MapValue) globalAnnotMap.get(key);
                }
            }
        }
    }
}
