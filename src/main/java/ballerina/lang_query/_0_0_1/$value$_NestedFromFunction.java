/*
 * Runs a nested from clause as a pull-based pipeline stage. For each frame the stage in prevFunc
 * gives, it calls collectionFunc to get a collection, takes an iterator for it through
 * _getIterator, and returns one new frame per element: the outer frame's entries plus the element
 * under "value". Between calls the outer frame and its iterator stay in currentFrame and itr, so
 * the next process continues the same element stream. When the iterator gives nil, both fields are
 * cleared and the next outer frame is pulled; reset clears them too before passing on. As in the
 * other stages, fields go through get and set by name, and each method saves its locals and state
 * on strand.frames when the strand yields.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.StreamValue;
import org.ballerinalang.jvm.values.TableValueImpl;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.XMLValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The nested from stage: for each frame of the stage before (currentFrame), collectionFunc gives a
 * collection, read through itr; each of its values gives the outer frame with "value" set to it.
 */
public class $value$_NestedFromFunction extends AbstractObjectValue {

    /**
     * The iterator over the collection of the current outer frame. process sets it together with
     * currentFrame and clears it together with currentFrame.
     */
    public ObjectValue itr;
    public FPValue collectionFunc;
    /**
     * Kept as a plain Object and tested with TypeChecker, so nil or any value that is not a frame
     * makes process pull a new outer frame.
     */
    public Object currentFrame;
    public ObjectValue prevFunc;

    public $value$_NestedFromFunction(BObjectType type) {
        super(type);
    }

    /**
     * _getIterator takes its argument as a plain Object; the kind of collection is tested only
     * inside it.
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
            case "_getIterator":
                return _getIterator(strand, args[0]);
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(BString fieldName) {
        switch (fieldName.getValue()) {
            case "itr":
                return itr;
            case "collectionFunc":
                return collectionFunc;
            case "currentFrame":
                return currentFrame;
            case "prevFunc":
                return prevFunc;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    /**
     * currentFrame takes any value without a cast, unlike the other three fields.
     */
    @Override
    public void set(BString fieldName, Object value) {
        switch (fieldName.getValue()) {
            case "itr":
                itr = (ObjectValue) value;
                return;
            case "collectionFunc":
                collectionFunc = (FPValue) value;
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
     * itr, currentFrame and prevFunc start nil; the pipeline sets prevFunc when it adds this stage.
     */
    public Object $init$(Strand strand, FPValue collectionFunc) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _NestedFromFunction_$init$Frame frame;
        // Stack variables.
        Object $ret = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_NestedFromFunction_$init$Frame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            collectionFunc = frame._2;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                // All three fields start nil, so the first process finds no outer frame and pulls
                // one.
                case 0:
                    set(StringUtils.fromString("itr"), null);
                    set(StringUtils.fromString("currentFrame"), null);
                    set(StringUtils.fromString("prevFunc"), null);
                case 1:
                    $lambdaYieldState = 1;
                    $ret = init(strand, collectionFunc);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    return $ret;
            }
        }
        frame = new _NestedFromFunction_$init$Frame();
        frame._1 = $ret;
        frame._2 = collectionFunc;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }

    /**
     * Keeps collectionFunc; nothing is read until the first process.
     */
    public Object init(Strand strand, FPValue collectionFunc) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _NestedFromFunction_initFrame frame;
        // Stack variables.
        Object $ret = null;
        BString $temp$Key0 = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_NestedFromFunction_initFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            collectionFunc = frame._2;
            $temp$Key0 = frame._3;
            $lambdaYieldState = frame.state;
        }
        // Nothing here can yield; state 0 stores collectionFunc and falls into the break of state
        // 1.
        switch ($lambdaYieldState) {
            case 0:
                $temp$Key0 = StringUtils.fromString("collectionFunc");
                set($temp$Key0, collectionFunc);
                $ret = null;
            case 1:
                break;
            // Nothing here yields, so only a foreign state reaches this save.
            default:
                frame = new _NestedFromFunction_initFrame();
                frame._1 = $ret;
                frame._2 = collectionFunc;
                frame._3 = $temp$Key0;
                frame.state = $lambdaYieldState;
                strand.frames[strand.resumeIndex++] = frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * Gives the outer frame with "value" set to the next value of its collection; at the end of
     * that collection it goes on with the next outer frame. An error or nil from the stage before,
     * and an error from collectionFunc or the iterator, is the result.
     */
    public Object process(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _NestedFromFunction_processFrame frame;
        // Stack variables.
        Object $ret = null;
        ObjectValue pf = null;
        FPValue f = null;
        BString $temp$Key0 = null;
        Object cFrame = null;
        Object pFrame = null;
        MapValue $frame = null;
        Object collection = null;
        ObjectValue iterator = null;
        Object v = null;
        // States: 0 reads the fields, 1 pulls an outer frame, 2 calls collectionFunc, 3 gets an
        // iterator, 4 reads the next value. Each is stored just before its call, so a resume lands
        // on that same call.
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_NestedFromFunction_processFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            pf = frame._2;
            f = frame._3;
            $temp$Key0 = frame._4;
            cFrame = frame._5;
            pFrame = frame._6;
            $frame = frame._7;
            collection = frame._8;
            iterator = frame._9;
            v = frame._10;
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
                        $temp$Key0 = StringUtils.fromString("collectionFunc");
                        f = (FPValue) get($temp$Key0);
                        $temp$Key0 = StringUtils.fromString("currentFrame");
                        cFrame = get($temp$Key0);
                        // An outer frame from an earlier call goes on with the iterator kept for it.
                        if (TypeChecker.checkIsType(cFrame, ___init.$type$_Frame)) {
                            $frame = (MapValue) cFrame;
                            $temp$Key0 = StringUtils.fromString("itr");
                            iterator = (ObjectValue) get($temp$Key0);
                            // Moving to state 4 skips both the pull and collectionFunc and reads
                            // straight from the kept iterator.
                            $lambdaYieldState = 4;
                            break;
                        }
                    case 1:
                        $lambdaYieldState = 1;
                        pFrame = pf.call(strand, "process");
                        if (strand.isYielded()) {
                            break yieldCheck;
                        }
                        // An error or nil from the stage before ends this call as it is. itr and
                        // currentFrame stay nil, so the next call pulls again.
                        if (!TypeChecker.checkIsType(pFrame, ___init.$type$_Frame)) {
                            $ret = pFrame;
                            return $ret;
                        }
                        $frame = (MapValue) pFrame;
                    case 2:
                        $lambdaYieldState = 2;
                        // Called once per outer frame, not once per element, since the iterator
                        // built from its result is kept in itr for later calls.
                        collection = f.call(new Object[]{strand, $frame});
                        if (strand.isYielded()) {
                            break yieldCheck;
                        }
                        // Only a value of error type is returned here; every other result goes on
                        // to _getIterator.
                        if (TypeChecker.checkIsType(collection, BTypes.typeError)) {
                            $ret = collection;
                            return $ret;
                        }
                    case 3:
                        $lambdaYieldState = 3;
                        // collection is kept in the saved frame too, so a yield inside
                        // _getIterator resumes with the same value.
                        iterator = _getIterator(strand, collection);
                        if (strand.isYielded()) {
                            break yieldCheck;
                        }
                        // Kept only now, so a later call never finds an outer frame without its
                        // iterator (an error from collectionFunc leaves both nil).
                        $temp$Key0 = StringUtils.fromString("itr");
                        set($temp$Key0, iterator);
                        $temp$Key0 = StringUtils.fromString("currentFrame");
                        set($temp$Key0, $frame);
                    case 4:
                        $lambdaYieldState = 4;
                        // Example: with outer frame {x: 1} and collection [10, 20], the first call
                        // builds {x: 1, value: 10} and the second {x: 1, value: 20}. The third
                        // gets nil from next, clears both fields and loops back to pull the next
                        // outer frame.
                        v = iterator.call(strand, "next");
                        if (strand.isYielded()) {
                            break yieldCheck;
                        }
                        if (v == null) {
                            $temp$Key0 = StringUtils.fromString("itr");
                            set($temp$Key0, null);
                            $temp$Key0 = StringUtils.fromString("currentFrame");
                            set($temp$Key0, null);
                            // State 1 followed by the break sends the loop to pull the next outer
                            // frame within this same call. An empty collection therefore produces
                            // no frame and is passed over.
                            $lambdaYieldState = 1;
                            break;
                        }
                        // A value not of type ___init.$type$_anonType_1, such as an error from the
                        // iterator, is returned as it is. itr and currentFrame stay set, so the
                        // next call asks the same iterator again.
                        if (!TypeChecker.checkIsType(v, ___init.$type$_anonType_1)) {
                            $ret = v;
                            return $ret;
                        }
                        // A new frame, so the outer frame stays as it was for its next value.
                        MappingInitialValueEntry[] entries = new MappingInitialValueEntry[$frame.size() + 1];
                        // Entries copy every key of the outer frame in keySet order and put
                        // "value" last. An outer key named "value" therefore appears twice in
                        // entries: first with the outer value, then with the element.
                        int i = 0;
                        for (Object key : $frame.keySet()) {
                            entries[i++] = new MappingInitialValueEntry.KeyValueEntry(key, $frame.get(key));
                        }
                        // The element is taken from the "value" field of the map v that next
                        // returned.
                        entries[i] = new MappingInitialValueEntry.KeyValueEntry(
                                StringUtils.fromString("value"), ((MapValue) v).get(StringUtils.fromString("value")));
                        // Builds a map of type ___init.$type$_Frame from the entries, with this
                        // strand.
                        $ret = new TypedescValueImpl(___init.$type$_Frame, new MapValue[0])
                                .instantiate(strand, entries);
                        return $ret;
                }
            }
        }
        // Every local, the iterator and the current element included, goes into the frame, so a
        // resume at any state has what its call needs.
        frame = new _NestedFromFunction_processFrame();
        frame._1 = $ret;
        frame._2 = pf;
        frame._3 = f;
        frame._4 = $temp$Key0;
        frame._5 = cFrame;
        frame._6 = pFrame;
        frame._7 = $frame;
        frame._8 = collection;
        frame._9 = iterator;
        frame._10 = v;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }

    /**
     * The outer frame and its iterator are dropped, and the reset goes on to the stage before.
     */
    public Object reset(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _NestedFromFunction_resetFrame frame;
        // Stack variables.
        Object $ret = null;
        ObjectValue pf = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_NestedFromFunction_resetFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            pf = frame._2;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                // Both fields are cleared before the stage before is reset, so even if this reset
                // yields and resumes at state 1, the next process pulls a fresh outer frame.
                case 0:
                    set(StringUtils.fromString("currentFrame"), null);
                    set(StringUtils.fromString("itr"), null);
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
        frame = new _NestedFromFunction_resetFrame();
        frame._1 = $ret;
        frame._2 = pf;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }

    /**
     * An iterator over what collectionFunc gave, taken as _InitFunction takes one: from the
     * module of its kind, or an _Iterable object's own through __iterator.
     */
    public ObjectValue _getIterator(Strand strand, Object collection) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _NestedFromFunction__getIteratorFrame frame;
        // Stack variables.
        ObjectValue $ret = null;
        ObjectValue iterable = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_NestedFromFunction__getIteratorFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            collection = frame._2;
            iterable = frame._3;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                case 0:
                    // The kinds are tested in a fixed order and the first match wins. Each
                    // lang-module iterator returns straight out with no yield check, so only the
                    // object path ever saves a frame.
                    if (collection instanceof ArrayValue) {
                        return ballerina.lang_array._1_1_0.___init.iterator(strand, (ArrayValue) collection);
                    }
                    // A record is a mapping too, so maps and records share the map iterator.
                    if (collection instanceof MapValue) {
                        return ballerina.lang_map._1_1_0.___init.iterator(strand, (MapValue) collection);
                    }
                    if (collection instanceof BString) {
                        return ballerina.lang_string._1_1_0.___init.iterator(strand, (BString) collection);
                    }
                    if (collection instanceof XMLValue) {
                        return ballerina.lang_xml._0_8_0.___init.iterator(strand, (XMLValue) collection);
                    }
                    if (collection instanceof TableValueImpl) {
                        return ballerina.lang_table._0_4_0.___init.iterator(strand, (TableValueImpl) collection);
                    }
                    if (collection instanceof StreamValue) {
                        return ballerina.lang_stream._0_4_0.___init.iterator(strand, (StreamValue) collection);
                    }
                    // What is left of the kinds a query can read is an _Iterable object.
                    iterable = (ObjectValue) collection;
                case 1:
                    $lambdaYieldState = 1;
                    // State 1 is stored first, so a yield inside __iterator resumes at this call
                    // with iterable taken from the saved frame; the result is cast to ObjectValue.
                    $ret = (ObjectValue) iterable.call(strand, "__iterator");
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    return $ret;
            }
        }
        frame = new _NestedFromFunction__getIteratorFrame();
        frame._1 = $ret;
        frame._2 = collection;
        frame._3 = iterable;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }
}
