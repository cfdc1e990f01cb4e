/*
 * Implements the source stage of a query pipeline. It keeps a collection, a current iterator over
 * it and a flag telling whether the collection can be read again. $init$ clears prevFunc and calls
 * init, which stores the collection, gets an iterator through _getIterator and sets resettable.
 * process then turns each iterator result into a new Frame, and reset takes a fresh iterator from
 * the stored collection. _getIterator picks the iterator by the runtime class of the collection.
 * When a method makes a call that may yield, it saves its locals and state number on strand.frames
 * and resumes from them.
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
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.StreamValue;
import org.ballerinalang.jvm.values.TableValueImpl;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.XMLValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The first stage of every pipeline: it reads the collection through an iterator and gives each
 * value as a frame {value: v}.
 */
public class $value$_InitFunction extends AbstractObjectValue {

    /**
     * Current iterator: process advances it, and reset replaces it with a new one over collection.
     */
    public ObjectValue itr;
    /**
     * False only when init saw a StreamValue; reset checks it before doing anything else.
     */
    public boolean resettable;
    /**
     * Kept so that reset can ask _getIterator for a new iterator that starts at the first member.
     */
    public Object collection;
    /**
     * $init$ sets it to nil, and no method in this stage reads it.
     */
    public ObjectValue prevFunc;

    public $value$_InitFunction(BObjectType type) {
        super(type);
    }

    /**
     * args[0] is passed uncast to $init$, init and _getIterator, since the collection may be any
     * of the kinds _getIterator handles.
     */
    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                return $init$(strand, args[0]);
            case "init":
                return init(strand, args[0]);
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
            case "resettable":
                return resettable;
            case "collection":
                return collection;
            case "prevFunc":
                return prevFunc;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(BString fieldName, Object value) {
        switch (fieldName.getValue()) {
            case "itr":
                itr = (ObjectValue) value;
                return;
            case "resettable":
                // The value is unboxed to boolean, so a null value throws NullPointerException.
                resettable = (Boolean) value;
                return;
            case "collection":
                collection = value;
                return;
            case "prevFunc":
                prevFunc = (ObjectValue) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    /**
     * The source stage has no stage before it: prevFunc stays nil.
     */
    public Object $init$(Strand strand, Object collection) {
        // A cancelled strand stops before any field is touched; every method here opens with this
        // check.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _InitFunction_$init$Frame frame;
        // Stack variables.
        Object $ret = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_InitFunction_$init$Frame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            collection = frame._2;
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
                    $ret = init(strand, collection);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    return $ret;
            }
        }
        frame = new _InitFunction_$init$Frame();
        frame._1 = $ret;
        frame._2 = collection;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }

    /**
     * Takes the first iterator. Only a stream can't be read again, so only it is not resettable.
     */
    public Object init(Strand strand, Object collection) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _InitFunction_initFrame frame;
        // Stack variables.
        Object $ret = null;
        BString $temp$Key0 = null;
        ObjectValue iterator = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_InitFunction_initFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            collection = frame._2;
            $temp$Key0 = frame._6;
            iterator = frame._16;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                case 0:
                    // collection is stored in state 0, before the iterator is taken, so it is
                    // already in the field if _getIterator yields.
                    $temp$Key0 = StringUtils.fromString("collection");
                    set($temp$Key0, collection);
                case 1:
                    $lambdaYieldState = 1;
                    // If _getIterator yields, state 1 is saved with collection. On resume this
                    // call repeats, and itr and resettable are set only after it completes.
                    iterator = _getIterator(strand, collection);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    $temp$Key0 = StringUtils.fromString("itr");
                    set($temp$Key0, iterator);
                    $temp$Key0 = StringUtils.fromString("resettable");
                    set($temp$Key0, !(collection instanceof StreamValue));
                    $ret = null;
                    return $ret;
            }
        }
        frame = new _InitFunction_initFrame();
        frame._1 = $ret;
        frame._2 = collection;
        frame._6 = $temp$Key0;
        frame._16 = iterator;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }

    /**
     * The iterator's next {value} becomes the frame {value: v}; an error or nil is given as it is.
     */
    public Object process(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _InitFunction_processFrame frame;
        // Stack variables.
        Object $ret = null;
        ObjectValue iterator = null;
        Object v = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_InitFunction_processFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            iterator = frame._2;
            v = frame._3;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                case 0:
                    // itr is read from the field on each call, so after a reset the next process
                    // reads from the new iterator.
                    iterator = (ObjectValue) get(StringUtils.fromString("itr"));
                case 1:
                    $lambdaYieldState = 1;
                    // Each call moves the iterator forward by one. A yield saves state 1 with
                    // iterator, so the resume calls next again on the same iterator.
                    v = iterator.call(strand, "next");
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    // The type check guards the MapValue cast below; a result that does not match
                    // $type$_anonType_1 leaves without being wrapped.
                    if (!TypeChecker.checkIsType(v, ___init.$type$_anonType_1)) {
                        $ret = v;
                        return $ret;
                    }
                    // Builds a new Frame with the single key "value". Example: next gives {value:
                    // 5}, and the result is a new map {value: 5}, not the record the iterator
                    // returned.
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(
                            StringUtils.fromString("value"), ((MapValue) v).get(StringUtils.fromString("value")));
                    $ret = new TypedescValueImpl(___init.$type$_Frame, new MapValue[0])
                            .instantiate(strand, entries);
                    return $ret;
            }
        }
        frame = new _InitFunction_processFrame();
        frame._1 = $ret;
        frame._2 = iterator;
        frame._3 = v;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }

    /**
     * Reads the collection again from its start. A stream panics: what it gave is gone.
     */
    public Object reset(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _InitFunction_resetFrame frame;
        // Stack variables.
        Object $ret = null;
        boolean isResettable = false;
        BString $temp$Key0 = null;
        Object c = null;
        ObjectValue iterator = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_InitFunction_resetFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            isResettable = frame._2;
            $temp$Key0 = frame._4;
            c = frame._5;
            iterator = frame._6;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                case 0:
                    // The value is unboxed from the field. Before init runs, the field holds
                    // Java's default false, so reset would raise the same error.
                    isResettable = (Boolean) get(StringUtils.fromString("resettable"));
                    if (!isResettable) {
                        // The error detail is an anydata map with one message entry. It is thrown
                        // as an ErrorValue, so reset never returns on this path and itr is left
                        // unchanged.
                        TypedescValue $curr$typedesc0 = new TypedescValueImpl(
                                new BMapType(BTypes.typeAnydata, false), new MapValue[0]);
                        MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                        entries[0] = new MappingInitialValueEntry.KeyValueEntry(
                                StringUtils.fromString("message"),
                                StringUtils.fromString("a stream can be read only once"));
                        MapValue details = (MapValue) $curr$typedesc0.instantiate(strand, entries);
                        throw new ErrorValue(StringUtils.fromString("Unable to reset"), details);
                    }
                    $temp$Key0 = StringUtils.fromString("collection");
                    // The stored collection is read, not the current iterator, so the new iterator
                    // starts at the first member.
                    c = get($temp$Key0);
                case 1:
                    $lambdaYieldState = 1;
                    // A yield saves state 1 together with c, so the resume asks for an iterator
                    // over the same collection.
                    iterator = _getIterator(strand, c);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    // itr is replaced only once the new iterator is in hand; the old iterator is
                    // dropped and not read again.
                    $temp$Key0 = StringUtils.fromString("itr");
                    set($temp$Key0, iterator);
                    $ret = null;
                    return $ret;
            }
        }
        frame = new _InitFunction_resetFrame();
        frame._1 = $ret;
        frame._2 = isResettable;
        frame._4 = $temp$Key0;
        frame._5 = c;
        frame._6 = iterator;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }

    /**
     * An iterator over each kind the collection may be, from the module of that kind; an
     * _Iterable object gives its own through __iterator.
     */
    public ObjectValue _getIterator(Strand strand, Object collection) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        _InitFunction__getIteratorFrame frame;
        // Stack variables.
        ObjectValue $ret = null;
        ObjectValue iterable = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (_InitFunction__getIteratorFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            collection = frame._2;
            iterable = frame._46;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                case 0:
                    // The checks run in a fixed order, and the first kind that matches returns the
                    // result of that module's iterator function directly, with no state saved.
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
                    // Only the TableValueImpl class is matched for tables; any other table class
                    // goes on to the checks below.
                    if (collection instanceof TableValueImpl) {
                        return ballerina.lang_table._0_4_0.___init.iterator(strand, (TableValueImpl) collection);
                    }
                    if (collection instanceof StreamValue) {
                        return ballerina.lang_stream._0_4_0.___init.iterator(strand, (StreamValue) collection);
                    }
                    // What is left of the union is an _Iterable object.
                    iterable = (ObjectValue) collection;
                case 1:
                    $lambdaYieldState = 1;
                    // The object's own __iterator method is called by name. A yield saves state 1
                    // with iterable, so the resume repeats the call on the same object.
                    $ret = (ObjectValue) iterable.call(strand, "__iterator");
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    return $ret;
            }
        }
        frame = new _InitFunction__getIteratorFrame();
        frame._1 = $ret;
        frame._2 = collection;
        frame._46 = iterable;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }
}
