// Stand-in for the sibling module ballerina/lang.stream (not available here): its init, start and
// stop, and the iterator over a stream.
package ballerina.lang_stream._0_4_0;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.StreamValue;

public class ___init {

    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    public static Object ballerina_lang_stream_0_4_0__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang_stream_0_4_0__start_(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object ballerina_lang_stream_0_4_0__stop_(Strand strand) {
        return null;
    }

    /** A stream is read through the iterator object it was made from, so it can be read only once. */
    public static ObjectValue iterator(Strand strand, StreamValue stream) {
        return stream.getIteratorObj();
    }
}
