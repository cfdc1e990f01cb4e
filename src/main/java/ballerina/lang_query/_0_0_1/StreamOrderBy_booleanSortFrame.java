/*
 * Holds a long, four booleans and an int state as plain public fields.
 */
package ballerina.lang_query._0_0_1;

public class StreamOrderBy_booleanSortFrame {
    public long _1;
    public boolean _2;
    public boolean _syn0;
    public boolean _3;
    public boolean _syn1;
    public int state;
}
