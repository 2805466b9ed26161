package ballerina.http._1_0_0;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved locals of a externDetach call whose strand yielded, with the state to resume at.
 */
public class externDetachFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public ObjectValue $_param_jobject_var0_$;
    public ObjectValue $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
