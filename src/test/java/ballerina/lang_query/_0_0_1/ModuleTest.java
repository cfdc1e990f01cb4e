/*
 * Tests that the query module starts and builds records and objects by type name. One test runs
 * ___init in a child JVM and expects exit code 0 with no output. The other tests init the module
 * once through QueryTestSupport and then check four things: the annotation map, the order arrays,
 * the start flags of this module and its dependencies, and the value creator. The creator must
 * build a value of each named type and throw BLangRuntimeException for a name of the wrong kind.
 * Objects come from QueryTestSupport.create, which runs the creator on a scheduled strand, so a
 * failing $init$ reaches the test as a thrown ErrorValue.
 */
package ballerina.lang_query._0_0_1;

import static ballerina.lang_query._0_0_1.QueryTestSupport.create;
import static ballerina.lang_query._0_0_1.QueryTestSupport.list;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.junit.jupiter.api.Test;

/**
 * The module starts on its own, and makes its records and objects by type name.
 */
class ModuleTest {

    /** `main` inits and starts every module and exits 0. */
    @Test
    void mainStartsTheModuleAndExitsZero() throws Exception {
        // Runs the module's main class with this JVM's java binary and classpath, so the exit code
        // can be checked without ending the test JVM. redirectErrorStream merges stderr into the
        // output, so a printed panic also shows up there.
        Process process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
                                             System.getProperty("java.class.path"), ___init.class.getName())
                .redirectErrorStream(true).start();
        // Reading all output before waitFor keeps the child from blocking on a full pipe. The text
        // also serves as the failure message of the exit-code check.
        String output = new String(process.getInputStream().readAllBytes());
        assertEquals(0, process.waitFor(), output);
        // Empty output means nothing was printed to stdout or stderr.
        assertEquals("", output);
    }

    /** After init, the types, the value creator, the annotations and the order arrays are there. */
    @Test
    void initBuildsTheModuleState() {
        // initModule runs $moduleInit at most once per JVM, so every later test shares the state
        // checked here.
        QueryTestSupport.initModule();
        // The creator is registered under "ballerina", "lang.query", "0.0.1", the same key that
        // QueryTestSupport.create looks up.
        assertTrue(ValueCreator.getValueCreator("ballerina", "lang.query", "0.0.1") instanceof ___init);
        for (String key : List.of("addStreamFunction", "sortStream", "StreamOrderBy.topDownMergeSort",
                                  "StreamOrderBy.topDownSplitMerge", "StreamOrderBy.topDownMerge",
                                  "StreamOrderBy.sortFunc", "StreamOrderBy.callNextSortFunc")) {
            // Annotation keys are BStrings, so each name is converted before lookup. The name is
            // also the failure message.
            assertTrue(___init.$annotation_data.get(StringUtils.fromString(key)) instanceof MapValue, key);
        }
        // A size of 7, with the seven keys above present, rules out any other entry.
        assertEquals(7, ___init.$annotation_data.size());
        assertEquals("anydata[][]", ___init.orderFieldValsArr.getType().getName());
        assertEquals("boolean[]", ___init.orderDirectionsArr.getType().getName());
    }

    /** `$moduleStart` runs every module's start, and the shutdown hook's stop of them all returns. */
    @Test
    void startAndStopEveryModule() {
        QueryTestSupport.initModule();
        QueryTestSupport.run(___init::$moduleStart);
        assertTrue(___init.$moduleStarted);
        assertTrue(ballerina.lang_annotations._1_0_0.___init.$moduleStarted);
        assertTrue(ballerina.lang_table._0_4_0.___init.$moduleStarted);
        // Calling run directly does the stop work that the shutdown hook does at exit; the test
        // only needs it to return without throwing.
        new ___init$SignalListener().run();
    }

    /** Every record name gives a value of its own type; another name is refused. */
    @Test
    void recordsByTypeName() throws Exception {
        QueryTestSupport.initModule();
        ___init creator = new ___init();
        for (String name : List.of("$anonType$0", "$anonType$1", "$anonType$2", "$anonType$4", "$anonType$5",
                                   "$anonType$7", "$anonType$8", "$anonType$9", "$anonType$10", "$anonType$11",
                                   "$anonType$12", "$anonType$13", "$anonType$14", "$anonType$15", "$anonType$16",
                                   "$anonType$17", "$anonType$18", "$anonType$19", "$anonType$20", "$anonType$21",
                                   "$anonType$22", "$anonType$23", "$anonType$24", "$anonType$25", "$anonType$26",
                                   "_Frame")) {
            MapValue<String, Object> record = creator.createRecordValue(name);
            // For example, "$anonType$12" becomes "$type$_anonType_12", because substring(10)
            // drops the ten characters of "$anonType$". "_Frame" becomes "$type$_Frame".
            String field = name.startsWith("$") ? "$type$_anonType_" + name.substring(10)
                                                : "$type$" + name;
            BType type = (BType) ___init.class.getField(field).get(null);
            // assertSame requires the very type instance held in the static field, not an equal
            // one.
            assertSame(type, record.getType(), name);
        }
        // _StreamPipeline is an object type, so createRecordValue refuses it.
        assertThrows(BLangRuntimeException.class, () -> creator.createRecordValue("_StreamPipeline"));
    }

    /** Every object name runs $init$ with the caller's arguments; an unknown name is refused. */
    @Test
    void objectsByTypeName() {
        // A pipeline over a one-member list, reused as the argument for the stages that take a
        // pipeline.
        ObjectValue pipeline = create("_StreamPipeline", list(1L), QueryTestSupport.anyOrError());
        Object fn = QueryTestSupport.fn((strand, frame) -> frame);
        // Each row holds the type name, the field to read, and that field's expected value,
        // followed by the $init$ arguments. The StreamOrderBy row passes no arguments and expects
        // the module's orderDirectionsArr. The last row passes the first pipeline's resType back
        // in and expects it in return.
        Object[][] made = {
                {"$anonType$6", "pipeline", pipeline, pipeline, QueryTestSupport.anyOrError()},
                {"_InitFunction", "resettable", true, list(1L)},
                {"_InputFunction", "inputFunc", fn, fn},
                {"_NestedFromFunction", "collectionFunc", fn, fn},
                {"_LetFunction", "letFunc", fn, fn},
                {"_InnerJoinFunction", "onCondition", fn, pipeline, fn},
                {"_OuterJoinFunction", "pipelineToJoin", pipeline, pipeline, fn},
                {"_FilterFunction", "filterFunc", fn, fn},
                {"_OrderByFunction", "orderFunc", fn, fn},
                {"_SelectFunction", "selectFunc", fn, fn},
                {"_DoFunction", "doFunc", fn, fn},
                {"_LimitFunction", "lmt", 3L, 3L},
                {"StreamOrderBy", "sortTypes", ___init.orderDirectionsArr},
                {"_StreamPipeline", "resType", pipeline.get(StringUtils.fromString("resType")), list(1L),
                 pipeline.get(StringUtils.fromString("resType"))}};
        for (Object[] row : made) {
            String name = (String) row[0];
            // For the three-entry StreamOrderBy row, copyOfRange(row, 3, 3) gives an empty
            // argument array.
            Object[] args = java.util.Arrays.copyOfRange(row, 3, row.length);
            ObjectValue object = create(name, args);
            assertEquals(name, object.getType().getName());
            assertEquals(row[2], object.get(StringUtils.fromString((String) row[1])), name);
        }
        // _Frame is a record type, so createObjectValue refuses it.
        assertThrows(BLangRuntimeException.class, () -> create("_Frame"));
        // An unknown method name throws BLangRuntimeException inside the strand, and run throws it
        // again here.
        assertThrows(BLangRuntimeException.class, () -> QueryTestSupport.call(pipeline, "nope"));
    }

    /** An init that fails is thrown to the caller. */
    @Test
    void failingInitIsThrown() {
        // A limit of -1 makes $init$ fail, and run throws the resulting ErrorValue panic to the
        // test.
        ErrorValue error = assertThrows(ErrorValue.class, () -> create("_LimitFunction", -1L));
        assertEquals("Unable to assign limit", error.getReason().getValue());
    }
}
