package ballerina.http._1_0_0;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;

/**
 * The typedesc of the CacheConfig record: instantiate makes a CacheConfig value holding the given fields.
 */
public class $typedesc$CacheConfig extends TypedescValueImpl {

    public $typedesc$CacheConfig(BType type, MapValue[] closures) {
        super(type, closures);
    }
}
