// Stand-in for the sibling module ballerina/lang.table (not available here): its init, start and
// stop, and the iterator over a table.
package ballerina.lang_table._0_4_0;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TableValueImpl;

import ballerina.lang___internal._0_1_0.ValueIterator;

public class ___init {

    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    public static Object ballerina_lang_table_0_4_0__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang_table_0_4_0__start_(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object ballerina_lang_table_0_4_0__stop_(Strand strand) {
        return null;
    }

    /** Gives each row of the table in order. */
    public static ObjectValue iterator(Strand strand, TableValueImpl table) {
        return new ValueIterator(table.values());
    }
}
