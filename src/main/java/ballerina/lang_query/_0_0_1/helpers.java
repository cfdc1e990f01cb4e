/*
 * Module-level entry points that a compiled query calls, each written to run on a strand that may
 * pause. Each method checks for cancellation and, when resuming, restores its locals from a saved
 * frame. It then runs a switch whose cases are the points just after each call that can yield, and
 * on a yield it packs its locals into a frame pushed onto the strand before returning.
 * addStreamFunction forwards to the pipeline object, and sortStream drains a stream and hands the
 * rows gathered in the module's shared order lists to a sorter object. The $annot_func methods
 * build annotation maps, some nesting others' results. sortStream swaps the shared lists for fresh
 * ones during its run and puts the previous lists back before it returns an error or the sorted
 * result.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.StreamValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The module functions a compiled query calls, and the annotation builders for them.
 */
public class helpers {

    /**
     * Adds streamFunction after the last stage of pipeline, as the pipeline's own
     * addStreamFunction does; a compiled query calls this once for each of its clauses.
     */
    public static Object addStreamFunction(Strand strand, ObjectValue pipeline, ObjectValue streamFunction) {
        // A cancelled strand stops here, before any frame is popped, so a cancel also ends a call
        // that is being resumed.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        addStreamFunctionFrame frame;
        // Stack variables.
        Object $ret = null;
        // 0 means a fresh call; a resumed call takes the saved state instead, so the switch jumps
        // back to the call that yielded.
        int $lambdaYieldState = 0;
        // A positive resumeIndex means the strand is replaying a paused call chain. Frames come
        // off in the reverse of the order they went on, so the top one is the frame this method
        // pushed when it last yielded.
        if (strand.resumeIndex > 0) {
            // The cast fails with a ClassCastException if the frame on top is of another type,
            // which happens when pushes and pops are out of step.
            frame = (addStreamFunctionFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            pipeline = frame._2;
            streamFunction = frame._3;
            $lambdaYieldState = frame.state;
        }
        // Leaving this block by break is the yield path, and the code after it saves the frame; a
        // call that does not yield returns from inside the block.
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                case 0:
                // A fresh call (state 0) and a resume (state 1) both make the one call; setting
                // the state first means a yield inside it is recorded as 1.
                case 1:
                    $lambdaYieldState = 1;
                    $ret = pipeline.call(strand, "addStreamFunction", streamFunction);
                    // When the pipeline yields, $ret is not the final result, so the frame is
                    // saved and the strand later calls this method again with resumeIndex set.
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    // No yield: the pipeline's result, an error included, goes back unchanged and
                    // no frame is pushed.
                    return $ret;
            }
        }
        // The callee that yielded has already pushed its frame, so this one goes on above it. On
        // resume the outermost method pops first, and each call down the chain then pops its own
        // frame.
        frame = new addStreamFunctionFrame();
        frame._1 = $ret;
        frame._2 = pipeline;
        frame._3 = streamFunction;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        // On this path $ret holds whatever the yielded call returned, not a finished result.
        return $ret;
    }

    /**
     * Reads an order-by query's stream to its end, puts each value as the last member of the row
     * the order-by stage kept for it, and gives the values sorted; an error that ends the stream is
     * given instead.
     */
    public static Object sortStream(Strand strand, StreamValue strm) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        sortStreamFrame frame;
        // Stack variables.
        Object $ret = null;
        ObjectValue itr = null;
        Object $next = null;
        boolean $isError = false;
        Object $value = null;
        // $i counts the values read so far and is also the index of the row the next value joins.
        long $i = 0L;
        ArrayValue $row = null;
        ObjectValue $sorter = null;
        // The caller's lists are kept in locals, and saved in the frame across yields, so they can
        // be put back on either exit that returns.
        ArrayValue $outerFieldVals = null;
        ArrayValue $outerDirections = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (sortStreamFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            strm = frame._2;
            itr = frame._3;
            $next = frame._4;
            $isError = frame._5;
            $value = frame._6;
            $i = frame._7;
            $row = frame._8;
            $sorter = frame._9;
            $outerFieldVals = frame._10;
            $outerDirections = frame._11;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            // Each value read sends the loop back to state 1 for the next; the end of the
            // stream goes on to the sort, and an error is given at once.
            while (true) {
                // The switch resumes at the saved state. Cases fall through, so a fresh run goes
                // through 0 and 1, and at the end of the stream through 2 and 3.
                switch ($lambdaYieldState) {
                    case 0:
                        // Rows left by a query that ended early are dropped: this query's rows are
                        // those its own frames add while the stream is read below. The lists in use
                        // are put back at the end, as they are an outer query's when this query is
                        // nested in one of its clauses.
                        $outerFieldVals = ___init.orderFieldValsArr;
                        $outerDirections = ___init.orderDirectionsArr;
                        // A size of -1 gives open lists that grow as rows are added: a list of
                        // anydata rows, plus a list of booleans for directions.
                        ___init.orderFieldValsArr = new ArrayValueImpl(
                                new BArrayType(new BArrayType(BTypes.typeAnydata, -1, false), -1, false), -1L,
                                new ListInitialValueEntry[0]);
                        ___init.orderDirectionsArr = new ArrayValueImpl(
                                new BArrayType(BTypes.typeBoolean, -1, false), -1L, new ListInitialValueEntry[0]);
                        // The iterator comes from the lang.stream module function, and $i starts
                        // at zero so that the first value read joins row 0.
                        itr = ballerina.lang_stream._0_4_0.___init.iterator(strand, strm);
                        $i = 0L;
                    case 1:
                        // The state is set before the call, so after a yield the resume enters
                        // next again, and next picks up its own saved frame.
                        $lambdaYieldState = 1;
                        $next = itr.call(strand, "next");
                        if (strand.isYielded()) {
                            break yieldCheck;
                        }
                        // An error from next ends the read. The rows gathered so far are dropped
                        // along with the fresh lists, and the error becomes the result.
                        $isError = TypeChecker.checkIsType($next, BTypes.typeError);
                        if ($isError) {
                            ___init.orderFieldValsArr = $outerFieldVals;
                            ___init.orderDirectionsArr = $outerDirections;
                            $ret = $next;
                            return $ret;
                        }
                        // A non-nil result is a record whose value field carries the stream
                        // member; nil marks the end of the stream.
                        if ($next != null) {
                            // The stages keep the order, so the i-th value belongs to row i.
                            $value = ((MapValue) $next).get(StringUtils.fromString("value"));
                            // Worked example: with rows [[3], [1]] and values "x" then "y", $i 0
                            // gives [3, "x"] and $i 1 gives [1, "y"], so each row ends with its
                            // own value.
                            $row = (ArrayValue) ___init.orderFieldValsArr.get($i);
                            // Adding at index size appends the value after whatever the row
                            // already holds.
                            $row.add($row.size(), $value);
                            $i++;
                            // continue re-enters the switch with the state still 1, which reads
                            // the next member.
                            continue;
                        }
                        // The sorter is built only after the whole stream has been read, and its
                        // type comes from the module-level type field.
                        $sorter = new $value$StreamOrderBy((BObjectType) ___init.$type$StreamOrderBy);
                    case 2:
                        $lambdaYieldState = 2;
                        // $init$ has its own yield point, so a pause inside it resumes without
                        // building a second sorter.
                        $sorter.call(strand, "$init$");
                        if (strand.isYielded()) {
                            break yieldCheck;
                        }
                    case 3:
                        $lambdaYieldState = 3;
                        $ret = $sorter.call(strand, "topDownMergeSort");
                        if (strand.isYielded()) {
                            break yieldCheck;
                        }
                        // The lists go back only after the sort returns, because until then they
                        // hold this query's rows.
                        ___init.orderFieldValsArr = $outerFieldVals;
                        ___init.orderDirectionsArr = $outerDirections;
                        return $ret;
                }
            }
        }
        // Every local goes into the frame, including both outer lists; without them the shared
        // lists could not be restored when the resumed call ends.
        frame = new sortStreamFrame();
        frame._1 = $ret;
        frame._2 = strm;
        frame._3 = itr;
        frame._4 = $next;
        frame._5 = $isError;
        frame._6 = $value;
        frame._7 = $i;
        frame._8 = $row;
        frame._9 = $sorter;
        frame._10 = $outerFieldVals;
        frame._11 = $outerDirections;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }

    // Builds the annotation map {"ballerina/lang.annotations:1.0.0:tainted": true}.
    public static MapValue $annot_func$2(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object entryValue = null;
        boolean flag = false;
        Object result = null;
        // The state starts at 0 on a fresh call. Case 0 builds the map and falls into case 1,
        // whose break leads to the final return, so a fresh call pushes no frame.
        int state = 0;
        // Resume from a previously saved frame
        if (strand.resumeIndex > 0) {
            $annot_func$2Frame frame = ($annot_func$2Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            entryValue = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // A map-of-any typedesc, used only to create the result map with its single
                    // entry.
                    TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted);
                    // instantiate creates the map from the entries, here one key bound to true.
                    result = mapType.instantiate(strand, entries);
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    // Unknown state: save the frame for a later resume
                    $annot_func$2Frame frame = new $annot_func$2Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = entryValue;
                    frame._5 = flag;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }

    // Builds the annotation map for the pipeline and streamFunction parameters of addStreamFunction.
    public static MapValue $annot_func$3(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString pipelineKey = null;
        MapValue pipelineAnnotation = null;
        BString functionKey = null;
        MapValue functionAnnotation = null;
        Object result = null;
        int state = 0;
        // Resume from a previously saved frame
        if (strand.resumeIndex > 0) {
            $annot_func$3Frame frame = ($annot_func$3Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            pipelineKey = frame._3;
            pipelineAnnotation = frame._4;
            functionKey = frame._5;
            functionAnnotation = frame._6;
            state = frame.state;
        }
        // Cases fall through from 0: make the typedesc and the first key, get the pipeline's
        // annotation, make the second key, get the streamFunction's annotation, then build the
        // map. States 1 and 2 mark the two nested calls that can yield.
        switch (state) {
            case 0:
                typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                pipelineKey = new BmpStringValue("$param$.pipeline");
            case 1:
                state = 1;
                // $annot_func$2's map becomes the value under the pipeline key. If it yields,
                // break leaves the switch and the frame saved below keeps state 1, so a resume
                // calls it again.
                pipelineAnnotation = $annot_func$2(strand);
                if (strand.isYielded()) {
                    break;
                }
                // The second key is made only after the first call completes, so a resume in state
                // 2 finds the key in the frame.
                functionKey = new BmpStringValue("$param$.streamFunction");
            case 2:
                {
                    state = 2;
                    // $annot_func$4 supplies the streamFunction entry; a yield here saves state 2.
                    functionAnnotation = $annot_func$4(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[2];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(pipelineKey, pipelineAnnotation);
                    entries[1] = new MappingInitialValueEntry.KeyValueEntry(functionKey, functionAnnotation);
                    // Result: {"$param$.pipeline": {tainted: true}, "$param$.streamFunction":
                    // {tainted: true}}, where each inner key is the full annotation name.
                    result = typedesc.instantiate(strand, entries);
                }
            case 3:
                // Falling into case 3 returns the finished map.
                return (MapValue) result;
            case 4:
                return (MapValue) result;
            case 5:
                return (MapValue) result;
            default:
                break;
        }
        // Yielded or unknown state: save the frame for a later resume
        $annot_func$3Frame frame = new $annot_func$3Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = pipelineKey;
        frame._4 = pipelineAnnotation;
        frame._5 = functionKey;
        frame._6 = functionAnnotation;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    // Builds the annotation map {"ballerina/lang.annotations:1.0.0:tainted": true}.
    public static MapValue $annot_func$4(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object entryValue = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        // Resume from a previously saved frame
        if (strand.resumeIndex > 0) {
            $annot_func$4Frame frame = ($annot_func$4Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            entryValue = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // Same steps as $annot_func$2, so any change to the tainted map has to be
                    // repeated in each copy.
                    TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted);
                    result = mapType.instantiate(strand, entries);
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    // Unknown state: save the frame for a later resume
                    $annot_func$4Frame frame = new $annot_func$4Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = entryValue;
                    frame._5 = flag;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }

    // Builds the annotation map {"ballerina/lang.annotations:1.0.0:tainted": true}.
    public static MapValue $annot_func$5(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object entryValue = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        // Resume from a previously saved frame
        if (strand.resumeIndex > 0) {
            $annot_func$5Frame frame = ($annot_func$5Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            entryValue = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // Same steps as $annot_func$2 and $annot_func$4; its map is the value under
                    // the strm key in $annot_func$6.
                    TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted);
                    result = mapType.instantiate(strand, entries);
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    // Unknown state: save the frame for a later resume
                    $annot_func$5Frame frame = new $annot_func$5Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = entryValue;
                    frame._5 = flag;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }

    // Builds the annotation map {"$param$.strm": <tainted annotation>}, for sortStream.
    public static MapValue $annot_func$6(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        MapValue returnsAnnotation = null;
        Object result = null;
        int state = 0;
        // Resume from a previously saved frame
        if (strand.resumeIndex > 0) {
            $annot_func$6Frame frame = ($annot_func$6Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            returnsAnnotation = frame._4;
            state = frame.state;
        }
        // A fresh call runs case 0 then case 1. The key is made before the nested call, so a
        // resume at state 1 gets it back from the frame.
        switch (state) {
            case 0:
                typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                key = new BmpStringValue("$param$.strm");
            case 1:
                {
                    state = 1;
                    // The tainted map from $annot_func$5 becomes the entry's value; a yield breaks
                    // out to the save below with state 1.
                    returnsAnnotation = $annot_func$5(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, returnsAnnotation);
                    // This gives a one-entry map whose strm key maps to
                    // {"ballerina/lang.annotations:1.0.0:tainted": true}.
                    result = typedesc.instantiate(strand, entries);
                }
            case 2:
                // Falling into case 2 returns the finished map.
                return (MapValue) result;
            case 3:
                return (MapValue) result;
            case 4:
                return (MapValue) result;
            default:
                break;
        }
        // Yielded or unknown state: save the frame for a later resume
        $annot_func$6Frame frame = new $annot_func$6Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = key;
        frame._4 = returnsAnnotation;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }
}
