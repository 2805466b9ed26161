package ballerina.http._1_0_0;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals of a comparator call whose strand yielded, with the state to resume at.
 */
public class comparatorFrame {
    public long _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public Object _3;
    public BString _6;
    public Object _7;
    public BString _10;
    public long _11;
    public long _13;
    public boolean _15;
    public BString _18;
    public long _20;
    public boolean _21;
    public BString _24;
    public long _26;
    public boolean _29;
    public int state;
}
