/*
 * Holds public fields with no methods. The slots span many value kinds, including ArrayValue,
 * MapValue, XMLValue, TableValueImpl, StreamValue and several ObjectValue and Object slots,
 * alongside BString and boolean ones and an int state. Nothing here ties the slots together, and
 * unset fields stay null or false.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.StreamValue;
import org.ballerinalang.jvm.values.TableValueImpl;
import org.ballerinalang.jvm.values.XMLValue;
import org.ballerinalang.jvm.values.api.BString;

public class _InitFunction__getIteratorFrame {
    public ObjectValue _1;
    public Object _2;
    public boolean _syn0;
    public boolean _3;
    public ArrayValue _6;
    public ObjectValue _8;
    public Object _10;
    public MapValue _13;
    public ObjectValue _15;
    public Object _17;
    public MapValue _20;
    public Object _24;
    public BString _26;
    public Object _30;
    public XMLValue _32;
    public Object _36;
    public TableValueImpl _39;
    public ObjectValue _41;
    public Object _43;
    public ObjectValue _46;
    public ObjectValue _48;
    public StreamValue _53;
    public ObjectValue _55;
    public int state;
}
