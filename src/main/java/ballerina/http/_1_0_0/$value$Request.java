package ballerina.http._1_0_0;

import org.ballerinalang.jvm.types.BObjectType;

/**
 * An HTTP request: its method and rawPath fields and its headers.
 */
public class $value$Request extends HttpMessage {

    public $value$Request(BObjectType type) {
        super(type);
    }
}
