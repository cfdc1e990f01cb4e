/*
 * Caps how many frames a query pipeline hands on. init checks the limit and zeroes count; process
 * pulls from the stage in prevFunc until count reaches lmt; reset zeroes count and passes on to
 * prevFunc. count rises only for values of type ___init.$type$_Frame, so it counts frames handed
 * on, not calls made. Fields go through get and set by name, and each method saves its locals and
 * state on strand.frames when its strand yields, restoring them when called again. $init$ runs
 * init, so a negative limit throws during construction.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The limit stage: it lets at most lmt frames of the stage before through; count is how many
 * have gone.
 */
public class $value$_LimitFunction extends AbstractObjectValue {

    /**
     * Zero or more once init has run. A limit of 0 makes the first process return nil without
     * pulling anything, because 0 < 0 is false.
     */
    public long lmt;
    /**
     * process adds 1 only after it has seen count below lmt, so count climbs from 0 up to lmt and
     * no further between resets.
     */
    public long count;
    public ObjectValue prevFunc;

    public $value$_LimitFunction(BObjectType type) {
        super(type);
    }

    /**
     * args[0] is cast to Long and unboxed into a long parameter, so a nil limit throws
     * NullPointerException before the method starts.
     */
    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                return $init$(strand, (Long) args[0]);
            case "init":
                return init(strand, (Long) args[0]);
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
            case "lmt":
                return lmt;
            case "count":
                return count;
            case "prevFunc":
                return prevFunc;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    /**
     * count and lmt take only boxed Longs; any other numeric box, such as an Integer, fails the
     * cast.
     */
    @Override
    public void set(BString fieldName, Object value) {
        switch (fieldName.getValue()) {
            case "lmt":
                lmt = (Long) value;
                return;
            case "count":
                count = (Long) value;
                return;
            case "prevFunc":
                prevFunc = (ObjectValue) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    /**
     * count starts at 0 and prevFunc nil; the pipeline sets prevFunc when it adds this stage.
     */
    public Object $init$(Strand strand, long lmt) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _LimitFunction_$init$Frame frame;
        // Stack variables.
        Object $ret = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_LimitFunction_$init$Frame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            // lmt is a parameter, so it is restored from the saved frame together with the state.
            lmt = frame._2;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                // count starts at 0 here, and init sets it to 0 again. prevFunc starts nil, so
                // process and reset need the pipeline to set it first.
                case 0:
                    set(StringUtils.fromString("count"), 0L);
                    set(StringUtils.fromString("prevFunc"), null);
                case 1:
                    $lambdaYieldState = 1;
                    // For a negative limit init throws, and the exception leaves this method
                    // before any frame is saved.
                    $ret = init(strand, lmt);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    return $ret;
            }
        }
        frame = new _LimitFunction_$init$Frame();
        frame._1 = $ret;
        frame._2 = lmt;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }

    /**
     * A limit below 0 is refused: the stage is never made.
     */
    public Object init(Strand strand, long lmt) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _LimitFunction_initFrame frame;
        // Stack variables.
        Object $ret = null;
        BString $temp$Key0 = null;
        long $temp$count = 0L;
        boolean $isNegative = false;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_LimitFunction_initFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            lmt = frame._2;
            $temp$Key0 = frame._5;
            $temp$count = frame._11;
            $isNegative = frame._12;
            $lambdaYieldState = frame.state;
        }
        switch ($lambdaYieldState) {
            case 0:
                // The check runs before any field is set, so a refused limit leaves lmt and count
                // untouched.
                $isNegative = lmt < 0;
                if ($isNegative) {
                    // The detail value is an anydata map holding one message entry; for lmt -3 the
                    // message reads "limit cannot be < 0: -3".
                    TypedescValue $curr$typedesc0 = new TypedescValueImpl(
                            new BMapType(BTypes.typeAnydata, false), new MapValue[0]);
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(
                            StringUtils.fromString("message"), StringUtils.fromString("limit cannot be < 0: " + lmt));
                    MapValue details = (MapValue) $curr$typedesc0.instantiate(strand, entries);
                    // The error is thrown as an ErrorValue exception rather than returned, so it
                    // also passes up out of $init$.
                    throw new ErrorValue(StringUtils.fromString("Unable to assign limit"), details);
                }
                $temp$Key0 = StringUtils.fromString("lmt");
                set($temp$Key0, lmt);
                // Setting count here as well means that calling init again on a used stage also
                // starts the count over.
                $temp$count = 0L;
                $temp$Key0 = StringUtils.fromString("count");
                set($temp$Key0, $temp$count);
                $ret = null;
            case 1:
                break;
            // Nothing here yields, so only a foreign state reaches this save.
            default:
                frame = new _LimitFunction_initFrame();
                frame._1 = $ret;
                frame._2 = lmt;
                frame._5 = $temp$Key0;
                frame._11 = $temp$count;
                frame._12 = $isNegative;
                frame.state = $lambdaYieldState;
                strand.frames[strand.resumeIndex++] = frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * Once lmt frames have gone, the query ends without reading further; an error or nil from the
     * stage before passes through and is not counted.
     */
    public Object process(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _LimitFunction_processFrame frame;
        // Stack variables.
        Object $ret = null;
        ObjectValue pf = null;
        BString $temp$Key0 = null;
        long $lmt = 0L;
        long $count = 0L;
        boolean $isBelow = false;
        Object pFrame = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_LimitFunction_processFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            pf = frame._2;
            $temp$Key0 = frame._6;
            $lmt = frame._7;
            $count = frame._10;
            $isBelow = frame._13;
            pFrame = frame._14;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                case 0:
                    $temp$Key0 = StringUtils.fromString("prevFunc");
                    pf = (ObjectValue) get($temp$Key0);
                    // Both fields come back as boxed Longs; unboxed into locals, they are kept in
                    // the frame across a yield.
                    $lmt = (Long) get(StringUtils.fromString("lmt"));
                    $count = (Long) get(StringUtils.fromString("count"));
                    // Example with lmt 2: the calls that find count at 0 and then 1 pull frames
                    // and pass them on, leaving count at 2; the third call sees 2 < 2 is false and
                    // returns nil without calling the stage before.
                    $isBelow = $count < $lmt;
                    if (!$isBelow) {
                        $ret = null;
                        return $ret;
                    }
                case 1:
                    // If the stage before yields, the resume comes back to this call with pf and
                    // $count from the saved frame, and count has not been raised yet.
                    $lambdaYieldState = 1;
                    pFrame = pf.call(strand, "process");
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    // The new count is the value read before the pull plus one, with no second
                    // read. An error or nil therefore leaves count unchanged.
                    if (TypeChecker.checkIsType(pFrame, ___init.$type$_Frame)) {
                        $temp$Key0 = StringUtils.fromString("count");
                        set($temp$Key0, $count + 1);
                    }
                    // Frames, errors and nil all leave as they came; the only difference is
                    // whether count moved.
                    $ret = pFrame;
                    return $ret;
            }
        }
        // Reached only after a yield; every local is saved, so a resumed call does not read lmt or
        // count again.
        frame = new _LimitFunction_processFrame();
        frame._1 = $ret;
        frame._2 = pf;
        frame._6 = $temp$Key0;
        frame._7 = $lmt;
        frame._10 = $count;
        frame._13 = $isBelow;
        frame._14 = pFrame;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }

    /**
     * The count starts over, and the reset goes on to the stage before.
     */
    public Object reset(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _LimitFunction_resetFrame frame;
        // Stack variables.
        Object $ret = null;
        ObjectValue pf = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_LimitFunction_resetFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            pf = frame._2;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                // count is zeroed before the stage before is reset. If that reset yields, the
                // resume enters at state 1 and does not zero count a second time.
                case 0:
                    set(StringUtils.fromString("count"), 0L);
                    pf = (ObjectValue) get(StringUtils.fromString("prevFunc"));
                case 1:
                    $lambdaYieldState = 1;
                    pf.call(strand, "reset");
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    $ret = null;
                    return $ret;
            }
        }
        frame = new _LimitFunction_resetFrame();
        frame._1 = $ret;
        frame._2 = pf;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }
}
