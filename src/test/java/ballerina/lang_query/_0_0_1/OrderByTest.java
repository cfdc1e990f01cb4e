package ballerina.lang_query._0_0_1;

import static ballerina.lang_query._0_0_1.QueryTestSupport.call;
import static ballerina.lang_query._0_0_1.QueryTestSupport.create;
import static ballerina.lang_query._0_0_1.QueryTestSupport.fn;
import static ballerina.lang_query._0_0_1.QueryTestSupport.get;
import static ballerina.lang_query._0_0_1.QueryTestSupport.list;
import static ballerina.lang_query._0_0_1.QueryTestSupport.pipeline;
import static ballerina.lang_query._0_0_1.QueryTestSupport.put;
import static ballerina.lang_query._0_0_1.QueryTestSupport.run;
import static ballerina.lang_query._0_0_1.QueryTestSupport.yieldingFn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.DecimalValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.StreamValue;
import org.junit.jupiter.api.Test;

/**
 * Order by, run as a compiled program runs it: an order-by stage in the pipeline, then
 * helpers.sortStream over the pipeline's stream.
 */
class OrderByTest {

    /**
     * The inputFunc of `from r in ...`: it binds r to the current "value".
     */
    private static final FPValue BIND_R = fn((strand, frame) -> put(frame, "r", get(frame, "value")));

    private static MapValue<Object, Object> rec(String name, Object n) {
        // An anydata map, so "n" can hold an int, float, decimal, boolean, string or nil.
        MapValue<Object, Object> record = new MapValueImpl<>(new BMapType(BTypes.typeAnydata, false));
        put(record, "name", StringUtils.fromString(name));
        return put(record, "n", n);
    }

    /** The orderFunc of `order by r.<field> <direction>, ...`: true is ascending. */
    private static FPValue orderBy(boolean yielding, List<String> fields, Boolean... ascending) {
        BiFunction<Strand, MapValue<Object, Object>, Object> body = (strand, frame) -> {
            MapValue<Object, Object> r = (MapValue<Object, Object>) get(frame, "r");
            // Key i pairs with direction i, so fields and ascending must be given in the same
            // order.
            put(frame, "$orderKey$", list(fields.stream().map(field -> get(r, field)).toArray()));
            put(frame, "$orderDirection$", list((Object[]) ascending));
            return null;
        };
        // The yielding form suspends once on each frame before setting the key.
        return yielding ? yieldingFn(body) : fn(body);
    }

    /** `from r in records order by ... select r`, with inputFunc binding r. */
    private static ObjectValue query(FPValue inputFunc, FPValue orderFunc, Object... records) {
        // Stage order is input, order by, then select.
        return pipeline(list(records), create("_InputFunction", inputFunc), create("_OrderByFunction", orderFunc),
                        create("_SelectFunction", fn((strand, frame) -> put(frame, "value", get(frame, "r")))));
    }

    private static Object sorted(ObjectValue query) {
        StreamValue stream = (StreamValue) call(query, "getStream");
        // sortStream runs on a scheduled strand. It gives an array of the selected records, or the
        // error that ended the stream.
        return run(strand -> helpers.sortStream(strand, stream));
    }

    /** The sorted records as "name:n". */
    private static List<String> shown(Object sorted) {
        ArrayValue records = (ArrayValue) sorted;
        List<String> shown = new ArrayList<>();
        for (long i = 0; i < records.size(); i++) {
            MapValue<Object, Object> r = (MapValue<Object, Object>) records.get(i);
            shown.add(get(r, "name") + ":" + get(r, "n"));
        }
        return shown;
    }

    /** `order by r.name descending, r.n ascending`; the tie on "b" goes to n. */
    @Test
    void ordersByNameDescendingThenN() {
        Object sorted = sorted(query(BIND_R, orderBy(false, List.of("name", "n"), false, true),
                                     rec("a", 1L), rec("b", 3L), rec("c", 2L), rec("b", 1L)));
        // Names descending give c, b, b, a. The two "b" rows tie, and n ascending puts b:1 before
        // b:3.
        assertEquals(List.of("c:2", "b:1", "b:3", "a:1"), shown(sorted));
    }

    /** Descending puts the greatest number first, and true before false. */
    @Test
    void descendingNumbersAndBooleans() {
        Object numbers = sorted(query(BIND_R, orderBy(false, List.of("n"), false),
                                      rec("a", 1L), rec("b", 3L), rec("c", 2L)));
        assertEquals(List.of("b:3", "c:2", "a:1"), shown(numbers));
        Object booleans = sorted(query(BIND_R, orderBy(false, List.of("n"), false),
                                       rec("a", false), rec("b", true), rec("c", false)));
        // true sorts first. The two false rows tie and keep their input order, a before c.
        assertEquals(List.of("b:true", "a:false", "c:false"), shown(booleans));
    }

    /** Rows tied on every field keep their input order (the orderFunc waits on each frame here). */
    @Test
    void fullTiesKeepInputOrder() {
        Object sorted = sorted(query(BIND_R, orderBy(true, List.of("n"), true),
                                     rec("p", 2L), rec("q", 1L), rec("r", 2L), rec("s", 1L)));
        assertEquals(List.of("q:1", "s:1", "p:2", "r:2"), shown(sorted));
    }

    /** Strings go by code point, so one above U+FFFF comes after U+FF71. */
    @Test
    void stringsOrderByCodePoint() {
        // The first name is a surrogate pair for one code point above U+FFFF. By UTF-16 unit,
        // 0xD842 would sort before 0xFF71; by code point it sorts last.
        Object sorted = sorted(query(BIND_R, orderBy(false, List.of("name"), true),
                                     rec("\uD842\uDFB7", 1L), rec("\uFF71", 2L), rec("a", 3L)));
        assertEquals(List.of("a:3", "\uFF71:2", "\uD842\uDFB7:1"), shown(sorted));
    }

    /** An order-by query in another one's select sorts its own values, and the outer one its own. */
    @Test
    void nestedQueriesSortApart() {
        // This select runs a whole sorting query of its own inside the outer query, before the
        // outer sort is done.
        FPValue selectNested = fn((strand, frame) -> put(frame, "value", StringUtils.fromString(
                get((MapValue<Object, Object>) get(frame, "r"), "name").toString() + shown(sorted(query(
                        BIND_R, orderBy(false, List.of("n"), true), rec("y", 2L), rec("x", 1L), rec("z", 3L)))))));
        ObjectValue outer = pipeline(list(rec("b", 2L), rec("a", 1L)), create("_InputFunction", BIND_R),
                                     create("_OrderByFunction", orderBy(false, List.of("n"), true)),
                                     create("_SelectFunction", selectNested));
        ArrayValue sorted = (ArrayValue) sorted(outer);
        // Both outer rows show only x, y, z, so the inner sort never saw a or b, and the outer
        // never saw x, y, z.
        assertEquals("[a[x:1, y:2, z:3], b[x:1, y:2, z:3]]", sorted.toString());
    }

    /** int, float and decimal compare with each other by value. */
    @Test
    void intFloatAndDecimalCompareByValue() {
        Object sorted = sorted(query(BIND_R, orderBy(false, List.of("n"), true),
                                     rec("a", 2L), rec("b", 1.5), rec("c", new DecimalValue("1.25")),
                                     rec("d", new DecimalValue("2.5")), rec("e", 3L), rec("f", 2.75),
                                     rec("g", new DecimalValue("2.0"))));
        // 1.25 < 1.5 < 2 = 2.0 < 2.5 < 2.75 < 3. Int 2 and decimal 2.0 tie and keep input order, a
        // before g.
        assertEquals(List.of("c:1.25", "b:1.5", "a:2", "g:2.0", "d:2.5", "f:2.75", "e:3"), shown(sorted));
    }

    /** Nil goes last whether the field is ascending or descending. */
    @Test
    void nilGoesLastInBothDirections() {
        Object[] records = {rec("a", null), rec("b", 2L), rec("c", null), rec("d", 1L)};
        // Nil rows go after every number and keep their input order, a before c.
        assertEquals(List.of("d:1", "b:2", "a:null", "c:null"),
                     shown(sorted(query(BIND_R, orderBy(false, List.of("n"), true), records))));
        // Descending reverses only the numbers; nil still comes last.
        assertEquals(List.of("b:2", "d:1", "a:null", "c:null"),
                     shown(sorted(query(BIND_R, orderBy(false, List.of("n"), false), records))));
    }

    /** Values of different kinds in one field are refused. */
    @Test
    void mixedKindsAreRefused() {
        ErrorValue error = assertThrows(ErrorValue.class, () -> sorted(query(
                BIND_R, orderBy(false, List.of("n"), true), rec("a", 1L), rec("b", StringUtils.fromString("x")))));
        assertEquals("Unable to order", error.getReason().getValue());
        // The message names the field's index and the two values that could not be compared.
        assertEquals("order field 0: cannot compare 1 with x; its values must be all numbers, all strings or "
                     + "all booleans", get((MapValue<Object, Object>) error.getDetails(), "message").toString());
    }

    /** A query ended by an error, then one that ends well, leave no rows to the query after. */
    @Test
    void eachQuerySortsOnlyItsOwnValues() {
        ErrorValue failure = new ErrorValue(StringUtils.fromString("bad record"), null);
        FPValue failOnB = fn((strand, frame) -> get((MapValue<Object, Object>) get(frame, "value"), "n")
                .equals(4L) ? failure : put(frame, "r", get(frame, "value")));
        // The error that ended the input is the sort's whole result, the same instance.
        assertSame(failure, sorted(query(failOnB, orderBy(false, List.of("n"), true), rec("a", 5L), rec("b", 4L))));
        // Only c and d, so nothing from the failed query is left in the rows.
        assertEquals(List.of("d:1", "c:2"),
                     shown(sorted(query(BIND_R, orderBy(false, List.of("n"), true), rec("c", 2L), rec("d", 1L)))));
        // Only e and f, so nothing is left from the query that ended well either.
        assertEquals(List.of("e:1", "f:3"),
                     shown(sorted(query(BIND_R, orderBy(false, List.of("n"), true), rec("f", 3L), rec("e", 1L)))));
    }
}
