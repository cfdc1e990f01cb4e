/*
 * Implements a map value with no declared fields, so every lookup, store, membership test, removal
 * and listing falls through to MapValueImpl after a switch on the key text that has only a default
 * branch. $init runs a resumable init routine. When resumeIndex is above zero, that routine
 * restores its locals from the strand. For states 0 to 3 it returns directly, and for any other
 * state it pushes a new frame before returning. clear always throws, and remove runs the freeze
 * check before delegating.
 */
package ballerina.lang_query._0_0_1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$_anonType_4<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Throws the cancelled-future error before doing any work if the strand is cancelled. Every
     * path returns result, which is null.
     */
    public static Object $anonType$4__init_(Strand __strand, MapValue self) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Restore the saved locals when the strand resumes after a yield.
        if (__strand.resumeIndex > 0) {
            // Pops the top frame. The pre-decrement selects the last pushed slot and also leaves
            // resumeIndex where it was before that frame was saved.
            $anonType$4__init_Frame frame = ($anonType$4__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Case 0 falls through to the shared break. States 1 to 3 skip this reset and keep
                // the restored result.
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                $anonType$4__init_Frame frame = new $anonType$4__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame.state = state;
                // The post-increment stores the frame at the current top and then advances the
                // index, mirroring the pre-decrement on restore, so a later resume pops this same
                // frame.
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // The cast requires a BString key, so any other key type throws ClassCastException and a
        // null key fails on getValue. With no named cases, every key reaches super.get.
        switch (((BString) key).getValue()) {
            default:
                break;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V newValue) {
        switch (((BString) key).getValue()) {
            default:
                break;
        }
        return super.putValue(key, newValue);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Builds a new insertion-ordered set, so adding to or removing from the returned set does
        // not change the map itself.
        Set<Map.Entry<K, V>> mapEntries = new LinkedHashSet<>();
        mapEntries.addAll(super.entrySet());
        return mapEntries;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            default:
                break;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        return super.size();
    }

    @Override
    public void clear() {
        // Clearing is refused outright, whatever the map's contents.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // validateFreezeStatus runs before any key handling, so whatever it rejects is rejected
        // for every key, held or not.
        validateFreezeStatus();
        switch (fieldName) {
            default:
                break;
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> mapKeys = new LinkedHashSet<K>();
        mapKeys.addAll(super.keySet());
        // Keys come back in the parent keySet's iteration order, in an array whose runtime type is
        // BString[].
        return mapKeys.toArray((K[]) new BString[mapKeys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$_anonType_4(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$_anonType_4(BType type) {
        super(type);
    }

    /**
     * Runs the init routine and discards its return value.
     */
    public static void $init(Strand strand, MapValue self) {
        $anonType$4__init_(strand, self);
    }
}
