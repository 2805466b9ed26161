package ballerina.http._1_0_0;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;

/**
 * The typedesc of the ClientHttp2Settings record: instantiate makes a ClientHttp2Settings value holding the given fields.
 */
public class $typedesc$ClientHttp2Settings extends TypedescValueImpl {

    public $typedesc$ClientHttp2Settings(BType type, MapValue[] closures) {
        super(type, closures);
    }
}
