package ballerina.http._1_0_0;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;

/**
 * The typedesc of the CompressionConfig record: instantiate makes a CompressionConfig value holding the given fields.
 */
public class $typedesc$CompressionConfig extends TypedescValueImpl {

    public $typedesc$CompressionConfig(BType type, MapValue[] closures) {
        super(type, closures);
    }
}
