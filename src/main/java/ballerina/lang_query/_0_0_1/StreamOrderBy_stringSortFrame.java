/*
 * Holds a long, two BStrings, two booleans and an int state, with no behaviour.
 */
package ballerina.lang_query._0_0_1;

import org.ballerinalang.jvm.values.api.BString;

public class StreamOrderBy_stringSortFrame {
    public long _1;
    public BString _2;
    public boolean _syn0;
    public BString _3;
    public boolean _syn1;
    public int state;
}
