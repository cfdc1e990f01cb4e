/*
 * Implements a map value with one declared field, "value", which lives in a Java field outside the
 * parent map, while every other key goes to MapValueImpl. Each accessor checks the key text first.
 * get, put and containsKey answer "value" from the field. entrySet, values and getKeys list it
 * ahead of the parent's contents, and size adds one for it. The field cannot be removed, and clear
 * is refused. Init restores saved locals from the strand when resuming and has nothing to
 * initialise.
 */
package ballerina.lang_query._0_0_1;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$_anonType_5<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Backing slot for the "value" key. It starts as null and is kept outside the parent map,
     * which is why every accessor below special-cases that key.
     */
    Object value;

    public static Object $anonType$5__init_(Strand __strand, MapValue self) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Restore the saved locals when the strand resumes after a yield.
        if (__strand.resumeIndex > 0) {
            $anonType$5__init_Frame frame = ($anonType$5__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                $anonType$5__init_Frame frame = new $anonType$5__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    @Override
    public V get(Object key) {
        switch (((BString) key).getValue()) {
            case "value":
                // A "value" key is answered from the field even before anything was stored, so it
                // reads null instead of falling through to the parent.
                return (V) value;
            default:
                break;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V newValue) {
        switch (((BString) key).getValue()) {
            case "value":
                // Returns the previous field value, as Map.put does. The parent map is not
                // touched, so its contents and size stay the same.
                V oldValue = (V) value;
                value = newValue;
                return oldValue;
            default:
                break;
        }
        return super.putValue(key, newValue);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> mapEntries = new LinkedHashSet<>();
        // The "value" entry is a detached SimpleEntry, so calling setValue on it changes only the
        // entry and not the field.
        Map.Entry<K, V> field1 = new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("value"), (V) value);
        mapEntries.add(field1);
        mapEntries.addAll(super.entrySet());
        return mapEntries;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "value":
                // Always true, because the field exists even while it holds null.
                return true;
            default:
                break;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) this.value);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Counts the field on top of the parent's entries. For example, two keys stored in the
        // parent give a size of 3.
        return super.size() + 1;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        validateFreezeStatus();
        switch (fieldName) {
            case "value":
                // The declared field cannot be removed. This throw comes after the freeze check,
                // so if that check throws, it fails first.
                throw new UnsupportedOperationException();
            default:
                break;
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> mapKeys = new LinkedHashSet<K>();
        // Added first so that "value" heads the key array, ahead of the parent's keys in their own
        // order.
        mapKeys.add((K) StringUtils.fromString("value"));
        mapKeys.addAll(super.keySet());
        return mapKeys.toArray((K[]) new BString[mapKeys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$_anonType_5(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$_anonType_5(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue self) {
        $anonType$5__init_(strand, self);
    }
}
