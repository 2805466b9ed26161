// Stand-in for the cache module: its Cache object type.
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;

public class ___init {

    public static final BType $type$Cache = new BObjectType("Cache");
}
