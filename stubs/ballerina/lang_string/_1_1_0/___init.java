// Stand-in for the sibling module ballerina/lang.string (not available here): its init, start and
// stop, and the iterator over a string.
package ballerina.lang_string._1_1_0;

import java.util.stream.Collectors;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

import ballerina.lang___internal._0_1_0.ValueIterator;

public class ___init {

    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    public static Object ballerina_lang_string_1_1_0__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang_string_1_1_0__start_(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object ballerina_lang_string_1_1_0__stop_(Strand strand) {
        return null;
    }

    /** Gives each character of the string as a string of its own. */
    public static ObjectValue iterator(Strand strand, BString str) {
        return new ValueIterator(str.getValue().codePoints().mapToObj(Character::toString)
                                         .map(StringUtils::fromString).collect(Collectors.toList()));
    }
}
