/*
 * Adapts a pipeline to the shape of a stream iterator. init stores the pipeline and the element
 * type. Each next asks the pipeline for its next frame and rewraps it as a one-field record of
 * $anonType$5 holding the frame's "value". Like the pipeline, its methods save their locals and a
 * state number on strand.frames when a call yields, and pop them when called again.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The iterator behind a pipeline's stream: each next gives the "value" of the pipeline's next
 * frame as a {value} record, then nil at the end.
 */
public class $value$_anonType_6 extends AbstractObjectValue {

    /**
     * The pipeline this iterator reads; init sets it, and every next calls its "next" method by
     * name through call.
     */
    public ObjectValue pipeline;
    public TypedescValue outputType;

    public $value$_anonType_6(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                // Arguments are cast by position; the pipeline's getStream passes the pipeline
                // first and resType second.
                return $init$(strand, (ObjectValue) args[0], (TypedescValue) args[1]);
            case "init":
                return init(strand, (ObjectValue) args[0], (TypedescValue) args[1]);
            case "next":
                return next(strand);
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(BString fieldName) {
        switch (fieldName.getValue()) {
            case "pipeline":
                return pipeline;
            case "outputType":
                return outputType;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(BString fieldName, Object value) {
        switch (fieldName.getValue()) {
            case "pipeline":
                pipeline = (ObjectValue) value;
                return;
            case "outputType":
                outputType = (TypedescValue) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    /**
     * No field has a default, so this only runs init with the same arguments.
     */
    public Object $init$(Strand strand, ObjectValue pipeline, TypedescValue outputType) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        $anonType$6_$init$Frame frame;
        // Stack variables.
        Object $ret = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = ($anonType$6_$init$Frame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            pipeline = frame._2;
            outputType = frame._3;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                case 0:
                case 1:
                    // State 1 is set before the call so that a saved frame resumes at init rather
                    // than at the empty setup.
                    $lambdaYieldState = 1;
                    $ret = init(strand, pipeline, outputType);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    return $ret;
            }
        }
        frame = new $anonType$6_$init$Frame();
        frame._1 = $ret;
        frame._2 = pipeline;
        frame._3 = outputType;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }

    public Object init(Strand strand, ObjectValue pipeline, TypedescValue outputType) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        $anonType$6_initFrame frame;
        // Stack variables.
        Object $ret = null;
        BString $temp$Key0 = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = ($anonType$6_initFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            pipeline = frame._2;
            outputType = frame._3;
            $temp$Key0 = frame._4;
            $lambdaYieldState = frame.state;
        }
        switch ($lambdaYieldState) {
            case 0:
                // The two fields are set in order with no call between them that could yield, so
                // state 0 finishes in one run and falls into case 1's break.
                $temp$Key0 = StringUtils.fromString("pipeline");
                set($temp$Key0, pipeline);
                $temp$Key0 = StringUtils.fromString("outputType");
                set($temp$Key0, outputType);
                $ret = null;
            case 1:
                break;
            // Nothing here yields, so only a foreign state reaches this save.
            default:
                frame = new $anonType$6_initFrame();
                frame._1 = $ret;
                frame._2 = pipeline;
                frame._3 = outputType;
                frame._4 = $temp$Key0;
                frame.state = $lambdaYieldState;
                strand.frames[strand.resumeIndex++] = frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * A frame becomes {value: frame["value"]}; an error or nil from the pipeline is given as it is.
     */
    public Object next(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        $anonType$6_nextFrame frame;
        // Stack variables.
        Object $ret = null;
        ObjectValue p = null;
        Object f = null;
        MapValue $frame = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = ($anonType$6_nextFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            p = frame._2;
            f = frame._3;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                case 0:
                    // The pipeline is read in state 0 and kept in the frame, so a resumed next
                    // asks the same pipeline again.
                    p = (ObjectValue) get(StringUtils.fromString("pipeline"));
                case 1:
                    $lambdaYieldState = 1;
                    // A yield inside the pipeline's next leaves f unset; the resumed call re-runs
                    // this line, and the pipeline's own saved frames restore its progress.
                    f = p.call(strand, "next");
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    // The test is on the Frame type, not on nil or error by name, so any other
                    // value a stage gives also passes through unwrapped.
                    if (!TypeChecker.checkIsType(f, ___init.$type$_Frame)) {
                        $ret = f;
                        return $ret;
                    }
                    // $frame is not kept in the saved frame because nothing after this point can
                    // yield.
                    $frame = (MapValue) f;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    // Only the key "value" is copied, so a frame {value: 5, x: 1} becomes {value:
                    // 5}.
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(
                            StringUtils.fromString("value"), $frame.get(StringUtils.fromString("value")));
                    // The record type is the fixed $anonType$5 from the module's init, not
                    // outputType, and instantiate fills it from the one entry.
                    $ret = new TypedescValueImpl(___init.$type$_anonType_5, new MapValue[0])
                            .instantiate(strand, entries);
                    return $ret;
            }
        }
        // Reached only when the pipeline's next yields; p and f are saved with state 1, so the
        // resume goes straight back to that call.
        frame = new $anonType$6_nextFrame();
        frame._1 = $ret;
        frame._2 = p;
        frame._3 = f;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }
}
