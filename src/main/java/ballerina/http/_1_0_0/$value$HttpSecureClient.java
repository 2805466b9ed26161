package ballerina.http._1_0_0;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * An HTTP client that adds outbound authentication: $init$(url, config) keeps both and the plain
 * client that createClient makes for them.
 */
public class $value$HttpSecureClient extends InitObjectValue {

    public $value$HttpSecureClient(BObjectType type) {
        super(type, "url", "config");
    }

    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        Object result = super.call(strand, funcName, args);
        Object httpClient = http_client.createClient(strand, (BString) args[0], true, (MapValue) args[2], true);
        set(StringUtils.fromString("httpClient"), httpClient);
        return result;
    }
}
