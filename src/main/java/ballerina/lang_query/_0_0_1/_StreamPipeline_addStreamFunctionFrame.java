/*
 * A field-only holder with no behaviour; its slot types follow addStreamFunction's locals, so both
 * must change together.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals and state of _StreamPipeline.addStreamFunction.
 */
public class _StreamPipeline_addStreamFunctionFrame {
    public Object _1;
    public ObjectValue _2;
    public BString _3;
    public int state;
}
