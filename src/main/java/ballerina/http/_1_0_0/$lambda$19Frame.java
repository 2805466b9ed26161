package ballerina.http._1_0_0;

import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals of a $lambda$19 call whose strand yielded, with the state to resume at.
 */
public class $lambda$19Frame {
    public BString _0;
    public int state;
}
