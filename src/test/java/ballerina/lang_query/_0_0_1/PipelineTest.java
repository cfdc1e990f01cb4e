/*
 * Checks that a _StreamPipeline reads each kind of collection and returns its members through
 * values(). values() drains getStream's stream and keeps each frame's "value". The kinds covered
 * are lists, maps, records, strings, XML, tables, another pipeline's stream, and an object with
 * __iterator. The tests also check that reset reads a list again, that reset over a stream fails
 * with "Unable to reset", and that a stage function which yields gives the same values as a plain
 * one. The nested Iterable is a minimal object value that answers calls with a lang.array iterator
 * over its members.
 */
package ballerina.lang_query._0_0_1;

import static ballerina.lang_query._0_0_1.QueryTestSupport.ANY_OR_ERROR;
import static ballerina.lang_query._0_0_1.QueryTestSupport.call;
import static ballerina.lang_query._0_0_1.QueryTestSupport.create;
import static ballerina.lang_query._0_0_1.QueryTestSupport.list;
import static ballerina.lang_query._0_0_1.QueryTestSupport.pipeline;
import static ballerina.lang_query._0_0_1.QueryTestSupport.put;
import static ballerina.lang_query._0_0_1.QueryTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTableType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.StreamValue;
import org.ballerinalang.jvm.values.TableValueImpl;
import org.ballerinalang.jvm.values.XMLValue;
import org.ballerinalang.jvm.values.api.BString;
import org.junit.jupiter.api.Test;

/**
 * A pipeline reads every kind of collection, through its stream, and again after a reset.
 */
class PipelineTest {

    /** Each kind of collection gives every value through getStream's iterator, then nil. */
    @Test
    void readsEveryKindOfCollection() {
        // put returns the map, so the calls chain. The entries a=1 and b=2 are expected back in
        // insertion order.
        MapValue<Object, Object> map = put(put(new MapValueImpl<>(new BMapType(ANY_OR_ERROR, false)), "a", 1L),
                                           "b", 2L);
        // createRecordValue below needs the module's types, so init must come first.
        QueryTestSupport.initModule();
        // The record gets x=3 and y=4, and the pipeline is expected to give those values in that
        // order.
        MapValue<Object, Object> record = put(put((MapValue) new ___init().createRecordValue("$anonType$4"),
                                                  "x", 3L), "y", 4L);
        // The table holds the map and the record as rows, and each row comes out whole.
        TableValueImpl table = new TableValueImpl(new BTableType(new BMapType(ANY_OR_ERROR, false), false));
        table.add(map);
        table.add(record);
        // An XML sequence of an element and a text item; its children are the expected values.
        XMLValue xml = new XMLValue(List.of(new XMLValue("<a/>"), new XMLValue("text")));
        // A stream from another pipeline over 5 and 6, read again through a second pipeline.
        StreamValue stream = (StreamValue) call(pipeline(list(5L, 6L)), "getStream");

        assertEquals(List.of(1L, 2L), values(pipeline(list(1L, 2L))));
        assertEquals(List.of(1L, 2L), values(pipeline(map)));
        assertEquals(List.of(3L, 4L), values(pipeline(record)));
        // A string is read as one-character strings: "ab" gives "a", then "b".
        assertEquals(List.of(StringUtils.fromString("a"), StringUtils.fromString("b")),
                     values(pipeline(StringUtils.fromString("ab"))));
        assertEquals(xml.children(), values(pipeline(xml)));
        assertEquals(List.of(map, record), values(pipeline(table)));
        assertEquals(List.of(5L, 6L), values(pipeline(stream)));
        assertEquals(List.of(7L, 8L), values(pipeline(new Iterable(list(7L, 8L)))));
    }

    /** reset reads the collection again from its start; a stream, read only once, refuses it. */
    @Test
    void resetReadsAgainButNotAStream() {
        ObjectValue overList = pipeline(list(1L, 2L));
        assertEquals(List.of(1L, 2L), values(overList));
        // Once the values are exhausted, next gives nil, which is Java null here.
        assertNull(call(overList, "next"));
        call(overList, "reset");
        assertEquals(List.of(1L, 2L), values(overList));

        // The inner pipeline's stream can be read only once.
        ObjectValue overStream = pipeline(call(pipeline(list(1L)), "getStream"));
        // reset panics with an ErrorValue, and run throws it again to the test.
        ErrorValue error = assertThrows(ErrorValue.class, () -> call(overStream, "reset"));
        assertEquals("Unable to reset", error.getReason().getValue());
    }

    /** A caller's function that yields is resumed by the scheduler, and the query goes on as before. */
    @Test
    void yieldingFunctionGivesTheSameValues() {
        // On its first call the function yields; the scheduler resumes the strand and the body
        // then multiplies each value by ten.
        ObjectValue from = create("_InputFunction", QueryTestSupport.yieldingFn(
                (strand, frame) -> put(frame, "value", (Long) QueryTestSupport.get(frame, "value") * 10)));
        assertEquals(List.of(10L, 20L, 30L), values(pipeline(list(1L, 2L, 3L), from)));
    }

    /** An object with __iterator, as a caller's class is: it gives the list's own iterator. */
    private static final class Iterable extends AbstractObjectValue {

        /**
         * The attached function needs TYPE as its parent, so it is set in the static block after
         * TYPE exists.
         */
        private static final BObjectType TYPE = new BObjectType("Numbers", null, 0);

        static {
            // Declares __iterator with no parameters and the module's $type$_anonType_3 as the
            // return type.
            TYPE.setAttachedFunctions(new AttachedFunction[]{new AttachedFunction(
                    "__iterator", TYPE, new BFunctionType(new BType[0], null, ___init.$type$_anonType_3), 0)});
        }

        /**
         * Held as Object, but call casts it, so it must be an ArrayValue.
         */
        private final Object members;

        Iterable(Object members) {
            super(TYPE);
            this.members = members;
        }

        @Override
        public Object call(Strand strand, String funcName, Object... args) {
            // funcName is not checked, so every method call returns lang.array's iterator over
            // members.
            return ballerina.lang_array._1_1_0.___init.iterator(
                    strand, (org.ballerinalang.jvm.values.ArrayValue) members);
        }

        @Override
        public Object get(BString fieldName) {
            // The object has no fields: get always gives null and set discards the value.
            return null;
        }

        @Override
        public void set(BString fieldName, Object value) {
        }
    }
}
