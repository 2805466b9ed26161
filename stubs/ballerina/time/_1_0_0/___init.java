// Stand-in for the time module: its Time record type, {time: milliseconds since the epoch}.
package ballerina.time._1_0_0;

import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;

public class ___init {

    public static final BType $type$Time = new BRecordType("Time");
}
