// Stand-in for the sibling module ballerina/lang.__internal (not available here): its init, start
// and stop, and the making of a stream from an iterator object.
package ballerina.lang___internal._0_1_0;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BStreamType;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.StreamValue;
import org.ballerinalang.jvm.values.TypedescValue;

public class ___init {

    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    public static Object ballerina_lang___internal_0_1_0__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang___internal_0_1_0__start_(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object ballerina_lang___internal_0_1_0__stop_(Strand strand) {
        return null;
    }

    /** A stream of the described type whose values are those iteratorObj's next() gives. */
    public static StreamValue construct(Strand strand, TypedescValue td, ObjectValue iteratorObj) {
        return new StreamValue(new BStreamType(td.getDescribingType()), iteratorObj);
    }
}
