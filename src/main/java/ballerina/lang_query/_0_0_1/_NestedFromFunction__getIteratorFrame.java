package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved locals and state of _NestedFromFunction._getIterator when an _Iterable's __iterator yields.
 */
public class _NestedFromFunction__getIteratorFrame {
    public ObjectValue _1;
    public Object _2;
    public ObjectValue _3;
    /**
     * Where _getIterator picks up when resumed; a new frame starts at 0.
     */
    public int state;
}
