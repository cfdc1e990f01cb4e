// Stand-in for the sibling module ballerina/lang.map (not available here): its init, start and
// stop, and the iterator over a mapping.
package ballerina.lang_map._1_1_0;

import java.util.ArrayList;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

import ballerina.lang___internal._0_1_0.ValueIterator;

public class ___init {

    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    public static Object ballerina_lang_map_1_1_0__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang_map_1_1_0__start_(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object ballerina_lang_map_1_1_0__stop_(Strand strand) {
        return null;
    }

    /** Gives the value of each field of a map or record, in the order of its keys. */
    public static ObjectValue iterator(Strand strand, MapValue<?, ?> map) {
        return new ValueIterator(new ArrayList<>(map.values()));
    }
}
