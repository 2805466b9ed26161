package ballerina.http._1_0_0;

import org.ballerinalang.jvm.types.BObjectType;

/**
 * A plain HTTP client for a URL, with its configuration.
 */
public class $value$HttpClient extends InitObjectValue {

    public $value$HttpClient(BObjectType type) {
        super(type, "url", "config");
    }
}
