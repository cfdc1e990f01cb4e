/*
 * Map value with no record fields of its own, so every operation defers to the MapValueImpl
 * parent. Get, putValue, containsKey and remove cast the key to BString and switch on its text's
 * hash code, but the switch has no cases, so each key reaches the parent. Entry, value and key
 * views are copied into fresh collections in the parent's order, clear is refused, and remove
 * checks freeze status first. The static init routine runs on a Strand and may resume from a saved
 * frame; $init calls it.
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

public class $value$_anonType_24<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    
    public static Object $anonType$24__init_ (Strand __strand, MapValue self) {
        // A cancelled strand gets a cancelled-future error before any frame is popped.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int pc = 0;
        Object result = null;
        $anonType$24__init_Frame __currentStrandFrame;
        // Resume from a saved frame if the strand was suspended
        if (__strand.resumeIndex > 0) {
            // Decrementing resumeIndex first pops the latest frame, restoring result, receiver and
            // state.
            __currentStrandFrame =  ($anonType$24__init_Frame)__strand.frames[--__strand.resumeIndex];
            result = __currentStrandFrame._1;
            self = __currentStrandFrame.$__self;
            pc = __currentStrandFrame.state;
        }
        switch (pc) {
            // State 0 nulls the result and falls through; states 0 to 3 end at 3 and return, so a
            // fresh call returns null.
            case 0: 
                result = null;
            case 1: 
            case 2: 
            case 3: 
                pc = 3;
                break;
            // Any other state saves result, receiver and state in a new frame, advances
            // resumeIndex, and returns early.
            default:
                __currentStrandFrame = new $anonType$24__init_Frame();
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
        // The cast still throws ClassCastException for a non-BString key before the parent is
        // asked.
        switch (((BString) key).getValue().hashCode()) {
        }    return super.get(key);
    }
    @Override
    protected V putValue(K key,V val) {
        switch (((BString) key).getValue().hashCode()) {
        }    return super.putValue (key,val);
    }
    @Override
    public Set<Map.Entry<K, V>> entrySet () {
        // A fresh LinkedHashSet copy: adding or removing here leaves the map unchanged.
        Set set = new LinkedHashSet();
        set.addAll (super.entrySet());
        return set;
    }
    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue().hashCode()) {
        }    return super.containsKey (key);
    }
    @Override
    public Collection<V> values() {
        List vals = new ArrayList();
        vals.addAll (super.values());
        return vals;
    }
    @Override
    public int size() {
        // There are no field keys, so the size equals the parent's count.
        return super.size();
    }
    @Override
    public void clear() {
        // Clearing is refused even though this type has no fixed field.
        throw new UnsupportedOperationException();
    }
    @Override
    public V remove (Object key) {
        String keyName = ((BString) key).getValue();
        // The freeze check runs before the key is considered.
        super.validateFreezeStatus();
        switch (keyName.hashCode()) {
        }    return super.remove (key);
    }
    public K[] getKeys() {
        Set set = new LinkedHashSet();
        set.addAll (super.keySet());
        // With parent keys a and b this returns [a, b] as a BString array.
        return (K[]) set.toArray (new BString[set.size()]);
    }
    protected void populateInitialValues (MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues (initialValues);
    }
   public $value$_anonType_24(TypedescValue type) {
        super(type);
}
   public $value$_anonType_24(BType type) {
        super(type);
}
     public static void $init (org.ballerinalang.jvm.scheduling.Strand __strand, MapValue self) {
        // The init routine's result is discarded.
        $anonType$24__init_ (__strand, self);
    }
}
