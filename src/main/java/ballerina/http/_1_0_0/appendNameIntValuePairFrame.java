package ballerina.http._1_0_0;

import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals of a appendNameIntValuePair call whose strand yielded, with the state to resume at.
 */
public class appendNameIntValuePairFrame {
    public BString _0;
    public BString _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public long _3;
    public boolean _syn2;
    public BString _6;
    public BString _7;
    public BString _8;
    public Object _10;
    public BString _12;
    public int state;
}
