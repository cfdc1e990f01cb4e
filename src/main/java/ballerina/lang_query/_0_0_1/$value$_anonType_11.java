/*
 * Map-backed record value with no fields of its own: each keyed override reaches MapValueImpl
 * through a default-only switch. The static init routine runs on a Strand, throws if the strand is
 * cancelled, and restores or pushes its locals via the strand's frame stack; $init calls it and
 * discards the result.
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

/**
 * Auto generated class.
 */
public class $value$_anonType_11<K,V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * A fresh call yields null. Example: with resumeIndex 1, frames[0] is popped, index goes to 0,
     * and the saved result, self and state replace the locals; a saved state of 3 breaks and
     * returns the saved result.
     */
    public static Object $anonType$11__init_(Strand $strand, MapValue $self) {
        // Checked before any frame is popped, so cancellation leaves the strand's frame stack
        // unchanged.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $retVal = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            $anonType$11__init_Frame frame = ($anonType$11__init_Frame) $strand.frames[--$strand.resumeIndex];
            $retVal = frame._1;
            $self = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            // No break after case 0: the result is reset to null and control falls into case 1,
            // which only breaks.
            case 0:
                $retVal = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default: {
                // Unknown state: push the frame back so the strand can resume here.
                $anonType$11__init_Frame frame = new $anonType$11__init_Frame();
                frame._1 = $retVal;
                frame.$__self = $self;
                frame.state = state;
                // Post-increment store mirrors the pre-decrement pop above; starting at index 0
                // the frame goes into frames[0] and the index becomes 1.
                $strand.frames[$strand.resumeIndex++] = frame;
                return $retVal;
            }
        }
        return $retVal;
    }

    /**
     * As in putValue, containsKey and remove, the key must be a BString or the cast throws
     * ClassCastException; the default-only switch sends every key to the base map.
     */
    @Override
    public V get(Object fieldName) {
        switch (((BString) fieldName).getValue()) {
            default:
                return super.get(fieldName);
        }
    }

    @Override
    protected V putValue(K fieldName, V value) {
        switch (((BString) fieldName).getValue()) {
            default:
                return super.putValue(fieldName, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The set is newly built, so changes made to it do not reach the map.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object fieldName) {
        switch (((BString) fieldName).getValue()) {
            default:
                return super.containsKey(fieldName);
        }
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
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object fieldName) {
        String key = ((BString) fieldName).getValue();
        // Freeze status is checked ahead of the key switch, before any removal happens.
        super.validateFreezeStatus();
        switch (key) {
            default:
                return super.remove(fieldName);
        }
    }

    public K[] getKeys() {
        LinkedHashSet<K> fields = new LinkedHashSet<>();
        fields.addAll(super.keySet());
        // Allocated as BString[] with one slot per key in base iteration order, so an empty map
        // gives a zero-length array.
        return (K[]) fields.toArray(new BString[fields.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$_anonType_11(final TypedescValue type) {
        super(type);
    }

    public $value$_anonType_11(BType type) {
        super(type);
    }

    public static void $init(Strand $strand, MapValue self) {
        $anonType$11__init_($strand, self);
    }

}
