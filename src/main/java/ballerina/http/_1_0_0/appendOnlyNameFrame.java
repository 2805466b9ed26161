package ballerina.http._1_0_0;

import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals of a appendOnlyName call whose strand yielded, with the state to resume at.
 */
public class appendOnlyNameFrame {
    public BString _0;
    public BString _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public int state;
}
