package ballerina.http._1_0_0;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;

/**
 * The typedesc of the Versioning record: instantiate makes a Versioning value holding the given fields.
 */
public class $typedesc$Versioning extends TypedescValueImpl {

    public $typedesc$Versioning(BType type, MapValue[] closures) {
        super(type, closures);
    }
}
