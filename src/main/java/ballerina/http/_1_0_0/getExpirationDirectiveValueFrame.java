package ballerina.http._1_0_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals of a getExpirationDirectiveValue call whose strand yielded, with the state to resume at.
 */
public class getExpirationDirectiveValueFrame {
    public long _0;
    public BString _1;
    public boolean _syn0;
    public ArrayValue _2;
    public BString _4;
    public long _8;
    public boolean _10;
    public Object _12;
    public BString _15;
    public boolean _17;
    public int state;
}
