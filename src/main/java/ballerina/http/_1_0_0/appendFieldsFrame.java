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
    public long _4;
    public boolean _6;
    public BString _7;
    public BString _9;
    public int state;
}
