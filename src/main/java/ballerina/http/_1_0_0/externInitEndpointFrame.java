package ballerina.http._1_0_0;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved locals of a externInitEndpoint call whose strand yielded, with the state to resume at.
 */
public class externInitEndpointFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
