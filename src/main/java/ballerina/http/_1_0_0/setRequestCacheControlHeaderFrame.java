package ballerina.http._1_0_0;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals of a setRequestCacheControlHeader call whose strand yielded, with the state to resume at.
 */
public class setRequestCacheControlHeaderFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public Object _2;
    public BString _5;
    public boolean _6;
    public BString _9;
    public boolean _10;
    public boolean _11;
    public BString _13;
    public ObjectValue _14;
    public BString _16;
    public Object _17;
    public int state;
}
