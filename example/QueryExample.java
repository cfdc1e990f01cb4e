import java.util.Arrays;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.StreamValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.jvm.values.api.BString;

import ballerina.lang_query._0_0_1.___init;
import ballerina.lang_query._0_0_1.helpers;

/**
 * Does a compiled program's part for the query
 * {@code from int x in input where x > 0 let int sq = x * x select sq limit n}:
 * it inits the module, builds the pipeline of stages over the numbers it is given and prints
 * each value of the query's stream.
 *
 * <p>Usage: {@code java -cp target/classes QueryExample n number...}
 */
public class QueryExample {

    /**
     * args[0] is the limit, and every later argument is one input int. A missing limit or a
     * non-number throws before any strand runs. No numbers at all gives an empty input.
     */
    public static void main(String[] args) {
        long limit = Long.parseLong(args[0]);
        ListInitialValueEntry[] input = Arrays.stream(args, 1, args.length)
                .map(arg -> new ListInitialValueEntry.ExpressionEntry(Long.parseLong(arg)))
                .toArray(ListInitialValueEntry[]::new);
        // Module init goes first. run returns only after its scheduler has finished and found no
        // panic, so the query below starts only once init has completed.
        run(strand -> ___init.$moduleInit(strand));
        // An int list of open length (-1) holding the parsed numbers in argument order.
        run(strand -> query(strand, new ArrayValueImpl(new BArrayType(BTypes.typeInt, -1, false), -1, input), limit));
    }

    /**
     * Example: with arguments 2 3 -1 4 5, x runs 3, -1, 4, 5. The filter drops -1, the squares are
     * 9, 16, 25, and the limit of 2 prints 9 and 16.
     */
    private static Object query(Strand strand, Object input, long limit) {
        ValueCreator module = ValueCreator.getValueCreator("ballerina", "lang.query", "0.0.1");
        ObjectValue pipeline = module.createObjectValue("_StreamPipeline", strand.scheduler, strand, null, new Object[]{
                input, new TypedescValueImpl(BTypes.typeInt, new MapValue[0])});
        // The stages are listed in clause order because each reads frame keys an earlier one
        // wrote. The filter and let read "x" from the input stage, and select reads "sq" from let.
        ObjectValue[] stages = {
                // from int x in input
                module.createObjectValue("_InputFunction", strand.scheduler, strand, null, new Object[]{
                        function(frame -> put(frame, "x", get(frame, "value")))}),
                // where x > 0
                module.createObjectValue("_FilterFunction", strand.scheduler, strand, null, new Object[]{
                        function(frame -> (Long) get(frame, "x") > 0)}),
                // let int sq = x * x
                module.createObjectValue("_LetFunction", strand.scheduler, strand, null, new Object[]{
                        // an int product that overflows panics, as the language's int does
                        function(frame -> put(frame, "sq", Math.multiplyExact((Long) get(frame, "x"),
                                                                              (Long) get(frame, "x"))))}),
                // select sq
                module.createObjectValue("_SelectFunction", strand.scheduler, strand, null, new Object[]{
                        function(frame -> put(frame, "value", get(frame, "sq")))}),
                // limit n
                module.createObjectValue("_LimitFunction", strand.scheduler, strand, null, new Object[]{limit})};
        for (ObjectValue stage : stages) {
            helpers.addStreamFunction(strand, pipeline, stage);
        }
        StreamValue stream = (StreamValue) pipeline.call(strand, "getStream");
        ObjectValue iterator = ballerina.lang_stream._0_4_0.___init.iterator(strand, stream);
        // The loop stops at the first result that is not a mapping. That is nil at the stream's
        // end, or an error, which is not printed.
        for (Object next = iterator.call(strand, "next"); next instanceof MapValue; next = iterator.call(strand, "next")) {
            // The select stage left each output value under the key "value".
            System.out.println(get((MapValue<BString, Object>) next, "value"));
        }
        // This is the strand's result, and nothing reads it.
        return null;
    }

    /** A function value as the compiler makes one: called with the strand and then the frame. */
    private static FPValue function(java.util.function.Function<MapValue<BString, Object>, Object> body) {
        // args[0] is the strand and args[1] the frame. The body's result is the stage's result:
        // the frame from put, or the filter's boolean.
        return new FPValue(args -> body.apply((MapValue<BString, Object>) args[1]), null, "lambda", false);
    }

    private static Object get(MapValue<BString, Object> frame, String key) {
        // The frame is keyed by BString, so each Java key is converted on every call.
        return frame.get(StringUtils.fromString(key));
    }

    private static MapValue<BString, Object> put(MapValue<BString, Object> frame, String key, Object value) {
        // Hands back the same frame, so a stage body that ends in put returns it.
        frame.put(StringUtils.fromString(key), value);
        return frame;
    }

    /** Runs body on a scheduled strand, as ___init.main runs the module's init and start. */
    private static void run(java.util.function.Function<Strand, Object> body) {
        // A new scheduler per body, so init and query each run to completion before run returns.
        Scheduler scheduler = new Scheduler(false);
        // One argument slot, which the lambda reads back as the strand.
        FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue(
                args -> body.apply((Strand) args[0]), null, "main", false), null, BTypes.typeAny, "main", null);
        scheduler.start();
        // A panic on the strand, such as an int overflow in the let stage, prints its message and
        // exits with status 1. After a failed init the query never runs.
        if (future.panic != null) {
            System.err.println("error: " + future.panic.getMessage());
            System.exit(1);
        }
    }
}
