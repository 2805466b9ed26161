/*
 * A plain holder with public, mutable fields and no methods, so it keeps no rules of its own. The
 * code that fills it on a yield and reads it back on resume decides what each field means and when
 * it is valid. Object fields start null, numbers start 0.
 */
package ballerina.http._1_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals of a CommonClientConfiguration__init_ call whose strand yielded, with the state to resume at.
 */
public class CommonClientConfiguration__init_Frame {
    public Object _1;
    /**
     * Declared with the fully qualified MapValue, which is the same type as the imported MapValue
     * used by _6, _10 and _28.
     */
    public org.ballerinalang.jvm.values.MapValue $__self;
    public BString _2;
    public BString _4;
    public org.ballerinalang.jvm.values.TypedescValue _5;
    public MapValue _6;
    public BString _8;
    public org.ballerinalang.jvm.values.TypedescValue _9;
    public MapValue _10;
    public BString _12;
    public long _13;
    public BString _15;
    public BString _16;
    public BString _18;
    public Object _19;
    public Object _20;
    public BString _22;
    public Object _23;
    public Object _24;
    public BString _26;
    public org.ballerinalang.jvm.values.TypedescValue _27;
    public MapValue _28;
    public BString _30;
    public Object _31;
    public Object _32;
    public BString _33;
    public BString _35;
    public Object _36;
    public Object _37;
    public BString _39;
    public Object _40;
    public Object _41;
    public BString _43;
    public Object _44;
    public Object _45;
    public BString _47;
    public Object _48;
    public Object _49;
    public BString _51;
    /**
     * Like the other numeric fields, this is 0 until assigned.
     */
    public int state;
}
