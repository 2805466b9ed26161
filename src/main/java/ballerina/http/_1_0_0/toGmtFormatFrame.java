package ballerina.http._1_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals of a toGmtFormat call whose strand yielded, with the state to resume at.
 */
public class toGmtFormatFrame {
    public boolean _0;
    public ObjectValue _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public Object _3;
    public BString _6;
    public Object _7;
    public boolean _8;
    public Object _10;
    public MapValue _12;
    public MapValue _13;
    public BString _15;
    public Object _16;
    public boolean _17;
    public int state;
}
