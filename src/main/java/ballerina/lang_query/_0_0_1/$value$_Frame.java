package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.TypedescValue;

/**
 * A query frame: no declared fields, and any key may hold any|error, the shape of $anonType$24.
 */
public class $value$_Frame<K, V> extends $value$_anonType_24<K, V> {

    /**
     * Both constructors only hand the type on to the base map.
     */
    public $value$_Frame(TypedescValue type) {
        super(type);
    }

    public $value$_Frame(BType type) {
        super(type);
    }
}
