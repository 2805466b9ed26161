/*
 * Carries a suspended function's locals between its yield and its resume, following the layout of
 * public fields plus a final int state that http_secure_client's frames push onto and pop from
 * Strand.frames. The class only stores values, so whatever the owning function writes before
 * pushing the frame is exactly what it reads back. Unset references stay null, flags false and
 * numbers zero.
 */
package ballerina.http._1_0_0;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class performRedirectionFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public Object _3;
    public boolean _syn2;
    public ObjectValue _4;
    public boolean _syn3;
    public ObjectValue _5;
    public boolean _syn4;
    public MapValue _6;
    public TypedescValue _8;
    public MapValue _9;
    public Object _10;
    public BString _13;
    public Object _14;
    public Object _16;
    public Object _17;
    public MapValue _19;
    public BString _21;
    public BString _22;
    public boolean _23;
    public boolean _25;
    public MapValue _26;
    public BString _28;
    public ObjectValue _30;
    public Object _33;
    public MapValue _34;
    public BString _36;
    public Object _37;
    public Object _39;
    public BString _41;
    public BString _42;
    public MapValue _43;
    public BString _45;
    public MapValue _46;
    public boolean _49;
    public FPValue _51;
    public Object _52;
    public Object _53;
    public BString _54;
    public boolean _56;
    public MapValue _57;
    public BString _59;
    public BString _60;
    public ObjectValue _61;
    public ObjectValue _63;
    public BString _68;
    public BString _69;
    /**
     * Restored together with the other fields when the frame is popped; zero if never assigned.
     */
    public int state;
}
