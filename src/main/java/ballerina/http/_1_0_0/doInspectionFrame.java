package ballerina.http._1_0_0;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved locals of a doInspection call whose strand yielded, with the state to resume at.
 */
public class doInspectionFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public MapValue _3;
    public boolean _syn2;
    public Object _4;
    public boolean _8;
    public ObjectValue _10;
    public MapValue _12;
    public FPValue _19;
    public Object _20;
    public int state;
}
