package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.TypedescValue;

/**
 * Closed record with the one field value, of type any|error, the shape of $anonType$2.
 */
public class $value$_anonType_12<K, V> extends $value$_anonType_2<K, V> {

    /**
     * Both constructors only pass the type on; nothing is added to $anonType$2.
     */
    public $value$_anonType_12(TypedescValue type) {
        super(type);
    }

    public $value$_anonType_12(BType type) {
        super(type);
    }
}
