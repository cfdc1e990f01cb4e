/*
 * Builds nested annotation maps. Each map is a map of any values created through a TypedescValue.
 * The leaf methods ($annot_func$8, 9, 11, 12, 14, 16, 18) each make a one-entry map with the
 * tainted key set to true. The other methods call those leaves in order and wrap their maps under
 * "$returns$" ($annot_func$7, 15, 17) or under the two "$param$" keys ($annot_func$10, 13). Every
 * method runs on a Strand as a resumable state machine. It throws if the strand is cancelled, pops
 * its own frame from strand.frames when resumeIndex is above zero, runs its switch from that
 * state, and pushes a frame when it has to stop early.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Holds only static methods and no fields, so all state that must outlive a call is kept in
 * strand.frames and strand.resumeIndex. Each method takes the running Strand and returns the
 * MapValue it built, or whatever result holds at that point.
 */
public class types {

    // Builds the annotation map {"ballerina/lang.annotations:1.0.0:tainted": true}.
    public static MapValue $annot_func$8(Strand strand) {
        // The cancellation check comes before the frame pop, so a cancelled strand throws with
        // resumeIndex and frames left as they were.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // All locals start at defaults so the restore and save blocks can copy one fixed set. In
        // this method case 0 never assigns typedesc, key, entryValue or flag, so they only travel
        // between frame and locals.
        TypedescValue typedesc = null;
        BString key = null;
        Object entryValue = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        // Resume from a previously saved frame
        if (strand.resumeIndex > 0) {
            // resumeIndex points one past the top frame, so the pre-decrement pops the top entry.
            // The cast expects that entry to be a $annot_func$8Frame, so this method must be the
            // next one re-entered on resume.
            $annot_func$8Frame frame = ($annot_func$8Frame) strand.frames[--strand.resumeIndex];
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
                    // The map type is built over BTypes.typeAny, so the resulting map can hold
                    // values of any type under its string keys.
                    TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    // One entry pairs the key string with a boxed Boolean true, which gives the
                    // one-key map named above.
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted);
                    // Case 0 has no break, so it falls into case 1, whose break leaves the switch
                    // and returns the map below without pushing a frame.
                    result = mapType.instantiate(strand, entries);
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Reached only when a restored state is not 0 through 3. It pushes a frame with the
            // current locals at resumeIndex, then increments it. It returns result, which is
            // whatever the popped frame held.
            default:
                {
                    // Unknown state: save the frame for a later resume
                    $annot_func$8Frame frame = new $annot_func$8Frame();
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

    // Builds the annotation map {"$returns$": <tainted annotation>}.
    public static MapValue $annot_func$7(Strand strand) {
        // Throws before touching strand.frames, so a cancelled strand keeps its saved frames and
        // index unchanged.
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
            // Pops the top frame and expects it to be this method's own, so on resume this method
            // must be called before the $annot_func$8 call it makes.
            $annot_func$7Frame frame = ($annot_func$7Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            returnsAnnotation = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Runs on a fresh call, or when a restored frame says state 0. It sets typedesc
                // and key, then falls through into case 1 without a break.
                typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                key = new BmpStringValue("$returns$");
            case 1:
                {
                    // State is set to 1 before the nested call. If that call leaves the strand
                    // yielded, the saved frame resumes at case 1 and keeps the typedesc and key
                    // from the frame.
                    state = 1;
                    // On resume this frame has already been popped, so the nested call finds any
                    // frame it pushed earlier on top of the stack.
                    returnsAnnotation = $annot_func$8(strand);
                    // A yield means returnsAnnotation cannot be used yet. The break skips
                    // instantiate and goes to the frame-saving code after the switch.
                    if (strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    // The entry nests the inner map under "$returns$", giving {"$returns$":
                    // {"ballerina/lang.annotations:1.0.0:tainted": true}}.
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, returnsAnnotation);
                    // After instantiate, control falls into case 2, which returns the finished map
                    // and pushes no frame.
                    result = typedesc.instantiate(strand, entries);
                }
            // Cases 2 to 4 only return the current result.
            case 2:
                return (MapValue) result;
            case 3:
                return (MapValue) result;
            case 4:
                return (MapValue) result;
            default:
                break;
        }
        // Yielded or unknown state: save the frame for a later resume
        $annot_func$7Frame frame = new $annot_func$7Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = key;
        frame._4 = returnsAnnotation;
        frame.state = state;
        // The post-increment leaves resumeIndex one past the new top, which matches the
        // pre-decrement used when popping.
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    // Builds the annotation map {"ballerina/lang.annotations:1.0.0:tainted": true}.
    public static MapValue $annot_func$9(Strand strand) {
        // The cancel check comes first, so a cancelled strand raises an error before any frame is
        // read or any map is built.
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
            // Pops the top saved frame. The cast needs it to be a $annot_func$9Frame, which holds
            // when $annot_func$10 re-enters this method right after popping its own frame.
            $annot_func$9Frame frame = ($annot_func$9Frame) strand.frames[--strand.resumeIndex];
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
                    // Same map-of-any type as the other leaf methods, so a parent can store the
                    // result as a MapValue entry.
                    TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted);
                    // Falls through into case 1, whose break returns the new map directly. A
                    // normal run never pushes a frame.
                    result = mapType.instantiate(strand, entries);
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Only a restored state above 3 or below 0 gets here. The frame is pushed unchanged,
            // so that state is carried forward again.
            default:
                {
                    // Unknown state: save the frame for a later resume
                    $annot_func$9Frame frame = new $annot_func$9Frame();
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
    public static MapValue $annot_func$11(Strand strand) {
        // Throws on cancellation before reading resumeIndex.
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
            // Pops and casts the top frame. This only works when the frame just below
            // $annot_func$10's own was pushed by this method.
            $annot_func$11Frame frame = ($annot_func$11Frame) strand.frames[--strand.resumeIndex];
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
                    // Builds a new map type and key string on every entry to case 0; nothing is
                    // cached between calls.
                    TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted);
                    // Case 0 falls into case 1's break, so a fresh call returns this one-entry map
                    // from the final return.
                    result = mapType.instantiate(strand, entries);
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Saves the locals with state kept as restored, pushing at resumeIndex and then
            // incrementing it.
            default:
                {
                    // Unknown state: save the frame for a later resume
                    $annot_func$11Frame frame = new $annot_func$11Frame();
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

    // Builds the annotation map for the sortArrClone and sortArr parameters.
    public static MapValue $annot_func$10(Strand strand) {
        // Checked on every entry, including resumes, so cancelling between a yield and a resume
        // stops the method here.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString cloneKey = null;
        MapValue cloneAnnotation = null;
        BString arrKey = null;
        MapValue arrAnnotation = null;
        Object result = null;
        int state = 0;
        // Resume from a previously saved frame
        if (strand.resumeIndex > 0) {
            // Restores both keys, both nested maps and the state, so each resume point finds the
            // values its earlier steps produced.
            $annot_func$10Frame frame = ($annot_func$10Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            cloneKey = frame._3;
            cloneAnnotation = frame._4;
            arrKey = frame._5;
            arrAnnotation = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A fresh call builds the map type and the first key, then falls into case 1 to
                // make the first nested call.
                typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                cloneKey = new BmpStringValue("$param$.sortArrClone");
            case 1:
                // With state 1 saved, a yield during $annot_func$9 resumes here and makes that
                // call again, keeping typedesc and cloneKey from the frame.
                state = 1;
                cloneAnnotation = $annot_func$9(strand);
                if (strand.isYielded()) {
                    break;
                }
                // arrKey is only created after the first call finishes without a yield, so a frame
                // saved in state 1 holds a null arrKey and gets it on resume.
                arrKey = new BmpStringValue("$param$.sortArr");
            case 2:
                {
                    // With state 2 saved, a resume jumps straight to case 2. Example: if
                    // $annot_func$11 yields, the frame holds state 2, cloneKey, cloneAnnotation
                    // and arrKey. The resumed call skips $annot_func$9 and only re-runs
                    // $annot_func$11.
                    state = 2;
                    arrAnnotation = $annot_func$11(strand);
                    if (strand.isYielded()) {
                        // The break goes to the frame-saving code. cloneAnnotation has already
                        // been computed, so it is carried in the frame.
                        break;
                    }
                    // Two entries in a fixed order, "$param$.sortArrClone" then "$param$.sortArr",
                    // each paired with a one-entry tainted map from its leaf method.
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[2];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(cloneKey, cloneAnnotation);
                    entries[1] = new MappingInitialValueEntry.KeyValueEntry(arrKey, arrAnnotation);
                    // Falls into case 3, which returns the two-key map without saving a frame.
                    result = typedesc.instantiate(strand, entries);
                }
            // Cases 3 to 5 return the result only.
            case 3:
                return (MapValue) result;
            case 4:
                return (MapValue) result;
            case 5:
                return (MapValue) result;
            default:
                break;
        }
        // Yielded or unknown state: save the frame for a later resume
        $annot_func$10Frame frame = new $annot_func$10Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = cloneKey;
        frame._4 = cloneAnnotation;
        frame._5 = arrKey;
        frame._6 = arrAnnotation;
        frame.state = state;
        // Pushed above any frame a leaf left, so on resume this method pops first and then
        // re-calls the leaf, which pops the next frame.
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    // Builds the annotation map {"ballerina/lang.annotations:1.0.0:tainted": true}.
    public static MapValue $annot_func$12(Strand strand) {
        // The cancellation error is thrown before any resume or construction work.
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
            // Pops the top frame as a $annot_func$12Frame. $annot_func$13 calls this first, so the
            // frames must line up with that order.
            $annot_func$12Frame frame = ($annot_func$12Frame) strand.frames[--strand.resumeIndex];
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
                    // Builds the map-of-any type in which the single tainted flag is stored.
                    TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted);
                    // The map is built from the single entry, then control falls into case 1,
                    // which breaks and returns it.
                    result = mapType.instantiate(strand, entries);
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // States outside 0 through 3 land here. The locals are saved back with the same state
            // and result is returned as is.
            default:
                {
                    // Unknown state: save the frame for a later resume
                    $annot_func$12Frame frame = new $annot_func$12Frame();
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
    public static MapValue $annot_func$14(Strand strand) {
        // A cancelled strand throws here before any frame is popped.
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
            // Pops a $annot_func$14Frame. This method is $annot_func$13's second call, so on a
            // resume at state 2 it is the next method to pop.
            $annot_func$14Frame frame = ($annot_func$14Frame) strand.frames[--strand.resumeIndex];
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
                    // Each call builds a new map type and key string for its one entry.
                    TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted);
                    // Falls into case 1's break, returning the map from the final return without
                    // pushing a frame.
                    result = mapType.instantiate(strand, entries);
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Pushes the restored locals back, so the same frame is there for the next resume.
            default:
                {
                    // Unknown state: save the frame for a later resume
                    $annot_func$14Frame frame = new $annot_func$14Frame();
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

    // Builds the annotation map for the sortArrClone and sortArr parameters.
    public static MapValue $annot_func$13(Strand strand) {
        // Checked before restoring, so a cancelled resume leaves the stack unchanged.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString cloneKey = null;
        MapValue cloneAnnotation = null;
        BString arrKey = null;
        MapValue arrAnnotation = null;
        Object result = null;
        int state = 0;
        // Resume from a previously saved frame
        if (strand.resumeIndex > 0) {
            // Restores both key strings, both nested maps and the state saved when $annot_func$12
            // or $annot_func$14 yielded.
            $annot_func$13Frame frame = ($annot_func$13Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            cloneKey = frame._3;
            cloneAnnotation = frame._4;
            arrKey = frame._5;
            arrAnnotation = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Only a fresh call, or a restored state 0, builds the map type and first key. It
                // then falls into case 1.
                typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                cloneKey = new BmpStringValue("$param$.sortArrClone");
            case 1:
                // State 1 is recorded before calling $annot_func$12, so a yield there resumes with
                // that call made again.
                state = 1;
                cloneAnnotation = $annot_func$12(strand);
                if (strand.isYielded()) {
                    break;
                }
                // The second key is made only after the first nested map is ready, which keeps a
                // state-1 frame's arrKey null.
                arrKey = new BmpStringValue("$param$.sortArr");
            case 2:
                {
                    // State 2 makes a resume skip $annot_func$12 and keep the saved
                    // cloneAnnotation, calling only $annot_func$14 again.
                    state = 2;
                    arrAnnotation = $annot_func$14(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    // The two-entry array holds the clone parameter's map before the sortArr
                    // parameter's map, each tainted.
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[2];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(cloneKey, cloneAnnotation);
                    entries[1] = new MappingInitialValueEntry.KeyValueEntry(arrKey, arrAnnotation);
                    result = typedesc.instantiate(strand, entries);
                }
            // Cases 3 through 5 only return result. After instantiate, control falls into case 3
            // here and returns the finished map.
            case 3:
                return (MapValue) result;
            case 4:
                return (MapValue) result;
            case 5:
                return (MapValue) result;
            default:
                break;
        }
        // Yielded or unknown state: save the frame for a later resume
        $annot_func$13Frame frame = new $annot_func$13Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = cloneKey;
        frame._4 = cloneAnnotation;
        frame._5 = arrKey;
        frame._6 = arrAnnotation;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    // Builds the annotation map {"ballerina/lang.annotations:1.0.0:tainted": true}.
    public static MapValue $annot_func$16(Strand strand) {
        // Throws before any frame work when the strand is cancelled.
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
            // Pops the top frame as a $annot_func$16Frame, which $annot_func$15 exposes by popping
            // its own frame first.
            $annot_func$16Frame frame = ($annot_func$16Frame) strand.frames[--strand.resumeIndex];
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
                    // The map-of-any type is rebuilt on each case 0 run.
                    TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted);
                    // Falls through to case 1, whose break returns the new map without saving a
                    // frame.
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
                    $annot_func$16Frame frame = new $annot_func$16Frame();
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

    // Builds the annotation map {"$returns$": <tainted annotation>}.
    public static MapValue $annot_func$15(Strand strand) {
        // The cancel check runs on both fresh calls and resumes.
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
            // Restores typedesc, key, the inner map and the state so case 1 can re-run only the
            // nested call.
            $annot_func$15Frame frame = ($annot_func$15Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            returnsAnnotation = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A fresh call builds the map type and the "$returns$" key, then continues into
                // case 1.
                typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                key = new BmpStringValue("$returns$");
            case 1:
                {
                    // State 1 is saved before calling $annot_func$16, so after a yield the resumed
                    // run calls it again with the restored key.
                    state = 1;
                    returnsAnnotation = $annot_func$16(strand);
                    // On a yield the inner map is not ready, so the break skips building the outer
                    // map and goes to the save code.
                    if (strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, returnsAnnotation);
                    // Builds {"$returns$": inner map}, then falls into case 2, which returns it.
                    result = typedesc.instantiate(strand, entries);
                }
            case 2:
                return (MapValue) result;
            case 3:
                return (MapValue) result;
            case 4:
                return (MapValue) result;
            default:
                break;
        }
        // Yielded or unknown state: save the frame for a later resume
        $annot_func$15Frame frame = new $annot_func$15Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = key;
        frame._4 = returnsAnnotation;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    // Builds the annotation map {"ballerina/lang.annotations:1.0.0:tainted": true}.
    public static MapValue $annot_func$18(Strand strand) {
        // A cancelled strand throws before any frame is popped.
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
            // Pops a $annot_func$18Frame, which holds only when $annot_func$17 has just popped its
            // own frame above it.
            $annot_func$18Frame frame = ($annot_func$18Frame) strand.frames[--strand.resumeIndex];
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
                    // Builds the map-of-any type for this method's single entry.
                    TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted);
                    // Falls into case 1's break, so the map is returned from the final statement
                    // without pushing a frame.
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
                    $annot_func$18Frame frame = new $annot_func$18Frame();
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

    // Builds the annotation map {"$returns$": <tainted annotation>}.
    public static MapValue $annot_func$17(Strand strand) {
        // Throws before the frame stack is read when the strand is cancelled.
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
            // Pops this method's frame, leaving any $annot_func$18Frame below it as the new top
            // for the nested call.
            $annot_func$17Frame frame = ($annot_func$17Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            returnsAnnotation = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Builds the map type and key only when starting from state 0, then falls into
                // case 1.
                typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                key = new BmpStringValue("$returns$");
            case 1:
                {
                    // Recording state 1 first means a yield in $annot_func$18 resumes here,
                    // keeping the typedesc and key from the frame.
                    state = 1;
                    returnsAnnotation = $annot_func$18(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, returnsAnnotation);
                    // The finished map nests the inner tainted map under "$returns$". Control
                    // falls into case 2 and returns it.
                    result = typedesc.instantiate(strand, entries);
                }
            case 2:
                return (MapValue) result;
            case 3:
                return (MapValue) result;
            case 4:
                return (MapValue) result;
            default:
                break;
        }
        // Yielded or unknown state: save the frame for a later resume
        $annot_func$17Frame frame = new $annot_func$17Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = key;
        frame._4 = returnsAnnotation;
        frame.state = state;
        // Post-increment leaves resumeIndex one past this frame, so the next resume's
        // pre-decrement pops it first.
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }
}
