/*
 * Holds an Object, a BString and an int state, and nothing else.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.api.BString;

public class StreamOrderBy_initFrame {
    public Object _1;
    public BString _4;
    public int state;
}
