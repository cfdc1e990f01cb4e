package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.TypedescValue;

/**
 * Open record of anydata with no declared fields, the shape of $anonType$4.
 */
public class $value$_anonType_8<K, V> extends $value$_anonType_4<K, V> {

    /**
     * Both constructors only pass the type on; nothing is added to $anonType$4.
     */
    public $value$_anonType_8(TypedescValue type) {
        super(type);
    }

    public $value$_anonType_8(BType type) {
        super(type);
    }
}
