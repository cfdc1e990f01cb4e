/*
 * Holds public fields with no methods. The slots span long, double, boolean, Object and
 * DecimalValue, so one instance can keep integer, floating-point and decimal values side by side,
 * plus an int state. Fields that are never written stay at their Java defaults.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.DecimalValue;

public class StreamOrderBy_numberSortFrame {
    public long _1;
    public Object _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public boolean _4;
    public boolean _syn2;
    public boolean _5;
    public long _9;
    public long _11;
    public Object _15;
    public long _17;
    public double _18;
    public double _21;
    public long _25;
    public long _36;
    public DecimalValue _37;
    public DecimalValue _40;
    public long _44;
    public Object _56;
    public long _66;
    public long _74;
    public Object _86;
    public long _101;
    public long _108;
    public long _118;
    public long _126;
    public long _139;
    public Object _143;
    public long _147;
    public long _158;
    public long _165;
    public int state;
}
