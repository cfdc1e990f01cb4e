package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The outer join stage: as the join, whose fields, init and reset it shares, and an outer frame
 * that no frame of pipelineToJoin matches still comes out once, merged with getNilFrame of the
 * last joined frame read. currentFrame is set only once its outer frame has matched.
 */
public class $value$_OuterJoinFunction extends $value$_InnerJoinFunction {

    public $value$_OuterJoinFunction(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // getNilFrame is the only name added here. Every other name, process included, goes to the
        // join's dispatch, which calls this class's process through its override.
        if (funcName.equals("getNilFrame")) {
            return getNilFrame(strand, (MapValue) args[0]);
        }
        return super.call(strand, funcName, args);
    }

    /**
     * Gives the next merged frame of an outer frame and a frame of pipelineToJoin that onCondition
     * holds for. An outer frame is first read through pipelineToJoin to its first match; when there
     * is none, that outer frame comes out merged with the nil frame. An error from either side, or
     * nil from the stage before, is the result.
     */
    @Override
    public Object process(Strand strand) {
        // A cancelled strand stops before any saved state is read or a new one is pushed.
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
        // On a resume, the frame pushed at the last yield is popped and its state picks where the
        // loop goes on.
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
                // State 0 reads the fields, 1 pulls an outer frame, 2 pulls a joined frame and
                // merges, 3 tests onCondition, 4 handles the end of pipelineToJoin, and 5 merges
                // with the nil frame.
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
                            // The pull of a new outer frame is skipped, and the next joined frame
                            // is read for the outer frame that already matched.
                            $lambdaYieldState = 2;
                            break;
                        }
                    case 1:
                        $lambdaYieldState = 1;
                        pFrame = pf.call(strand, "process");
                        if (strand.isYielded()) {
                            break yieldCheck;
                        }
                        // An error from the stage before, or nil at its end, is the result.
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
                        // pipelineToJoin gives nil at its end, a Frame to merge, or anything else,
                        // which is returned as the result.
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
                                .instantiate(strand, entries);
                    case 3:
                        // The state is set before onCondition runs, so a yield inside it resumes
                        // with the same merged frame.
                        $lambdaYieldState = 3;
                        // What a yielding call gives is not its result yet, so it is cast only after.
                        $cond = f.call(new Object[]{strand, merged});
                        if (strand.isYielded()) {
                            break yieldCheck;
                        }
                        // onCondition must give a boolean, or this cast fails.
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
                        // On no match, the loop returns to state 2 for the next joined frame of
                        // the same outer frame, and $matched keeps its value.
                        $lambdaYieldState = 2;
                        break;
                    case 4:
                        // pipelineToJoin has ended for this outer frame: it starts over for the next.
                        $lambdaYieldState = 4;
                        pj.call(strand, "reset");
                        if (strand.isYielded()) {
                            break yieldCheck;
                        }
                        // A matched outer frame has already come out, so it does not come out
                        // again. currentFrame is cleared, and the loop pulls the next outer frame
                        // at state 1.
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
                            // This outer frame comes out with no nil keys added.
                            $ret = $frame;
                            return $ret;
                        }
                    case 5:
                        $lambdaYieldState = 5;
                        $nilFrame = getNilFrame(strand, $joinedFrame);
                        if (strand.isYielded()) {
                            break yieldCheck;
                        }
                        // The nil entries come last, so a key in both maps ends up nil. For
                        // example, outer {a:1,id:7} and last joined {id:9,b:2} give
                        // {a:1,id:nil,b:nil}.
                        entries = new MappingInitialValueEntry[$frame.size() + $nilFrame.size()];
                        i = 0;
                        for (Object key : $frame.keySet()) {
                            entries[i++] = new MappingInitialValueEntry.KeyValueEntry(key, $frame.get(key));
                        }
                        for (Object key : $nilFrame.keySet()) {
                            entries[i++] = new MappingInitialValueEntry.KeyValueEntry(key, $nilFrame.get(key));
                        }
                        merged = (MapValue) new TypedescValueImpl(___init.$type$_Frame, new MapValue[0])
                                .instantiate(strand, entries);
                        $ret = merged;
                        return $ret;
                }
            }
        }
        // Only break yieldCheck reaches this point. All fifteen locals are pushed so any of states
        // 1 to 5 can resume where it yielded.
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
                // Only the keys of f are read, never its values. An empty f gives an empty frame,
                // and {x:1,y:"s"} gives {x:nil,y:nil}.
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[f.size()];
                int i = 0;
                for (Object key : f.keySet()) {
                    entries[i++] = new MappingInitialValueEntry.KeyValueEntry(key, null);
                }
                // The result is built as a Frame, so it merges like a joined frame.
                $ret = (MapValue) new TypedescValueImpl(___init.$type$_Frame, new MapValue[0])
                        .instantiate(strand, entries);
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
