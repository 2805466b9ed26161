/*
 * Stores one function's locals while its strand is suspended, using the field-per-value layout and
 * trailing int state that the frames in http_secure_client push onto and pop from Strand.frames.
 * The class has no behaviour of its own, so values go in and come out exactly as the owning
 * function assigns them. Unset fields keep their Java defaults.
 */
package ballerina.http._1_0_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

public class parseCookieHeaderFrame {
    public ArrayValue _0;
    public BString _1;
    public boolean _syn0;
    public ArrayValue _2;
    public long _4;
    public BString _5;
    public ArrayValue _7;
    public BString _9;
    public BString _10;
    public BString _11;
    public ArrayValue _13;
    public ObjectValue _15;
    public ObjectValue _18;
    public Object _19;
    public Object _23;
    public boolean _24;
    public BString _26;
    public MapValue _28;
    public BString _30;
    public Object _34;
    public BString _36;
    public boolean _37;
    public ArrayValue _38;
    public BString _40;
    public ObjectValue _42;
    public long _43;
    public long _45;
    public boolean _47;
    public ObjectValue _48;
    public long _52;
    public BString _53;
    public BString _56;
    public Object _57;
    public ObjectValue _59;
    public long _63;
    public BString _64;
    public BString _65;
    public Object _66;
    public Object _68;
    public ArrayValue _70;
    public long _71;
    public Object _72;
    public Object _74;
    public Object _75;
    public BString _76;
    public BString _78;
    public BString _79;
    public BString _80;
    public Object _81;
    /**
     * Read back on resume to choose where the owning function continues; zero is the default when
     * never assigned.
     */
    public int state;
}
