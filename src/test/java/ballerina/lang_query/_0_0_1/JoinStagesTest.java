package ballerina.lang_query._0_0_1;

import static ballerina.lang_query._0_0_1.QueryTestSupport.call;
import static ballerina.lang_query._0_0_1.QueryTestSupport.create;
import static ballerina.lang_query._0_0_1.QueryTestSupport.fn;
import static ballerina.lang_query._0_0_1.QueryTestSupport.get;
import static ballerina.lang_query._0_0_1.QueryTestSupport.list;
import static ballerina.lang_query._0_0_1.QueryTestSupport.pipeline;
import static ballerina.lang_query._0_0_1.QueryTestSupport.put;
import static ballerina.lang_query._0_0_1.QueryTestSupport.values;
import static ballerina.lang_query._0_0_1.QueryTestSupport.yieldingFn;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.Test;

/**
 * Nested from, join and outer join, as a compiled program chains them.
 */
class JoinStagesTest {

    /**
     * This is the shared condition: the frame's a equals its b, compared as boxed Long values.
     */
    private static final FPValue A_EQUALS_B = fn((strand, frame) -> get(frame, "a").equals(get(frame, "b")));

    /** A pipeline over the members whose from binds name to each member. */
    private static ObjectValue from(String name, Object... members) {
        // The input stage copies each member from the frame's value key into name.
        return pipeline(list(members), create("_InputFunction", fn((strand, frame) -> put(frame, name,
                                                                                          get(frame, "value")))));
    }

    /** Adds the stages and a select of "a-b" to the pipeline ("a-none" when the frame has no b). */
    private static ObjectValue select(ObjectValue pipeline, ObjectValue... stages) {
        // Stages are added in the order given, and the select is added last.
        for (ObjectValue stage : stages) {
            call(pipeline, "addStreamFunction", stage);
        }
        // A frame whose b is nil prints null; a frame with no b key prints none.
        call(pipeline, "addStreamFunction", create("_SelectFunction", fn((strand, frame) -> put(
                frame, "value", get(frame, "a") + "-" + (frame.containsKey(StringUtils.fromString("b"))
                                                        ? get(frame, "b") : "none")))));
        return pipeline;
    }

    /** Each outer frame comes with each value of its own collection; an empty one gives none. */
    @Test
    void nestedFromGivesEachOuterFrameWithEachValue() {
        // For a = 2 the collection is empty, so 2 gives no rows; a = 3 gives 30 and 31.
        ObjectValue nested = create("_NestedFromFunction", fn((strand, frame) -> get(frame, "a").equals(2L) ? list()
                : list((Long) get(frame, "a") * 10, (Long) get(frame, "a") * 10 + 1)));
        ObjectValue bindB = create("_InputFunction", fn((strand, frame) -> put(frame, "b", get(frame, "value"))));
        assertEquals(List.of("1-10", "1-11", "3-30", "3-31"), values(select(from("a", 1L, 2L, 3L), nested, bindB)));
    }

    /** Each outer frame with each joined frame the condition holds for; no match gives none. */
    @Test
    void joinGivesEachMatchingPair() {
        ObjectValue join = create("_InnerJoinFunction", from("b", 1L, 2L, 1L), A_EQUALS_B);
        // 5 matches nothing and is dropped; 1 matches both b = 1 members, in their order.
        assertEquals(List.of("1-1", "1-1", "2-2"), values(select(from("a", 1L, 5L, 2L), join)));
    }

    /** An outer frame that matches comes out with each of its matches, as in the join. */
    @Test
    void outerJoinGivesEachMatchingPair() {
        ObjectValue join = create("_OuterJoinFunction", from("b", 1L, 2L, 1L), A_EQUALS_B);
        assertEquals(List.of("1-1", "1-1", "2-2"), values(select(from("a", 1L, 2L), join)));
    }

    /**
     * An outer frame without a match comes out once with the joined keys nil, or alone when the
     * joined pipeline is empty. The condition yields, so each step resumes.
     */
    @Test
    void outerJoinKeepsOuterFramesWithoutMatch() {
        FPValue yieldingCondition = yieldingFn((strand, frame) -> get(frame, "a").equals(get(frame, "b")));
        ObjectValue join = create("_OuterJoinFunction", from("b", 1L, 2L), yieldingCondition);
        // 5 and 6 match no b, so each comes out once with b nil, and rows keep the outer order.
        assertEquals(List.of("5-null", "1-1", "2-2", "6-null"), values(select(from("a", 5L, 1L, 2L, 6L), join)));
        ObjectValue emptyJoin = create("_OuterJoinFunction", from("b"), A_EQUALS_B);
        // With no joined frames there is no b key at all, hence none.
        assertEquals(List.of("5-none"), values(select(from("a", 5L), emptyJoin)));
    }

    /** An error from the joined pipeline is the join's result. */
    @Test
    void errorFromJoinedPipelineIsTheResult() {
        ErrorValue error = new ErrorValue(StringUtils.fromString("bad b"), null);
        ObjectValue joined = pipeline(list(1L, 2L), create("_InputFunction", fn(
                (strand, frame) -> get(frame, "value").equals(2L) ? error : put(frame, "b", get(frame, "value")))));
        ObjectValue join = create("_InnerJoinFunction", joined, A_EQUALS_B);
        // The pair for b = 1 comes first, and the error takes the place of b = 2.
        assertEquals(List.of("1-1", error), values(select(from("a", 1L), join)));
    }

    /** A reset in the middle of a join starts both sides over: the full result again. */
    @Test
    void resetInTheMiddleOfJoinStartsOver() {
        // The condition always holds, so the full result is all four pairs.
        ObjectValue join = create("_InnerJoinFunction", from("b", 1L, 2L), fn((strand, frame) -> true));
        ObjectValue query = select(from("a", 1L, 2L), join);
        call(query, "next");
        call(query, "next");
        // Two next calls have taken 1-1 and 1-2; after the reset all four come out again.
        call(query, "reset");
        assertEquals(List.of("1-1", "1-2", "2-1", "2-2"), values(query));
    }
}
