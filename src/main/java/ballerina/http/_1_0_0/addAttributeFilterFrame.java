package ballerina.http._1_0_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals of a addAttributeFilter call whose strand yielded, with the state to resume at.
 */
public class addAttributeFilterFrame {
    public Object _0;
    public MapValue _1;
    public boolean _syn0;
    public ObjectValue _2;
    public ObjectValue _3;
    public Object _6;
    public ArrayValue _9;
    public BString _11;
    public ArrayValue _12;
    public Object _16;
    public int state;
}
