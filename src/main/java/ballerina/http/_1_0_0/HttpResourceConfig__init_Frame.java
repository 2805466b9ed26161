/*
 * A data holder with public, mutable fields and no methods. Each object field starts null, each
 * long 0, the boolean false, and state 0 until the code that saves the frame sets them.
 */
package ballerina.http._1_0_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals of a HttpResourceConfig__init_ call whose strand yielded, with the state to resume at.
 */
public class HttpResourceConfig__init_Frame {
    public Object _1;
    public MapValue $__self;
    public ArrayValue _2;
    public long _3;
    public BString _5;
    public BString _6;
    public BString _8;
    public BString _9;
    public BString _11;
    public ArrayValue _12;
    public long _13;
    public BString _15;
    public ArrayValue _16;
    public long _17;
    public BString _19;
    public TypedescValue _20;
    public MapValue _21;
    public BString _23;
    /**
     * The only boolean kept here, so it reads false on a frame that was never filled.
     */
    public boolean _24;
    public BString _26;
    public BString _30;
    public int state;
}
