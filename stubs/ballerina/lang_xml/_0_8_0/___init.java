// Stand-in for the sibling module ballerina/lang.xml (not available here): its init, start and
// stop, and the iterator over an xml sequence.
package ballerina.lang_xml._0_8_0;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.XMLValue;

import ballerina.lang___internal._0_1_0.ValueIterator;

public class ___init {

    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    public static Object ballerina_lang_xml_0_8_0__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang_xml_0_8_0__start_(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object ballerina_lang_xml_0_8_0__stop_(Strand strand) {
        return null;
    }

    /** Gives each item of the sequence in order. */
    public static ObjectValue iterator(Strand strand, XMLValue xml) {
        return new ValueIterator(xml.children());
    }
}
