// Stand-in for the sibling module ballerina/lang.array (not available here): its init, start and
// stop, and the iterator over a list.
package ballerina.lang_array._1_1_0;

import java.util.ArrayList;
import java.util.List;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;

import ballerina.lang___internal._0_1_0.ValueIterator;

public class ___init {

    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    public static Object ballerina_lang_array_1_1_0__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang_array_1_1_0__start_(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object ballerina_lang_array_1_1_0__stop_(Strand strand) {
        return null;
    }

    /** Gives each member of the list in order. */
    public static ObjectValue iterator(Strand strand, ArrayValue list) {
        List<Object> members = new ArrayList<>();
        for (long i = 0; i < list.size(); i++) {
            members.add(list.get(i));
        }
        return new ValueIterator(members);
    }
}
