/*
 * Runs the join step of a query pipeline as a stage that is pulled from: each process call takes
 * an outer frame from prevFunc, reads pipelineToJoin with next, merges each pair into a new frame
 * and returns the first merged frame that onCondition accepts. The outer frame stays in
 * currentFrame between calls, so later calls go on joining it until pipelineToJoin gives nil; then
 * pipelineToJoin is reset and a new outer frame is pulled. pipelineToJoin, onCondition and
 * prevFunc must be set before process runs. A method that yields pushes its locals and state
 * number onto strand.frames, and pops them back when the strand resumes.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The join stage: for each frame of the stage before (currentFrame), it reads pipelineToJoin to
 * its end and gives each merged frame that onCondition holds for.
 */
public class $value$_InnerJoinFunction extends AbstractObjectValue {

    /**
     * Called with each merged frame; its result is cast to Boolean, so it must give a boolean.
     */
    public FPValue onCondition;
    /**
     * Read with next until it gives nil; reset after each outer frame and on every reset of this
     * stage.
     */
    public ObjectValue pipelineToJoin;
    /**
     * Outer frame still being joined, or nil when the next process must pull a new one from
     * prevFunc.
     */
    public Object currentFrame;
    /**
     * Stage before this one: process pulls outer frames from it, and reset is passed on to it.
     */
    public ObjectValue prevFunc;

    public $value$_InnerJoinFunction(BObjectType type) {
        super(type);
    }

    /**
     * Dispatches by method name, casting arguments to the parameter types; an unknown name throws
     * BLangRuntimeException.
     */
    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                return $init$(strand, (ObjectValue) args[0], (FPValue) args[1]);
            case "init":
                return init(strand, (ObjectValue) args[0], (FPValue) args[1]);
            case "process":
                return process(strand);
            case "reset":
                return reset(strand);
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    /**
     * Field read by name, which the methods below use instead of reading fields directly; an
     * unknown name throws.
     */
    @Override
    public Object get(BString fieldName) {
        switch (fieldName.getValue()) {
            case "onCondition":
                return onCondition;
            case "pipelineToJoin":
                return pipelineToJoin;
            case "currentFrame":
                return currentFrame;
            case "prevFunc":
                return prevFunc;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    /**
     * Casts value to the field's type, so a value of another type throws ClassCastException; null
     * is accepted for every field.
     */
    @Override
    public void set(BString fieldName, Object value) {
        switch (fieldName.getValue()) {
            case "onCondition":
                onCondition = (FPValue) value;
                return;
            case "pipelineToJoin":
                pipelineToJoin = (ObjectValue) value;
                return;
            case "currentFrame":
                currentFrame = value;
                return;
            case "prevFunc":
                prevFunc = (ObjectValue) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    /**
     * currentFrame and prevFunc start nil; the pipeline sets prevFunc when it adds this stage.
     */
    public Object $init$(Strand strand, ObjectValue pipelineToJoin, FPValue onCondition) {
        // A cancelled strand stops here, before any field is changed.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _InnerJoinFunction_$init$Frame frame;
        // Stack variables.
        Object $ret = null;
        int $lambdaYieldState = 0;
        // A positive resumeIndex means this call resumes after a yield, so the saved locals and
        // state are popped from strand.frames.
        if (strand.resumeIndex > 0) {
            frame = (_InnerJoinFunction_$init$Frame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            pipelineToJoin = frame._2;
            onCondition = frame._3;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                // Falls through into state 1, which is also where a resumed call re-enters.
                case 0:
                    set(StringUtils.fromString("currentFrame"), null);
                    set(StringUtils.fromString("prevFunc"), null);
                case 1:
                    $lambdaYieldState = 1;
                    $ret = init(strand, pipelineToJoin, onCondition);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    return $ret;
            }
        }
        // Reached only when init yielded; this frame is pushed after init's own, so on resumption
        // this one is popped first and init then pops its own.
        frame = new _InnerJoinFunction_$init$Frame();
        frame._1 = $ret;
        frame._2 = pipelineToJoin;
        frame._3 = onCondition;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }

    /**
     * Keeps the pipeline and the condition; the pipeline is first read by the first process.
     */
    public Object init(Strand strand, ObjectValue pipelineToJoin, FPValue onCondition) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _InnerJoinFunction_initFrame frame;
        // Stack variables.
        Object $ret = null;
        BString $temp$Key0 = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_InnerJoinFunction_initFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            pipelineToJoin = frame._2;
            onCondition = frame._3;
            $temp$Key0 = frame._6;
            $lambdaYieldState = frame.state;
        }
        // Both arguments are stored through set, and no step here can yield, so state 0 falls
        // through to the break and returns nil.
        switch ($lambdaYieldState) {
            case 0:
                $temp$Key0 = StringUtils.fromString("pipelineToJoin");
                set($temp$Key0, pipelineToJoin);
                $temp$Key0 = StringUtils.fromString("onCondition");
                set($temp$Key0, onCondition);
                $ret = null;
            case 1:
                break;
            // Nothing here yields, so only a foreign state reaches this save.
            default:
                frame = new _InnerJoinFunction_initFrame();
                frame._1 = $ret;
                frame._2 = pipelineToJoin;
                frame._3 = onCondition;
                frame._6 = $temp$Key0;
                frame.state = $lambdaYieldState;
                strand.frames[strand.resumeIndex++] = frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * Gives the next merged frame of the current outer frame and a frame of pipelineToJoin that
     * onCondition holds for; when pipelineToJoin ends it is reset for the next outer frame. An error
     * from either side, or nil from the stage before, is the result.
     */
    public Object process(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _InnerJoinFunction_processFrame frame;
        // Stack variables.
        Object $ret = null;
        FPValue f = null;
        BString $temp$Key0 = null;
        ObjectValue pf = null;
        Object cFrame = null;
        ObjectValue pj = null;
        Object pFrame = null;
        Object $cond = null;
        boolean $holds = false;
        Object joined = null;
        MapValue $frame = null;
        MapValue $joinedFrame = null;
        MapValue merged = null;
        int $lambdaYieldState = 0;
        // Restores every local the save below wrote, together with the state to resume at.
        if (strand.resumeIndex > 0) {
            frame = (_InnerJoinFunction_processFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            f = frame._2;
            $temp$Key0 = frame._5;
            pf = frame._6;
            cFrame = frame._8;
            pj = frame._11;
            pFrame = frame._15;
            $holds = frame._19;
            $cond = frame._47;
            joined = frame._28;
            $frame = frame._33;
            $joinedFrame = frame._36;
            merged = frame._38;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            // A break leaves only the switch: the loop goes on at the state just set.
            while (true) {
                // States: 0 reads the fields, 1 pulls an outer frame, 2 pulls a joined frame and
                // merges, 3 tests the condition, 4 resets pipelineToJoin.
                switch ($lambdaYieldState) {
                    case 0:
                        $temp$Key0 = StringUtils.fromString("prevFunc");
                        pf = (ObjectValue) get($temp$Key0);
                        $temp$Key0 = StringUtils.fromString("pipelineToJoin");
                        pj = (ObjectValue) get($temp$Key0);
                        $temp$Key0 = StringUtils.fromString("onCondition");
                        f = (FPValue) get($temp$Key0);
                        $temp$Key0 = StringUtils.fromString("currentFrame");
                        cFrame = get($temp$Key0);
                        // An outer frame from an earlier call goes on where pipelineToJoin stopped.
                        if (TypeChecker.checkIsType(cFrame, ___init.$type$_Frame)) {
                            $frame = (MapValue) cFrame;
                            $lambdaYieldState = 2;
                            break;
                        }
                    // State 1 is reached by fall-through when no outer frame is kept, or from
                    // state 4 once pipelineToJoin has been reset.
                    case 1:
                        $lambdaYieldState = 1;
                        pFrame = pf.call(strand, "process");
                        if (strand.isYielded()) {
                            break yieldCheck;
                        }
                        // Nil or an error from the stage before is returned at once, and
                        // currentFrame stays nil.
                        if (!TypeChecker.checkIsType(pFrame, ___init.$type$_Frame)) {
                            $ret = pFrame;
                            return $ret;
                        }
                        $frame = (MapValue) pFrame;
                        $temp$Key0 = StringUtils.fromString("currentFrame");
                        set($temp$Key0, $frame);
                    case 2:
                        $lambdaYieldState = 2;
                        joined = pj.call(strand, "next");
                        if (strand.isYielded()) {
                            break yieldCheck;
                        }
                        // Nil means pipelineToJoin is used up for this outer frame, so the loop
                        // moves to state 4 to reset it.
                        if (joined == null) {
                            $lambdaYieldState = 4;
                            break;
                        }
                        // Anything here that is not a frame is returned, and the outer frame stays
                        // in currentFrame.
                        if (!TypeChecker.checkIsType(joined, ___init.$type$_Frame)) {
                            $ret = joined;
                            return $ret;
                        }
                        $joinedFrame = (MapValue) joined;
                        // The joined frame's entries come last, so they win on a key both have.
                        MappingInitialValueEntry[] entries =
                                new MappingInitialValueEntry[$frame.size() + $joinedFrame.size()];
                        int i = 0;
                        for (Object key : $frame.keySet()) {
                            entries[i++] = new MappingInitialValueEntry.KeyValueEntry(key, $frame.get(key));
                        }
                        for (Object key : $joinedFrame.keySet()) {
                            entries[i++] = new MappingInitialValueEntry.KeyValueEntry(key, $joinedFrame.get(key));
                        }
                        // The merged frame is built as a new value of the frame type from the
                        // entries.
                        merged = (MapValue) new TypedescValueImpl(___init.$type$_Frame, new MapValue[0])
                                .instantiate(strand, entries);
                    case 3:
                        $lambdaYieldState = 3;
                        // What a yielding call gives is not its result yet, so it is cast only after.
                        $cond = f.call(new Object[]{strand, merged});
                        if (strand.isYielded()) {
                            break yieldCheck;
                        }
                        // On true, merged is returned while currentFrame and pipelineToJoin's
                        // position are kept, so the next call tests the next joined frame against
                        // the same outer frame.
                        $holds = (Boolean) $cond;
                        if ($holds) {
                            $ret = merged;
                            return $ret;
                        }
                        // On false, the loop goes back to state 2 for the next joined frame.
                        $lambdaYieldState = 2;
                        break;
                    case 4:
                        // pipelineToJoin has ended for this outer frame: it starts over for the next.
                        $lambdaYieldState = 4;
                        pj.call(strand, "reset");
                        if (strand.isYielded()) {
                            break yieldCheck;
                        }
                        // Cleared before going back to state 1, so a yield in the next pull, or a
                        // later call, does not reuse the finished outer frame.
                        $temp$Key0 = StringUtils.fromString("currentFrame");
                        set($temp$Key0, null);
                        $lambdaYieldState = 1;
                }
            }
        }
        // Reached only by a yield; every local and the state are saved, so resumption re-enters
        // the loop at the call that yielded.
        frame = new _InnerJoinFunction_processFrame();
        frame._1 = $ret;
        frame._2 = f;
        frame._5 = $temp$Key0;
        frame._6 = pf;
        frame._8 = cFrame;
        frame._11 = pj;
        frame._15 = pFrame;
        frame._19 = $holds;
        frame._47 = $cond;
        frame._28 = joined;
        frame._33 = $frame;
        frame._36 = $joinedFrame;
        frame._38 = merged;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }

    /**
     * The outer frame is dropped, pipelineToJoin starts over, and the reset goes on to the stage
     * before.
     */
    public Object reset(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _InnerJoinFunction_resetFrame frame;
        // Stack variables.
        Object $ret = null;
        BString $temp$Key0 = null;
        Object pj = null;
        ObjectValue pf = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_InnerJoinFunction_resetFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            $temp$Key0 = frame._5;
            pj = frame._6;
            pf = frame._12;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                case 0:
                    // Dropping the outer frame first makes the next process pull a new one.
                    $temp$Key0 = StringUtils.fromString("currentFrame");
                    set($temp$Key0, null);
                    $temp$Key0 = StringUtils.fromString("pipelineToJoin");
                    pj = get($temp$Key0);
                    $temp$Key0 = StringUtils.fromString("prevFunc");
                    pf = (ObjectValue) get($temp$Key0);
                // Each reset is a state of its own, so a yield in prevFunc's reset does not repeat
                // pipelineToJoin's reset on resumption.
                case 1:
                    $lambdaYieldState = 1;
                    ((ObjectValue) pj).call(strand, "reset");
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                case 2:
                    $lambdaYieldState = 2;
                    pf.call(strand, "reset");
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    $ret = null;
                    return $ret;
            }
        }
        // Reached only by a yield; the state records which of the two resets is still pending.
        frame = new _InnerJoinFunction_resetFrame();
        frame._1 = $ret;
        frame._5 = $temp$Key0;
        frame._6 = pj;
        frame._12 = pf;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }
}
