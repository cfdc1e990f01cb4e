package ballerina.lang_query._0_0_1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.StreamValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * What a compiled program does around this module, for the tests: init the module once, run
 * calls on scheduled strands, make lists and function values, and read a pipeline's stream.
 */
final class QueryTestSupport {

    /**
     * The any|error union used for list members and for the pipeline's result typedesc.
     */
    static final BType ANY_OR_ERROR = new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false);
    /**
     * Guarded by the class lock that initModule holds.
     */
    private static boolean initialized;

    private QueryTestSupport() {
    }

    /** Runs every module's init as main does, once for all the tests. */
    static synchronized void initModule() {
        // Module init runs once per JVM, in whichever test asks first.
        if (!initialized) {
            FutureValue init = schedule(strand -> ___init.$moduleInit(strand));
            // A panic in init fails the calling test at once, instead of showing up later as
            // missing module state.
            if (init.panic != null) {
                throw new AssertionError(init.panic);
            }
            initialized = true;
        }
    }

    /** Runs body on a new strand of a new scheduler, which resumes it after each yield. */
    static FutureValue schedule(Function<Strand, Object> body) {
        Scheduler scheduler = new Scheduler(false);
        // Slot 0 of the one-element argument array receives the strand, which the body reads back
        // as args[0].
        FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue(
                args -> body.apply((Strand) args[0]), null, "test", false), null, BTypes.typeAny, "test", null);
        scheduler.start();
        return future;
    }

    /** As schedule, and a panic is thrown again here. */
    static Object run(Function<Strand, Object> body) {
        FutureValue future = schedule(body);
        // Runtime panics such as ErrorValue are rethrown unchanged so tests can assertThrows their
        // type. Any other throwable is wrapped.
        if (future.panic instanceof RuntimeException) {
            throw (RuntimeException) future.panic;
        }
        if (future.panic != null) {
            throw new AssertionError(future.panic);
        }
        return future.result;
    }

    /** Makes an object by its type name through the module's value creator, as a caller does. */
    static ObjectValue create(String typeName, Object... args) {
        initModule();
        // Object init runs on a strand, since it may call functions. It gets that strand's
        // scheduler.
        return (ObjectValue) run(strand -> ValueCreator.getValueCreator("ballerina", "lang.query", "0.0.1")
                .createObjectValue(typeName, strand.scheduler, strand, null, args));
    }

    static Object call(ObjectValue object, String method, Object... args) {
        return run(strand -> object.call(strand, method, args));
    }

    static ArrayValue list(Object... members) {
        ListInitialValueEntry[] entries = new ListInitialValueEntry[members.length];
        for (int i = 0; i < members.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(members[i]);
        }
        return new ArrayValueImpl(new BArrayType(ANY_OR_ERROR, -1, false), -1, entries);
    }

    static TypedescValue anyOrError() {
        return new TypedescValueImpl(ANY_OR_ERROR, new MapValue[0]);
    }

    /** A caller's function, called with the strand and then the frame. */
    static FPValue fn(BiFunction<Strand, MapValue<Object, Object>, Object> body) {
        // args[0] is the strand and args[1] the frame.
        return new FPValue(args -> body.apply((Strand) args[0], (MapValue<Object, Object>) args[1]), null, "fn",
                           false);
    }

    /** As fn, but each call yields once first, as a function that waits would. */
    static FPValue yieldingFn(BiFunction<Strand, MapValue<Object, Object>, Object> body) {
        return new FPValue(args -> {
            Strand strand = (Strand) args[0];
            // On the first call resumeIndex is 0: the function flags a yield, pushes a marker
            // frame and returns. When resumed, it pops the marker and runs body, so body runs
            // exactly once per call.
            if (strand.resumeIndex > 0) {
                strand.frames[--strand.resumeIndex] = null;
                return body.apply(strand, (MapValue<Object, Object>) args[1]);
            }
            strand.yield = true;
            strand.frames[strand.resumeIndex++] = "waiting";
            return null;
        }, null, "yieldingFn", false);
    }

    static Object get(MapValue<Object, Object> frame, String key) {
        return frame.get(StringUtils.fromString(key));
    }

    static MapValue<Object, Object> put(MapValue<Object, Object> frame, String key, Object value) {
        frame.put(StringUtils.fromString(key), value);
        return frame;
    }

    /** A pipeline over collection, with the given stages added in order. */
    static ObjectValue pipeline(Object collection, ObjectValue... stages) {
        // The pipeline's result type is any|error.
        ObjectValue pipeline = create("_StreamPipeline", collection, anyOrError());
        for (ObjectValue stage : stages) {
            // Stages are added in the order given, and each reads from the one before it.
            call(pipeline, "addStreamFunction", stage);
        }
        return pipeline;
    }

    /**
     * Reads the pipeline's stream to its end: each value, or the error that ended it (the
     * error is the last member then).
     */
    static List<Object> values(ObjectValue pipeline) {
        StreamValue stream = (StreamValue) call(pipeline, "getStream");
        ObjectValue iterator = (ObjectValue) run(
                strand -> ballerina.lang_stream._0_4_0.___init.iterator(strand, stream));
        List<Object> values = new ArrayList<>();
        while (true) {
            Object next = call(iterator, "next");
            // Nil marks the end of the stream.
            if (next == null) {
                return values;
            }
            // An error ends reading, and no later value is read.
            if (next instanceof ErrorValue) {
                values.add(next);
                return values;
            }
            // Each item is a record whose "value" field holds the selected value.
            values.add(((MapValue<?, ?>) next).get(StringUtils.fromString("value")));
        }
    }
}
