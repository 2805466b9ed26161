package ballerina.http._1_0_0;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;

/**
 * The typedesc of the CorsConfig record: instantiate makes a CorsConfig value holding the given fields.
 */
public class $typedesc$CorsConfig extends TypedescValueImpl {

    public $typedesc$CorsConfig(BType type, MapValue[] closures) {
        super(type, closures);
    }
}
