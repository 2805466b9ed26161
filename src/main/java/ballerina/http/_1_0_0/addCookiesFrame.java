/*
 * A plain mutable holder with no behaviour: every field is public, so the code that resumes the
 * call can store and read each saved value directly, and each field's Java type matches the local
 * it keeps, such as BString for strings, long for integers and FPValue for function values.
 */
package ballerina.http._1_0_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals of a addCookies call whose strand yielded, with the state to resume at.
 */
public class addCookiesFrame {
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public BString _2;
    public Object _4;
    public BString _7;
    public boolean _8;
    public ArrayValue _12;
    public FPValue _14;
    public ArrayValue _16;
    public ObjectValue _19;
    public ObjectValue _22;
    public Object _23;
    public Object _27;
    public boolean _28;
    public ObjectValue _30;
    public MapValue _32;
    public BString _34;
    public Object _38;
    public Object _39;
    public BString _42;
    public Object _43;
    public BString _46;
    public boolean _47;
    public boolean _48;
    public BString _55;
    public BString _57;
    public BString _58;
    public BString _59;
    public BString _60;
    public BString _62;
    public BString _63;
    public BString _64;
    public BString _65;
    public MapValue _67;
    public BString _69;
    public BString _71;
    public boolean _72;
    public long _78;
    public long _80;
    public BString _81;
    /**
     * A new frame starts with state 0, the int default, and every other field at false, 0 or null.
     */
    public int state;
}
