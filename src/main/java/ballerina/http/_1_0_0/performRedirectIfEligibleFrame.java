/*
 * Saves the locals of a suspended function, using the same public-field layout with a final int
 * state that http_secure_client's frames restore when the strand resumes. The fields carry no
 * validation or logic, so the meaning and order of each value come only from the function that
 * fills the frame. Any field it leaves unset keeps its Java default.
 */
package ballerina.http._1_0_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class performRedirectIfEligibleFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public ObjectValue _3;
    public boolean _syn2;
    public Object _4;
    public boolean _syn3;
    public MapValue _5;
    public TypedescValue _6;
    public Object _8;
    public BString _9;
    public BString _11;
    public BString _13;
    public BString _15;
    public FPValue _16;
    public Object _17;
    public ObjectValue _18;
    public boolean _20;
    public boolean _22;
    public ArrayValue _23;
    public ArrayValue _24;
    public Object _25;
    public boolean _28;
    public ArrayValue _30;
    public boolean _34;
    public ErrorValue _36;
    public ObjectValue _41;
    public Object _42;
    public boolean _45;
    public ObjectValue _47;
    public boolean _51;
    public ErrorValue _53;
    public Object _58;
    public ObjectValue _62;
    public BString _64;
    public BString _68;
    public BString _69;
    /**
     * Holds the resume point assigned before the frame is pushed; zero if the owning code never
     * sets it.
     */
    public int state;
}
