/*
 * Holds a query as a linked chain of stage objects and runs it on a strand that can yield. init
 * builds the first stage over the collection. addStreamFunction links each later stage through its
 * prevFunc field and makes it the last. next and reset go only to the last stage, held in
 * streamFunction, and getStream wraps the pipeline in a $anonType$6 iterator that it passes with
 * resType to construct. On a yield, each method that calls out pushes its locals and a state
 * number onto strand.frames; when called again with resumeIndex above zero, it pops them and
 * re-runs the call it stopped in.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * A query as a chain of stages. streamFunction is the last stage; the first is an _InitFunction
 * over the collection, and every stage reads the frames of the one before it.
 */
public class $value$_StreamPipeline extends AbstractObjectValue {

    /**
     * The last stage of the chain; it is null until init finishes, and next and reset call it
     * directly, so init must complete before either is used.
     */
    public ObjectValue streamFunction;
    /**
     * The element type handed to the iterator and to construct in getStream; init stores it as
     * given.
     */
    public TypedescValue resType;

    public $value$_StreamPipeline(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // Dispatch by Ballerina method name with arguments cast by position, so a wrong argument
        // type fails with a ClassCastException and a short args array fails with an
        // ArrayIndexOutOfBoundsException.
        switch (funcName) {
            case "$init$":
                return $init$(strand, args[0], (TypedescValue) args[1]);
            case "init":
                return init(strand, args[0], (TypedescValue) args[1]);
            case "next":
                return next(strand);
            case "reset":
                return reset(strand);
            case "addStreamFunction":
                return addStreamFunction(strand, (ObjectValue) args[0]);
            case "getStream":
                return getStream(strand);
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(BString fieldName) {
        // Only the two declared fields can be reached by name; any other name throws rather than
        // giving nil.
        switch (fieldName.getValue()) {
            case "streamFunction":
                return streamFunction;
            case "resType":
                return resType;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(BString fieldName, Object value) {
        // Each value is cast to the field's Java type, so storing a non-object in streamFunction
        // fails here and not at the next call on it.
        switch (fieldName.getValue()) {
            case "streamFunction":
                streamFunction = (ObjectValue) value;
                return;
            case "resType":
                resType = (TypedescValue) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    /**
     * No field has a default, so this only runs init with the same arguments.
     */
    public Object $init$(Strand strand, Object collection, TypedescValue resType) {
        // A cancelled strand stops here, before any frame is popped or any stage is called.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _StreamPipeline_$init$Frame frame;
        // Stack variables.
        Object $ret = null;
        int $lambdaYieldState = 0;
        // On a resume, this method's frame is on top because it was pushed after the frames of the
        // calls it made. It is popped first, and the callee then pops its own frame when the call
        // is re-run.
        if (strand.resumeIndex > 0) {
            frame = (_StreamPipeline_$init$Frame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            collection = frame._2;
            resType = frame._3;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                case 0:
                case 1:
                    // State 1 is set before the call so that a saved frame resumes at the call and
                    // not at setup; $init$ has no setup, so states 0 and 1 share one case.
                    $lambdaYieldState = 1;
                    $ret = init(strand, collection, resType);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    return $ret;
            }
        }
        // Reached only after a yield. The frame goes in at resumeIndex, which then grows by one.
        // The $ret returned is not a result: the callers shown check isYielded and return at once.
        frame = new _StreamPipeline_$init$Frame();
        frame._1 = $ret;
        frame._2 = collection;
        frame._3 = resType;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }

    /**
     * The first stage is an _InitFunction over the collection; resType is the type of the values
     * getStream gives.
     */
    public Object init(Strand strand, Object collection, TypedescValue resType) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _StreamPipeline_initFrame frame;
        // Stack variables.
        Object $ret = null;
        ObjectValue initFunction = null;
        BString $temp$Key0 = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_StreamPipeline_initFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            collection = frame._2;
            resType = frame._3;
            initFunction = frame._4;
            $temp$Key0 = frame._5;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                case 0:
                    // Setup runs only in state 0, so a resume does not build a second
                    // _InitFunction; case 0 has no break and falls through into case 1.
                    initFunction = new $value$_InitFunction((BObjectType) ___init.$type$_InitFunction);
                case 1:
                    $lambdaYieldState = 1;
                    // Taking the first iterator may run the collection's own __iterator, which can
                    // yield; the new stage is kept in the frame so a resume finishes the same one.
                    initFunction.call(strand, "$init$", collection);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    // The fields are set only after the first stage's $init$ returns without
                    // yielding, so a suspended init leaves streamFunction and resType as they
                    // were.
                    $temp$Key0 = StringUtils.fromString("streamFunction");
                    set($temp$Key0, initFunction);
                    $temp$Key0 = StringUtils.fromString("resType");
                    set($temp$Key0, resType);
                    $ret = null;
                    return $ret;
            }
        }
        frame = new _StreamPipeline_initFrame();
        frame._1 = $ret;
        frame._2 = collection;
        frame._3 = resType;
        frame._4 = initFunction;
        frame._5 = $temp$Key0;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }

    /**
     * The next frame of the query: what the last stage's process gives.
     */
    public Object next(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _StreamPipeline_nextFrame frame;
        // Stack variables.
        Object $ret = null;
        ObjectValue sf = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_StreamPipeline_nextFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            sf = frame._2;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                case 0:
                    // The stage is read once and saved in the frame, so a resumed next calls
                    // process on the same stage even if streamFunction has been replaced in the
                    // meantime.
                    sf = (ObjectValue) get(StringUtils.fromString("streamFunction"));
                case 1:
                    $lambdaYieldState = 1;
                    // The stage's result is returned as it stands, with no type check here;
                    // unwrapping happens in the $anonType$6 iterator.
                    $ret = sf.call(strand, "process");
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    return $ret;
            }
        }
        frame = new _StreamPipeline_nextFrame();
        frame._1 = $ret;
        frame._2 = sf;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }

    /**
     * Starts the query over: the reset goes to the last stage, and each stage passes it back to
     * the source.
     */
    public Object reset(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _StreamPipeline_resetFrame frame;
        // Stack variables.
        Object $ret = null;
        ObjectValue sf = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_StreamPipeline_resetFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            sf = frame._2;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                case 0:
                    // As in next, the stage is read once and saved in the frame, so a resumed
                    // reset goes to the stage it started with.
                    sf = (ObjectValue) get(StringUtils.fromString("streamFunction"));
                case 1:
                    $lambdaYieldState = 1;
                    // The stage's return value is dropped; once the stage finishes without
                    // yielding, the pipeline's reset gives nil.
                    sf.call(strand, "reset");
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    $ret = null;
                    return $ret;
            }
        }
        frame = new _StreamPipeline_resetFrame();
        frame._1 = $ret;
        frame._2 = sf;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }

    /**
     * Puts streamFunction after the last stage: it reads from that stage and becomes the last.
     */
    public Object addStreamFunction(Strand strand, ObjectValue streamFunction) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _StreamPipeline_addStreamFunctionFrame frame;
        // Stack variables.
        Object $ret = null;
        BString $temp$Key0 = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_StreamPipeline_addStreamFunctionFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            streamFunction = frame._2;
            $temp$Key0 = frame._3;
            $lambdaYieldState = frame.state;
        }
        switch ($lambdaYieldState) {
            case 0:
                // Trace: after init, then addStreamFunction(a), then addStreamFunction(b),
                // a.prevFunc is the _InitFunction, b.prevFunc is a, and streamFunction is b, so
                // next goes to b.
                $temp$Key0 = StringUtils.fromString("prevFunc");
                streamFunction.set($temp$Key0, get(StringUtils.fromString("streamFunction")));
                // The old last stage must be read into prevFunc before this set overwrites it; in
                // the other order, the new stage's prevFunc would be the stage itself.
                $temp$Key0 = StringUtils.fromString("streamFunction");
                set($temp$Key0, streamFunction);
                // Case 0 falls into case 1's break, so a normal call reaches the final return with
                // nil and pushes no frame.
                $ret = null;
            case 1:
                break;
            // Nothing here yields, so only a foreign state reaches this save.
            default:
                frame = new _StreamPipeline_addStreamFunctionFrame();
                frame._1 = $ret;
                frame._2 = streamFunction;
                frame._3 = $temp$Key0;
                frame.state = $lambdaYieldState;
                strand.frames[strand.resumeIndex++] = frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * The query's values as a stream of resType, read through a $anonType$6 over this pipeline.
     */
    public Object getStream(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _StreamPipeline_getStreamFrame frame;
        // Stack variables.
        Object $ret = null;
        ObjectValue itrObj = null;
        TypedescValue outputType = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_StreamPipeline_getStreamFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            itrObj = frame._2;
            outputType = frame._3;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                case 0:
                    // A fresh iterator is made on each call, but every iterator reads this same
                    // pipeline, so two streams from getStream draw from one shared position.
                    itrObj = new $value$_anonType_6((BObjectType) ___init.$type$_anonType_6);
                    outputType = (TypedescValue) get(StringUtils.fromString("resType"));
                case 1:
                    $lambdaYieldState = 1;
                    // The iterator receives this pipeline and resType before construct sees it; a
                    // yield here is resumed with the same itrObj and outputType, taken from the
                    // frame.
                    itrObj.call(strand, "$init$", this, outputType);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    // construct from the internal module takes the element type and the iterator
                    // object and gives the stream that is returned.
                    $ret = ballerina.lang___internal._0_1_0.___init.construct(strand, outputType, itrObj);
                    return $ret;
            }
        }
        frame = new _StreamPipeline_getStreamFrame();
        frame._1 = $ret;
        frame._2 = itrObj;
        frame._3 = outputType;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }
}
