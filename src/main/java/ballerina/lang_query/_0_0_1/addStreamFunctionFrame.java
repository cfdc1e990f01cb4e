package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved locals and state of helpers.addStreamFunction when the pipeline yields.
 */
public class addStreamFunctionFrame {
    /**
     * The slots are filled by helpers in this order: _1 is the return value, _2 the pipeline, _3
     * streamFunction.
     */
    public Object _1;
    public ObjectValue _2;
    public ObjectValue _3;
    public int state;
}
