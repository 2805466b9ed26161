/*
 * Holds saved values in public mutable fields plus an int state, the same layout the frames in
 * http_secure_client use to park a function's locals on Strand.frames when its strand yields and
 * to restore them on resume. Nothing here reads, checks or copies the fields, so the code that
 * fills a frame decides what each field holds. Until a field is set, object fields are null,
 * booleans false and numbers zero.
 */
package ballerina.http._1_0_0;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class invalidateResponsesFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public BString _3;
    public boolean _syn2;
    public MapValue _4;
    public TypedescValue _6;
    public MapValue _7;
    public Object _8;
    public BString _11;
    public boolean _12;
    public boolean _13;
    public long _14;
    public BString _16;
    public boolean _17;
    public long _18;
    public BString _20;
    public long _21;
    public long _25;
    public BString _27;
    public long _28;
    public ObjectValue _32;
    public BString _34;
    public BString _35;
    public BString _37;
    public BString _38;
    public BString _39;
    public boolean _40;
    public Object _41;
    public ObjectValue _42;
    public BString _44;
    public BString _45;
    public BString _47;
    public BString _48;
    public BString _49;
    public boolean _51;
    public FPValue _53;
    public Object _54;
    public ObjectValue _55;
    public BString _57;
    public BString _58;
    public BString _60;
    public BString _61;
    public BString _62;
    public boolean _63;
    public Object _64;
    public ObjectValue _65;
    public BString _67;
    public BString _68;
    public BString _70;
    public BString _71;
    public BString _72;
    public boolean _74;
    public FPValue _76;
    public Object _77;
    /**
     * Stays zero unless set; in the frames used by http_secure_client, zero means starting from
     * the top.
     */
    public int state;
}
