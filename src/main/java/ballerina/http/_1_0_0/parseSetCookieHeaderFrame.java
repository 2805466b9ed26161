/*
 * A plain public holder for the saved locals of a suspended parseSetCookieHeader call, with no
 * behaviour of its own. The code that resumes the call reads and writes the fields directly, and
 * each field's Java type matches the local it keeps: BString for strings, long for integers,
 * ArrayValue and MapValue for lists and maps, and Object where the value may be of several types.
 */
package ballerina.http._1_0_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals of a parseSetCookieHeader call whose strand yielded, with the state to resume at.
 */
public class parseSetCookieHeaderFrame {
    /**
     * Fields are named by slot number; renaming or retyping one breaks any code that saves or
     * restores that slot.
     */
    public ObjectValue _0;
    public BString _1;
    public boolean _syn0;
    public ArrayValue _4;
    public BString _6;
    public BString _7;
    public BString _8;
    public ArrayValue _10;
    public long _12;
    public BString _13;
    public BString _14;
    public ObjectValue _16;
    public ObjectValue _17;
    public long _21;
    public BString _22;
    public long _24;
    public BString _25;
    public Object _26;
    public ArrayValue _28;
    public ObjectValue _30;
    public ObjectValue _33;
    public Object _34;
    public Object _38;
    public boolean _39;
    public BString _41;
    public MapValue _43;
    public BString _45;
    public Object _49;
    public BString _51;
    public BString _53;
    public long _55;
    public BString _58;
    public boolean _59;
    public Object _60;
    public long _62;
    public BString _63;
    public BString _65;
    public BString _67;
    public boolean _68;
    public Object _69;
    public long _71;
    public BString _72;
    public BString _74;
    public BString _76;
    public boolean _77;
    public Object _78;
    public long _80;
    public BString _81;
    public boolean _83;
    public long _85;
    public BString _88;
    public BString _90;
    public boolean _91;
    public Object _92;
    public long _94;
    public BString _95;
    public BString _97;
    public BString _99;
    public boolean _100;
    public boolean _101;
    public BString _103;
    public BString _105;
    public boolean _106;
    public boolean _107;
    public BString _109;
    /**
     * An int, 0 on a new frame; the other fields likewise start at false, 0 or null.
     */
    public int state;
}
