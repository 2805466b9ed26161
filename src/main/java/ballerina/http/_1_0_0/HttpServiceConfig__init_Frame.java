package ballerina.http._1_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals of a HttpServiceConfig__init_ call whose strand yielded, with the state to resume at.
 */
public class HttpServiceConfig__init_Frame {
    public Object _1;
    public MapValue $__self;
    public BString _2;
    public BString _4;
    public BString _5;
    public BString _7;
    public TypedescValue _8;
    public MapValue _9;
    public BString _11;
    public Object _12;
    public Object _13;
    public BString _14;
    public BString _16;
    public TypedescValue _17;
    public MapValue _18;
    public BString _20;
    public TypedescValue _21;
    public MapValue _22;
    public BString _24;
    public int state;
}
