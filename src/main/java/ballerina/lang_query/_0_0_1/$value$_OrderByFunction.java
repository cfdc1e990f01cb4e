/*
 * Records the sort data of a query's order-by clause as frames pass through it. Each process call
 * pulls one frame from prevFunc and runs orderFunc on it. It then appends a copy of the frame's
 * "$orderKey$" list to the module-level ___init.orderFieldValsArr, writes its "$orderDirection$"
 * values into ___init.orderDirectionsArr, and hands the frame on unchanged. Every method is a
 * resumable state machine: when a called function yields, the method saves its locals and state
 * into strand.frames and returns, and the next call with a positive strand.resumeIndex pops that
 * record and re-enters at the saved state. process and reset call through prevFunc, so it must be
 * set before either runs.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The order-by stage: orderFunc puts each frame's order values ("$orderKey$") and directions
 * ("$orderDirection$") on it, and this stage keeps them in the module's lists for sortStream.
 */
public class $value$_OrderByFunction extends AbstractObjectValue {

    /**
     * Set by init and read again at the start of each process call, so replacing it between frames
     * takes effect on the next frame.
     */
    public FPValue orderFunc;
    /**
     * The upstream stage, reached only through its "process" and "reset" names; nil until set.
     */
    public ObjectValue prevFunc;

    public $value$_OrderByFunction(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // Dispatch is by name, with args cast by position, so an argument of the wrong type fails
        // with ClassCastException; an unknown name falls through to the throw.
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
        // The methods read both fields through get and set with these key strings, so the strings
        // must match these cases.
        switch (fieldName.getValue()) {
            case "orderFunc":
                return orderFunc;
            case "prevFunc":
                return prevFunc;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(BString fieldName, Object value) {
        switch (fieldName.getValue()) {
            case "orderFunc":
                // The cast accepts null but fails with ClassCastException on a value of another
                // type.
                orderFunc = (FPValue) value;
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
    public Object $init$(Strand strand, FPValue orderFunc) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _OrderByFunction_$init$Frame frame;
        // Stack variables.
        Object $ret = null;
        int $lambdaYieldState = 0;
        // A positive resumeIndex means this call resumes after a yield: the topmost saved record
        // belongs to this method, so it is popped and the locals and state are restored from it.
        if (strand.resumeIndex > 0) {
            frame = (_OrderByFunction_$init$Frame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            orderFunc = frame._2;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                // The cases fall through: state 0 clears prevFunc and goes straight on to state 1.
                case 0:
                    set(StringUtils.fromString("prevFunc"), null);
                case 1:
                    // The state is stored before the call, so a resume re-enters init without
                    // clearing prevFunc again.
                    $lambdaYieldState = 1;
                    $ret = init(strand, orderFunc);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    return $ret;
            }
        }
        // This is reached only by a yield. The record is pushed after any record the callee
        // pushed, so on resume this method pops first and the callee pops its own when it is
        // called again.
        frame = new _OrderByFunction_$init$Frame();
        frame._1 = $ret;
        frame._2 = orderFunc;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }

    /**
     * Keeps orderFunc; nothing else is set up until frames come.
     */
    public Object init(Strand strand, FPValue orderFunc) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _OrderByFunction_initFrame frame;
        // Stack variables.
        Object $ret = null;
        BString $temp$Key0 = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_OrderByFunction_initFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            orderFunc = frame._2;
            $temp$Key0 = frame._3;
            $lambdaYieldState = frame.state;
        }
        // State 0 stores the field and falls into case 1, whose break leads to the nil return.
        switch ($lambdaYieldState) {
            case 0:
                $temp$Key0 = StringUtils.fromString("orderFunc");
                set($temp$Key0, orderFunc);
                $ret = null;
            case 1:
                break;
            // Nothing here yields, so only a foreign state reaches this save.
            default:
                frame = new _OrderByFunction_initFrame();
                frame._1 = $ret;
                frame._2 = orderFunc;
                frame._3 = $temp$Key0;
                frame.state = $lambdaYieldState;
                strand.frames[strand.resumeIndex++] = frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * Runs orderFunc on the next frame of the stage before, adds a copy of the frame's order values
     * as a new row of orderFieldValsArr, writes its directions into orderDirectionsArr, and passes
     * the frame on; an error or nil passes through.
     */
    public Object process(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _OrderByFunction_processFrame frame;
        // Stack variables.
        Object $ret = null;
        ObjectValue pf = null;
        BString $temp$Key0 = null;
        FPValue f = null;
        Object pFrame = null;
        boolean $isFrame = false;
        MapValue $frame = null;
        ArrayValue $orderKey = null;
        ArrayValue $orderDirection = null;
        long $i = 0L;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_OrderByFunction_processFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            pf = frame._2;
            $temp$Key0 = frame._3;
            f = frame._4;
            pFrame = frame._5;
            $isFrame = frame._6;
            $frame = frame._7;
            $orderKey = frame._8;
            $orderDirection = frame._9;
            $i = frame._10;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                case 0:
                    // Both fields are read once per call into locals, and the saved record carries
                    // them across a yield.
                    $temp$Key0 = StringUtils.fromString("prevFunc");
                    pf = (ObjectValue) get($temp$Key0);
                    $temp$Key0 = StringUtils.fromString("orderFunc");
                    f = (FPValue) get($temp$Key0);
                case 1:
                    // The state is set before the upstream call, so a resume retries process on
                    // the saved pf without reading the fields again.
                    $lambdaYieldState = 1;
                    pFrame = pf.call(strand, "process");
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    // The check is against the module's Frame type; anything else ends the call
                    // before orderFunc runs, so no row is added for it.
                    $isFrame = TypeChecker.checkIsType(pFrame, ___init.$type$_Frame);
                    if (!$isFrame) {
                        $ret = pFrame;
                        return $ret;
                    }
                    $frame = (MapValue) pFrame;
                case 2:
                    // State 2 lets a yield inside orderFunc resume without pulling another frame
                    // from upstream.
                    $lambdaYieldState = 2;
                    // orderFunc returns nothing; it leaves its results on the frame.
                    f.call(new Object[]{strand, $frame});
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    $temp$Key0 = StringUtils.fromString("$orderKey$");
                    // Rows line up with frames by arrival: the first frame's keys become row 0,
                    // the second's row 1, and so on.
                    $orderKey = (ArrayValue) $frame.get($temp$Key0);
                    $temp$Key0 = StringUtils.fromString("$orderDirection$");
                    $orderDirection = (ArrayValue) $frame.get($temp$Key0);
                    // A copy: sortStream appends the query's value to the row, and the frame's own
                    // list must stay as orderFunc made it.
                    ___init.orderFieldValsArr.add(___init.orderFieldValsArr.size(), $orderKey.copy());
                    // Every frame gives the same directions, so each field keeps one Boolean.
                    for ($i = 0L; $i < $orderDirection.size(); $i++) {
                        // add at index $i overwrites that slot. With directions [true, false],
                        // every frame writes slots 0 and 1 again and the list stays two long. $i
                        // is a long because ArrayValue indexes are longs.
                        ___init.orderDirectionsArr.add($i, $orderDirection.get($i));
                    }
                    // The frame goes on as it was received, with orderFunc's added keys still on
                    // it.
                    $ret = $frame;
                    return $ret;
            }
        }
        // This is reached from either yield point, and the saved state (1 or 2) picks which call
        // is retried on resume.
        frame = new _OrderByFunction_processFrame();
        frame._1 = $ret;
        frame._2 = pf;
        frame._3 = $temp$Key0;
        frame._4 = f;
        frame._5 = pFrame;
        frame._6 = $isFrame;
        frame._7 = $frame;
        frame._8 = $orderKey;
        frame._9 = $orderDirection;
        frame._10 = $i;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }

    /**
     * The reset goes on to the stage before; the rows kept so far are dropped when sortStream next
     * reads the query.
     */
    public Object reset(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _OrderByFunction_resetFrame frame;
        // Stack variables.
        Object $ret = null;
        ObjectValue pf = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_OrderByFunction_resetFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            pf = frame._2;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                case 0:
                    // prevFunc is read only in state 0; after a yield the saved pf is used
                    // instead.
                    pf = (ObjectValue) get(StringUtils.fromString("prevFunc"));
                case 1:
                    $lambdaYieldState = 1;
                    pf.call(strand, "reset");
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    // Whatever the upstream reset returned is dropped; once it completes, this
                    // reset gives nil.
                    $ret = null;
                    return $ret;
            }
        }
        frame = new _OrderByFunction_resetFrame();
        frame._1 = $ret;
        frame._2 = pf;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }
}
