/*
 * Implements a pipeline stage that pulls frames from the stage held in prevFunc and returns the
 * first one for which the function pointer filterFunc returns true. The call, get and set methods
 * reach the methods and the two fields by name. $init$ clears prevFunc and init stores filterFunc,
 * and prevFunc must hold a stage object before process or reset runs. process loops inside one
 * call until a frame passes or the stage before returns something that is not a frame. As in the
 * other stages, a call that may yield makes the method save its locals and state number on
 * strand.frames, and the resume continues from that state.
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
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The where stage: it gives only the frames of the stage before for which filterFunc holds.
 */
public class $value$_FilterFunction extends AbstractObjectValue {

    /**
     * Test run on each frame; process casts its result to Boolean.
     */
    public FPValue filterFunc;
    /**
     * Stage this one reads from; process and reset call into it without a nil check.
     */
    public ObjectValue prevFunc;

    public $value$_FilterFunction(BObjectType type) {
        super(type);
    }

    /**
     * Name dispatch; the FPValue casts require args[0] to be a function pointer, and an unknown
     * name throws.
     */
    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                return $init$(strand, (FPValue) args[0]);
            case "init":
                return init(strand, (FPValue) args[0]);
            case "process":
                return process(strand);
            case "reset":
                return reset(strand);
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(BString fieldName) {
        switch (fieldName.getValue()) {
            case "filterFunc":
                return filterFunc;
            case "prevFunc":
                return prevFunc;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    /**
     * The value is cast to the field's type, so a wrong type throws ClassCastException and the
     * field keeps its old value.
     */
    @Override
    public void set(BString fieldName, Object value) {
        switch (fieldName.getValue()) {
            case "filterFunc":
                filterFunc = (FPValue) value;
                return;
            case "prevFunc":
                prevFunc = (ObjectValue) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    /**
     * prevFunc starts nil; the pipeline sets it when it adds this stage.
     */
    public Object $init$(Strand strand, FPValue filterFunc) {
        // A cancelled strand stops at once; the same check opens every method.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _FilterFunction_$init$Frame frame;
        // Stack variables.
        Object $ret = null;
        int $lambdaYieldState = 0;
        // A positive resumeIndex means this call resumes: the top saved frame holds this method's
        // state and argument.
        if (strand.resumeIndex > 0) {
            frame = (_FilterFunction_$init$Frame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            filterFunc = frame._2;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                // Case 0 falls into case 1, so a resume at state 1 does not clear prevFunc again.
                case 0:
                    set(StringUtils.fromString("prevFunc"), null);
                case 1:
                    $lambdaYieldState = 1;
                    $ret = init(strand, filterFunc);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    return $ret;
            }
        }
        frame = new _FilterFunction_$init$Frame();
        frame._1 = $ret;
        frame._2 = filterFunc;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }

    public Object init(Strand strand, FPValue filterFunc) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _FilterFunction_initFrame frame;
        // Stack variables.
        Object $ret = null;
        BString $temp$Key0 = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_FilterFunction_initFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            filterFunc = frame._2;
            $temp$Key0 = frame._5;
            $lambdaYieldState = frame.state;
        }
        // State 0 stores filterFunc, then falls into case 1's break and returns nil.
        switch ($lambdaYieldState) {
            case 0:
                $temp$Key0 = StringUtils.fromString("filterFunc");
                set($temp$Key0, filterFunc);
                $ret = null;
            case 1:
                break;
            // Nothing here yields, so only a foreign state reaches this save.
            default:
                frame = new _FilterFunction_initFrame();
                frame._1 = $ret;
                frame._2 = filterFunc;
                frame._5 = $temp$Key0;
                frame.state = $lambdaYieldState;
                strand.frames[strand.resumeIndex++] = frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * Gives the next frame of the stage before for which filterFunc holds; an error or nil passes
     * through.
     */
    public Object process(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _FilterFunction_processFrame frame;
        // Stack variables.
        Object $ret = null;
        ObjectValue pf = null;
        BString $temp$Key0 = null;
        FPValue f = null;
        Object pFrame = null;
        boolean $isFrame = false;
        boolean $holds = false;
        MapValue $frame = null;
        int $lambdaYieldState = 0;
        // Restores every local, including $holds and $frame, so a yield inside the loop loses
        // nothing.
        if (strand.resumeIndex > 0) {
            frame = (_FilterFunction_processFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            pf = frame._2;
            $temp$Key0 = frame._6;
            f = frame._7;
            pFrame = frame._11;
            $isFrame = frame._14;
            $holds = frame._15;
            $frame = frame._17;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            // A frame the condition does not hold for sends the loop back to state 1 for the next.
            while (true) {
                switch ($lambdaYieldState) {
                    // State 0 reads both fields once; a loop back to state 1 skips these reads and
                    // keeps using the same pf and f.
                    case 0:
                        $temp$Key0 = StringUtils.fromString("prevFunc");
                        pf = (ObjectValue) get($temp$Key0);
                        $temp$Key0 = StringUtils.fromString("filterFunc");
                        f = (FPValue) get($temp$Key0);
                    case 1:
                        $lambdaYieldState = 1;
                        // If the stage before yields, state 1 is saved above its frame; on resume
                        // this call repeats and the stage before continues from its own saved
                        // state.
                        pFrame = pf.call(strand, "process");
                        if (strand.isYielded()) {
                            break yieldCheck;
                        }
                        // Only a Frame reaches the test. Anything else, such as nil when the stage
                        // before is done, ends the loop and is returned.
                        $isFrame = TypeChecker.checkIsType(pFrame, ___init.$type$_Frame);
                        if (!$isFrame) {
                            $ret = pFrame;
                            return $ret;
                        }
                        $frame = (MapValue) pFrame;
                    case 2:
                        $lambdaYieldState = 2;
                        // The test's result must be a boolean, since it is cast to Boolean. A
                        // yield saves state 2, so the resume reruns only the test on the same
                        // $frame.
                        $ret = f.call(new Object[]{strand, $frame});
                        if (strand.isYielded()) {
                            break yieldCheck;
                        }
                        $holds = (Boolean) $ret;
                        if ($holds) {
                            $ret = $frame;
                            return $ret;
                        }
                        // Example: with frames {value: 1} then {value: 2} and a test for even
                        // values, the first frame fails, state is set to 1, and the next pass
                        // pulls {value: 2} and returns it.
                        $lambdaYieldState = 1;
                }
            }
        }
        frame = new _FilterFunction_processFrame();
        frame._1 = $ret;
        frame._2 = pf;
        frame._6 = $temp$Key0;
        frame._7 = f;
        frame._11 = pFrame;
        frame._14 = $isFrame;
        frame._15 = $holds;
        frame._17 = $frame;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }

    /**
     * This stage keeps nothing between frames, so a reset only goes on to the stage before.
     */
    public Object reset(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _FilterFunction_resetFrame frame;
        // Stack variables.
        Object $ret = null;
        // State 0 reads prevFunc; a resume at state 1 reuses pf from the saved frame.
        ObjectValue pf = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_FilterFunction_resetFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            pf = frame._2;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                case 0:
                    pf = (ObjectValue) get(StringUtils.fromString("prevFunc"));
                case 1:
                    $lambdaYieldState = 1;
                    // The reset goes down the chain. Its return value is dropped, but a panic from
                    // the stage before propagates out of this reset.
                    pf.call(strand, "reset");
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    $ret = null;
                    return $ret;
            }
        }
        frame = new _FilterFunction_resetFrame();
        frame._1 = $ret;
        frame._2 = pf;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }
}
