package ballerina.http._1_0_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals of a buildCommaSeparatedString call whose strand yielded, with the state to resume at.
 */
public class buildCommaSeparatedStringFrame {
    public BString _0;
    public ArrayValue _1;
    public boolean _syn0;
    public BString _2;
    public long _6;
    public long _11;
    public boolean _12;
    public BString _14;
    public BString _15;
    public BString _18;
    public int state;
}
