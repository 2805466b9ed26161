package ballerina.http._1_0_0;

import org.ballerinalang.jvm.types.BObjectType;

/**
 * The authorization filter of a listener, with its handler and scopes.
 */
public class $value$AuthzFilter extends InitObjectValue {

    public $value$AuthzFilter(BObjectType type) {
        super(type, "authzHandler", "scopes");
    }
}
