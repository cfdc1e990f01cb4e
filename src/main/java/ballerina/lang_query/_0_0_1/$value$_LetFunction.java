/*
 * Carries out the let step of a query pipeline. process pulls a frame from the stage in prevFunc
 * and passes it to the function in letFunc, and whatever that function returns is this stage's
 * output. reset does nothing but pass on to prevFunc. call, get and set map string names to the
 * Java methods and fields, and the stage's own code also reads and writes its fields through get
 * and set. Any method can suspend when its strand yields: it saves its locals and a state number
 * in a frame object on strand.frames, and when called again it pops that frame and jumps back to
 * the call it left. process and reset need prevFunc set to an object that answers both method
 * names.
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
 * The let stage: each frame of the stage before goes through letFunc, which binds the let
 * variables into it, and its result is this stage's frame.
 */
public class $value$_LetFunction extends AbstractObjectValue {

    /**
     * Called with the strand and a frame map; process hands back its return value untouched,
     * whether that is a frame, an error or nil.
     */
    public FPValue letFunc;
    /**
     * Reached only through call by name, so any object value that answers process and reset can
     * serve as the stage before.
     */
    public ObjectValue prevFunc;

    public $value$_LetFunction(BObjectType type) {
        super(type);
    }

    /**
     * Casts each argument to its parameter type, so a wrong argument type throws
     * ClassCastException; an unknown method name throws BLangRuntimeException.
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
            case "letFunc":
                return letFunc;
            case "prevFunc":
                return prevFunc;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    /**
     * The cast runs before the field changes, so a value of the wrong type leaves the field as it
     * was; nil passes the cast and clears the field.
     */
    @Override
    public void set(BString fieldName, Object value) {
        switch (fieldName.getValue()) {
            case "letFunc":
                letFunc = (FPValue) value;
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
    public Object $init$(Strand strand, FPValue letFunc) {
        // A cancelled strand stops here, before any field changes, with a cancelled-future error;
        // every method of the stage begins with this check.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _LetFunction_$init$Frame frame;
        // Stack variables.
        Object $ret = null;
        int $lambdaYieldState = 0;
        // A positive resumeIndex means this call resumes a suspended one. Frames are pushed
        // innermost first as the strand unwinds and popped outermost first as it resumes, so the
        // frame on top belongs to this method.
        if (strand.resumeIndex > 0) {
            frame = (_LetFunction_$init$Frame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            letFunc = frame._2;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                // The cases have no break, so a fresh call at state 0 runs straight on into case
                // 1, and a resumed call enters case 1 directly.
                case 0:
                    set(StringUtils.fromString("prevFunc"), null);
                case 1:
                    // The state is stored before the call that can yield, so a saved frame brings
                    // the resume back into init, which then restores its own frame.
                    $lambdaYieldState = 1;
                    $ret = init(strand, letFunc);
                    // After a yield, $ret is not a result yet; the break skips to saving this
                    // frame so the strand can unwind.
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    return $ret;
            }
        }
        // Reached only after a yield. The frame goes at resumeIndex, and resumeIndex then points
        // one past it, where the restore above pops it.
        frame = new _LetFunction_$init$Frame();
        frame._1 = $ret;
        frame._2 = letFunc;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }

    /**
     * Stores letFunc through set and returns nil. Nothing here can yield, so state 1 only ends the
     * switch.
     */
    public Object init(Strand strand, FPValue letFunc) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _LetFunction_initFrame frame;
        // Stack variables.
        Object $ret = null;
        BString $temp$Key0 = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_LetFunction_initFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            letFunc = frame._2;
            $temp$Key0 = frame._5;
            $lambdaYieldState = frame.state;
        }
        switch ($lambdaYieldState) {
            case 0:
                $temp$Key0 = StringUtils.fromString("letFunc");
                set($temp$Key0, letFunc);
                $ret = null;
            case 1:
                break;
            // Nothing here yields, so only a foreign state reaches this save.
            default:
                frame = new _LetFunction_initFrame();
                frame._1 = $ret;
                frame._2 = letFunc;
                frame._5 = $temp$Key0;
                frame.state = $lambdaYieldState;
                strand.frames[strand.resumeIndex++] = frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * A frame from the stage before goes through letFunc; an error or nil passes through.
     */
    public Object process(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _LetFunction_processFrame frame;
        // Stack variables.
        Object $ret = null;
        ObjectValue pf = null;
        BString $temp$Key0 = null;
        FPValue f = null;
        Object pFrame = null;
        boolean $isFrame = false;
        MapValue $frame = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_LetFunction_processFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            pf = frame._2;
            $temp$Key0 = frame._6;
            f = frame._7;
            pFrame = frame._11;
            $isFrame = frame._14;
            $frame = frame._17;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                case 0:
                    $temp$Key0 = StringUtils.fromString("prevFunc");
                    // Both fields are read once into locals, and the locals go into the saved
                    // frame. A resume therefore uses the same stage and function even if the
                    // fields are set again in the meantime.
                    pf = (ObjectValue) get($temp$Key0);
                    $temp$Key0 = StringUtils.fromString("letFunc");
                    f = (FPValue) get($temp$Key0);
                case 1:
                    $lambdaYieldState = 1;
                    pFrame = pf.call(strand, "process");
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    // Only a value of type ___init.$type$_Frame reaches letFunc, and the cast to
                    // MapValue below depends on this check.
                    $isFrame = TypeChecker.checkIsType(pFrame, ___init.$type$_Frame);
                    if (!$isFrame) {
                        $ret = pFrame;
                        return $ret;
                    }
                    $frame = (MapValue) pFrame;
                case 2:
                    // A resume at state 2 calls letFunc again with $frame from the saved frame, so
                    // the stage before is not asked for another frame.
                    $lambdaYieldState = 2;
                    $ret = f.call(new Object[]{strand, $frame});
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    return $ret;
            }
        }
        frame = new _LetFunction_processFrame();
        frame._1 = $ret;
        frame._2 = pf;
        frame._6 = $temp$Key0;
        frame._7 = f;
        frame._11 = pFrame;
        frame._14 = $isFrame;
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
        _LetFunction_resetFrame frame;
        // Stack variables.
        Object $ret = null;
        ObjectValue pf = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_LetFunction_resetFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            pf = frame._2;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                case 0:
                    // Reset leaves letFunc in place, so the stage can process again once the
                    // stages before it are reset.
                    pf = (ObjectValue) get(StringUtils.fromString("prevFunc"));
                case 1:
                    $lambdaYieldState = 1;
                    pf.call(strand, "reset");
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    // The value returned by the earlier stage's reset is not used; this method
                    // returns nil.
                    $ret = null;
                    return $ret;
            }
        }
        frame = new _LetFunction_resetFrame();
        frame._1 = $ret;
        frame._2 = pf;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }
}
