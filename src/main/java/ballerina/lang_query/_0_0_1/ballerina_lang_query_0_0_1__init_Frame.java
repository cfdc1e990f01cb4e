package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals and state of this module's init when it yields; the slots match the restore at its top.
 */
public class ballerina_lang_query_0_0_1__init_Frame {
    public Object _0;
    public TypedescValue _1;
    public long _4;
    public Object _7;
    public MapValue _8;
    public BString _10;
    /**
     * Renaming any slot breaks the restore at the top of init, which reads these exact fields.
     */
    public int state;
}
