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
import org.ballerinalang.jvm.values.api.BInitialValueEntry;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The outer join stage: as the join, and an outer frame that no frame of pipelineToJoin matches
 * still comes out once, merged with getNilFrame of the last joined frame read. currentFrame is set
 * only once its outer frame has matched.
 */
public class $value$_OuterJoinFunction extends AbstractObjectValue {

    public FPValue onCondition;
    public ObjectValue pipelineToJoin;
    public Object currentFrame;
    public ObjectValue prevFunc;

    public $value$_OuterJoinFunction(BObjectType type) {
        super(type);
    }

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
            case "getNilFrame":
                return getNilFrame(strand, (MapValue) args[0]);
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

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
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _OuterJoinFunction_$init$Frame frame;
        // Stack variables.
        Object $ret = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_OuterJoinFunction_$init$Frame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            pipelineToJoin = frame._2;
            onCondition = frame._3;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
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
        frame = new _OuterJoinFunction_$init$Frame();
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
        _OuterJoinFunction_initFrame frame;
        // Stack variables.
        Object $ret = null;
        BString $temp$Key0 = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_OuterJoinFunction_initFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            pipelineToJoin = frame._2;
            onCondition = frame._3;
            $temp$Key0 = frame._4;
            $lambdaYieldState = frame.state;
        }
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
                frame = new _OuterJoinFunction_initFrame();
                frame._1 = $ret;
                frame._2 = pipelineToJoin;
                frame._3 = onCondition;
                frame._4 = $temp$Key0;
                frame.state = $lambdaYieldState;
                strand.frames[strand.resumeIndex++] = frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * Gives the next merged frame of an outer frame and a frame of pipelineToJoin that onCondition
     * holds for. An outer frame is first read through pipelineToJoin to its first match; when there
     * is none, that outer frame comes out merged with the nil frame. An error from either side, or
     * nil from the stage before, is the result.
     */
    public Object process(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _OuterJoinFunction_processFrame frame;
        // Stack variables.
        Object $ret = null;
        ObjectValue pf = null;
        ObjectValue pj = null;
        FPValue f = null;
        BString $temp$Key0 = null;
        Object cFrame = null;
        boolean $matched = false;
        Object pFrame = null;
        MapValue $frame = null;
        Object joined = null;
        MapValue $joinedFrame = null;
        MapValue merged = null;
        Object $cond = null;
        boolean $holds = false;
        MapValue $nilFrame = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_OuterJoinFunction_processFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            pf = frame._2;
            pj = frame._3;
            f = frame._4;
            $temp$Key0 = frame._5;
            cFrame = frame._6;
            $matched = frame._7;
            pFrame = frame._8;
            $frame = frame._9;
            joined = frame._10;
            $joinedFrame = frame._11;
            merged = frame._12;
            $cond = frame._13;
            $holds = frame._14;
            $nilFrame = frame._15;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            // A break leaves only the switch: the loop goes on at the state just set.
            while (true) {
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
                        // currentFrame is an outer frame that has matched already: its later
                        // matches come as in the join.
                        $matched = TypeChecker.checkIsType(cFrame, ___init.$type$_Frame);
                        if ($matched) {
                            $frame = (MapValue) cFrame;
                            $lambdaYieldState = 2;
                            break;
                        }
                    case 1:
                        $lambdaYieldState = 1;
                        pFrame = pf.call(strand, "process");
                        if (strand.isYielded()) {
                            break yieldCheck;
                        }
                        if (!TypeChecker.checkIsType(pFrame, ___init.$type$_Frame)) {
                            $ret = pFrame;
                            return $ret;
                        }
                        $frame = (MapValue) pFrame;
                        // The nil frame takes its keys from the last joined frame read for this
                        // outer frame; none read yet.
                        $joinedFrame = null;
                    case 2:
                        $lambdaYieldState = 2;
                        joined = pj.call(strand, "next");
                        if (strand.isYielded()) {
                            break yieldCheck;
                        }
                        if (joined == null) {
                            $lambdaYieldState = 4;
                            break;
                        }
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
                        merged = (MapValue) new TypedescValueImpl(___init.$type$_Frame, new MapValue[0])
                                .instantiate(strand, (BInitialValueEntry[]) entries);
                    case 3:
                        $lambdaYieldState = 3;
                        // What a yielding call gives is not its result yet, so it is cast only after.
                        $cond = f.call(new Object[]{strand, merged});
                        if (strand.isYielded()) {
                            break yieldCheck;
                        }
                        $holds = (Boolean) $cond;
                        if ($holds) {
                            // A first match: the outer frame is kept for the rest of pipelineToJoin.
                            if (!$matched) {
                                $temp$Key0 = StringUtils.fromString("currentFrame");
                                set($temp$Key0, $frame);
                            }
                            $ret = merged;
                            return $ret;
                        }
                        $lambdaYieldState = 2;
                        break;
                    case 4:
                        // pipelineToJoin has ended for this outer frame: it starts over for the next.
                        $lambdaYieldState = 4;
                        pj.call(strand, "reset");
                        if (strand.isYielded()) {
                            break yieldCheck;
                        }
                        if ($matched) {
                            $temp$Key0 = StringUtils.fromString("currentFrame");
                            set($temp$Key0, null);
                            $matched = false;
                            $lambdaYieldState = 1;
                            break;
                        }
                        // No joined frame matched this outer frame, so it comes out once: as it is
                        // when pipelineToJoin gave no frame at all, else with the nil frame of the
                        // last joined frame read.
                        if ($joinedFrame == null) {
                            $ret = $frame;
                            return $ret;
                        }
                    case 5:
                        $lambdaYieldState = 5;
                        $nilFrame = getNilFrame(strand, $joinedFrame);
                        if (strand.isYielded()) {
                            break yieldCheck;
                        }
                        entries = new MappingInitialValueEntry[$frame.size() + $nilFrame.size()];
                        i = 0;
                        for (Object key : $frame.keySet()) {
                            entries[i++] = new MappingInitialValueEntry.KeyValueEntry(key, $frame.get(key));
                        }
                        for (Object key : $nilFrame.keySet()) {
                            entries[i++] = new MappingInitialValueEntry.KeyValueEntry(key, $nilFrame.get(key));
                        }
                        merged = (MapValue) new TypedescValueImpl(___init.$type$_Frame, new MapValue[0])
                                .instantiate(strand, (BInitialValueEntry[]) entries);
                        $ret = merged;
                        return $ret;
                }
            }
        }
        frame = new _OuterJoinFunction_processFrame();
        frame._1 = $ret;
        frame._2 = pf;
        frame._3 = pj;
        frame._4 = f;
        frame._5 = $temp$Key0;
        frame._6 = cFrame;
        frame._7 = $matched;
        frame._8 = pFrame;
        frame._9 = $frame;
        frame._10 = joined;
        frame._11 = $joinedFrame;
        frame._12 = merged;
        frame._13 = $cond;
        frame._14 = $holds;
        frame._15 = $nilFrame;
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
        _OuterJoinFunction_resetFrame frame;
        // Stack variables.
        Object $ret = null;
        ObjectValue pj = null;
        ObjectValue pf = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_OuterJoinFunction_resetFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            pj = frame._2;
            pf = frame._3;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                case 0:
                    set(StringUtils.fromString("currentFrame"), null);
                    pj = (ObjectValue) get(StringUtils.fromString("pipelineToJoin"));
                    pf = (ObjectValue) get(StringUtils.fromString("prevFunc"));
                case 1:
                    $lambdaYieldState = 1;
                    pj.call(strand, "reset");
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
        frame = new _OuterJoinFunction_resetFrame();
        frame._1 = $ret;
        frame._2 = pj;
        frame._3 = pf;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }

    /**
     * A new frame with the keys of f, each nil: what an outer frame with no match is merged with.
     */
    public MapValue getNilFrame(Strand strand, MapValue f) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _OuterJoinFunction_getNilFrameFrame frame;
        // Stack variables.
        MapValue $ret = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_OuterJoinFunction_getNilFrameFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            f = frame._2;
            $lambdaYieldState = frame.state;
        }
        switch ($lambdaYieldState) {
            case 0:
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[f.size()];
                int i = 0;
                for (Object key : f.keySet()) {
                    entries[i++] = new MappingInitialValueEntry.KeyValueEntry(key, null);
                }
                $ret = (MapValue) new TypedescValueImpl(___init.$type$_Frame, new MapValue[0])
                        .instantiate(strand, (BInitialValueEntry[]) entries);
            case 1:
                break;
            // Nothing here yields, so only a foreign state reaches this save.
            default:
                frame = new _OuterJoinFunction_getNilFrameFrame();
                frame._1 = $ret;
                frame._2 = f;
                frame.state = $lambdaYieldState;
                strand.frames[strand.resumeIndex++] = frame;
                return $ret;
        }
        return $ret;
    }
}
