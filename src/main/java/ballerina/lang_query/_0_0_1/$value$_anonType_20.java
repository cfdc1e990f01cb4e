/*
 * Map value with one record field, "value", held in a Java field while all other keys stay in the
 * MapValueImpl parent. Get, putValue, containsKey and remove test the BString key's text against
 * "value" and pass any other key to the parent. The size, entry, value and key views count or list
 * the field ahead of the parent's own entries. The static init routine runs on a Strand, resumes
 * from a frame saved there when one is pending, and $init calls it.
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

public class $value$_anonType_20<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Only putValue with key "value" sets this; it is null until then.
     */
    Object value;
    public static Object $anonType$20__init_ (Strand __strand, MapValue self) {
        // Cancellation is checked first, so a cancelled strand gets an error and no frame is
        // popped.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int pc = 0;
        Object result = null;
        $anonType$20__init_Frame __currentStrandFrame;
        // Resume from a saved frame if the strand was suspended
        if (__strand.resumeIndex > 0) {
            // A positive resumeIndex means a frame is pending; decrementing first takes the top
            // one and restores its result, receiver and state.
            __currentStrandFrame =  ($anonType$20__init_Frame)__strand.frames[--__strand.resumeIndex];
            result = __currentStrandFrame._1;
            self = __currentStrandFrame.$__self;
            pc = __currentStrandFrame.state;
        }
        switch (pc) {
            // State 0 resets the result and falls through with states 1 to 3 to state 3, then
            // returns; a first call therefore returns null.
            case 0: 
                result = null;
            case 1: 
            case 2: 
            case 3: 
                pc = 3;
                break;
            // A state outside 0 to 3 stores result, receiver and state in a new frame on the
            // strand and returns at once.
            default:
                __currentStrandFrame = new $anonType$20__init_Frame();
                __currentStrandFrame._1 = result;
                __currentStrandFrame.$__self = self;
                __currentStrandFrame.state = pc;
                __strand.frames[__strand.resumeIndex++] = __currentStrandFrame;
                return result;
        }
        pc = 3;
        return result;
    }
    
    public V get(Object key) {
        // A key that is not a BString fails the cast with ClassCastException.
        switch (((BString) key).getValue()) {
            case "value":
                return (V) value;
        }    return super.get(key);
    }
    @Override
    protected V putValue(K key,V val) {
        switch (((BString) key).getValue()) {
            case "value":
                // The old field value is returned, null if "value" was never written.
                Object oldVal = value;
                value = val;
                return (V) oldVal;
        }    return super.putValue (key,val);
    }
    @Override
    public Set<Map.Entry<K, V>> entrySet () {
        Set set = new LinkedHashSet();
        // A new LinkedHashSet puts the field entry first; adding to or removing from it leaves the
        // map unchanged.
        set.add (new AbstractMap.SimpleEntry (StringUtils.fromString("value"), value));
        set.addAll (super.entrySet());
        return set;
    }
    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "value":
                return true;
        }    return super.containsKey (key);
    }
    @Override
    public Collection<V> values() {
        List vals = new ArrayList();
        vals.add (value);
        vals.addAll (super.values());
        return vals;
    }
    @Override
    public int size() {
        // The field always counts once, so a parent with two keys gives 3.
        return super.size() + 1;
    }
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }
    @Override
    public V remove (Object key) {
        String keyName = ((BString) key).getValue();
        // Freeze status is checked before the key test, covering "value" as well.
        super.validateFreezeStatus();
        switch (keyName) {
            case "value":
                throw new UnsupportedOperationException();
        }    return super.remove (key);
    }
    public K[] getKeys() {
        Set set = new LinkedHashSet();
        set.add (StringUtils.fromString("value"));
        set.addAll (super.keySet());
        // For parent keys a and b this returns [value, a, b] as a BString array.
        return (K[]) set.toArray (new BString[set.size()]);
    }
    protected void populateInitialValues (MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues (initialValues);
    }
   public $value$_anonType_20(TypedescValue type) {
        super(type);
}
   public $value$_anonType_20(BType type) {
        super(type);
}
     public static void $init (org.ballerinalang.jvm.scheduling.Strand __strand, MapValue self) {
        $anonType$20__init_ (__strand, self);
    }
}
