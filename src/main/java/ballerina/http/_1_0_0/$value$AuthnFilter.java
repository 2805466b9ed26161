package ballerina.http._1_0_0;

import org.ballerinalang.jvm.types.BObjectType;

/**
 * The authentication filter of a listener, with its auth handlers.
 */
public class $value$AuthnFilter extends InitObjectValue {

    public $value$AuthnFilter(BObjectType type) {
        super(type, "authHandlers");
    }
}
