package ballerina.http._1_0_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals of a appendFields call whose strand yielded, with the state to resume at.
 */
public class appendFieldsFrame {
    public BString _0;
    public ArrayValue _1;
    public boolean _syn0;
    public long _2;
    public long _4;
    public long _5;
    public boolean _6;
    public BString _7;
    public BString _9;
    public BString _10;
    public BString _11;
    public int state;
}
