package ballerina.http._1_0_0;

import org.ballerinalang.jvm.types.BObjectType;

/**
 * The authorization handler of a listener, with its positive and negative caches.
 */
public class $value$AuthzHandler extends InitObjectValue {

    public $value$AuthzHandler(BObjectType type) {
        super(type, "positiveAuthzCache", "negativeAuthzCache");
    }
}
