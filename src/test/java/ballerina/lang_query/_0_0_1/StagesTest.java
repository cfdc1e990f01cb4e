/*
 * Tests the from, let, where, select, do and limit stages by chaining the caller's functions in
 * pipelines and reading the values back. fromX binds x from each frame's "value", and selectX puts
 * x back under "value"; the stage under test sits between them. The cases cover a filter that
 * yields, the side effects of a do stage, limits of 0, 1 and 2, a limit after reset, an error
 * returned by an input function, and nil ending the query.
 */
package ballerina.lang_query._0_0_1;

import static ballerina.lang_query._0_0_1.QueryTestSupport.call;
import static ballerina.lang_query._0_0_1.QueryTestSupport.create;
import static ballerina.lang_query._0_0_1.QueryTestSupport.fn;
import static ballerina.lang_query._0_0_1.QueryTestSupport.get;
import static ballerina.lang_query._0_0_1.QueryTestSupport.list;
import static ballerina.lang_query._0_0_1.QueryTestSupport.pipeline;
import static ballerina.lang_query._0_0_1.QueryTestSupport.put;
import static ballerina.lang_query._0_0_1.QueryTestSupport.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.Test;

/**
 * The from, let, where, select, do and limit stages, each over the stage before it.
 */
class StagesTest {

    /** from x in list: the caller's function binds x from each frame. */
    private static ObjectValue fromX() {
        // The function returns the frame itself after binding x, and the stage passes that frame
        // on.
        return create("_InputFunction", fn((strand, frame) -> put(frame, "x", get(frame, "value"))));
    }

    /** select x: the caller's function puts x under "value". */
    private static ObjectValue selectX() {
        // values() reads each result from "value", so the select must put it there.
        return create("_SelectFunction", fn((strand, frame) -> put(frame, "value", get(frame, "x"))));
    }

    @Test
    void fromBindsEachValue() {
        // There is no select stage, so values() reads the "value" overwritten here: 1 and 2 come
        // out as 2 and 3.
        ObjectValue from = create("_InputFunction", fn(
                (strand, frame) -> put(frame, "value", (Long) get(frame, "value") + 1)));
        assertEquals(List.of(2L, 3L), values(pipeline(list(1L, 2L), from)));
    }

    @Test
    void letAddsAVariable() {
        // y is x times ten, so 1 gives 10 and 2 gives 20.
        ObjectValue let = create("_LetFunction", fn((strand, frame) -> put(frame, "y", (Long) get(frame, "x") * 10)));
        ObjectValue select = create("_SelectFunction", fn((strand, frame) -> put(frame, "value", get(frame, "y"))));
        assertEquals(List.of(10L, 20L), values(pipeline(list(1L, 2L), fromX(), let, select)));
    }

    /** The condition waits on each frame here, so the stage resumes in the middle of its loop. */
    @Test
    void whereKeepsTheFramesItHoldsFor() {
        // The filter yields before each evaluation. Over 1 to 5 only the even values pass, giving
        // 2 and 4.
        ObjectValue where = create("_FilterFunction", QueryTestSupport.yieldingFn(
                (strand, frame) -> (Long) get(frame, "x") % 2 == 0));
        assertEquals(List.of(2L, 4L), values(pipeline(list(1L, 2L, 3L, 4L, 5L), fromX(), where, selectX())));
    }

    @Test
    void selectGivesTheSelectedValue() {
        // "v" + 1L makes the Java String "v1", so the expected values are plain Strings.
        ObjectValue select = create("_SelectFunction", fn(
                (strand, frame) -> put(frame, "value", "v" + get(frame, "x"))));
        assertEquals(List.of("v1", "v2"), values(pipeline(list(1L, 2L), fromX(), select)));
    }

    @Test
    void doRunsOnEachFrameAndPassesItOn() {
        List<Object> seen = new ArrayList<>();
        ObjectValue doStage = create("_DoFunction", fn((strand, frame) -> {
            seen.add(get(frame, "x"));
            return null;
        }));
        // The do function returns nil, yet the frames still come out, unlike an input function's
        // nil in nilEndsTheQuery.
        assertEquals(List.of(1L, 2L), values(pipeline(list(1L, 2L), fromX(), doStage)));
        assertEquals(List.of(1L, 2L), seen);
    }

    @Test
    void limitLetsAtMostLmtFramesThrough() {
        // A limit of 2 over three values lets the first two through.
        assertEquals(List.of(1L, 2L), values(pipeline(list(1L, 2L, 3L), create("_LimitFunction", 2L))));
    }

    /** A limit of 0 reads nothing; after a reset a limit counts again from 0. */
    @Test
    void limitOfZeroAndResetAfterALimit() {
        List<Object> read = new ArrayList<>();
        // read.add always returns true, and both branches are null, so the function records the
        // frame and returns nil.
        ObjectValue doStage = create("_DoFunction", fn((strand, frame) -> read.add(frame) ? null : null));
        assertEquals(List.of(), values(pipeline(list(1L, 2L), doStage, create("_LimitFunction", 0L))));
        // read stays empty, so a limit of 0 pulls no frame even through the do stage before it.
        assertEquals(List.of(), read);

        ObjectValue limited = pipeline(list(1L, 2L, 3L), fromX(), create("_LimitFunction", 1L), selectX());
        assertEquals(List.of(1L), values(limited));
        // After reset the limit counts from 0 again, so the second read gives 1 rather than
        // nothing.
        call(limited, "reset");
        assertEquals(List.of(1L), values(limited));
    }

    /** An error from a caller's function passes through the later stages as the query's result. */
    @Test
    void errorPassesThroughLaterStages() {
        ErrorValue failure = new ErrorValue(StringUtils.fromString("bad item"), null);
        // Returns the error for the value 2 and binds x for every other value.
        ObjectValue from = create("_InputFunction", fn((strand, frame) -> (Long) get(frame, "value") == 2L
                ? failure : put(frame, "x", get(frame, "value"))));
        ObjectValue where = create("_FilterFunction", fn((strand, frame) -> true));
        // A limit of 5 does not cut three values. The result is 1 followed by the error, so 3 is
        // never given.
        List<Object> result = values(pipeline(list(1L, 2L, 3L), from, where, selectX(), create("_LimitFunction", 5L)));
        assertEquals(2, result.size());
        assertEquals(1L, result.get(0));
        // assertSame shows that where, select and limit pass the same error instance on unchanged.
        assertSame(failure, result.get(1));
    }

    /** A caller's function that gives nil ends the query there. */
    @Test
    void nilEndsTheQuery() {
        // Returns nil for the value 2, so only 1 comes out and 3 is never read.
        ObjectValue from = create("_InputFunction", fn(
                (strand, frame) -> (Long) get(frame, "value") == 2L ? null : frame));
        assertEquals(List.of(1L), values(pipeline(list(1L, 2L, 3L), from)));
    }
}
