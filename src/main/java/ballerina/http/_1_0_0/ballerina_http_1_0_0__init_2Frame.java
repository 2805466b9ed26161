package ballerina.http._1_0_0;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of a ballerina_http_1_0_0__init_2 call whose strand yielded, with the state to resume at.
 */
public class ballerina_http_1_0_0__init_2Frame {
    public Object _0;
    public MapValue _2;
    public int state;
}
