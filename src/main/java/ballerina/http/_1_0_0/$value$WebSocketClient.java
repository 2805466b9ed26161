/*
 * Sets up a WebSocket client when $init$ runs, and passes other function names to the parent. It
 * stores url and the chosen config through InitObjectValue, adds the config's cookies, then opens
 * the connection through websocket_client. The retrying path is taken when retryConfig is present.
 */
package ballerina.http._1_0_0;

import ballerina.http._1_0_0.websocket.websocket_client;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.api.BString;

/**
 * A WebSocket client: $init$(url, config?) keeps both (config defaults to a
 * WebSocketClientConfiguration with no custom headers, sub-protocols, cookies or retryConfig),
 * puts the config's cookies in its Cookie header, and opens the connection, with retries when the
 * config has a retryConfig.
 */
public class $value$WebSocketClient extends InitObjectValue {

    public $value$WebSocketClient(BObjectType type) {
        super(type, "url", "config");
    }

    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        if (!"$init$".equals(funcName)) {
            return super.call(strand, funcName, args);
        }
        // Arguments come as value and given-flag pairs: args[3] tells whether args[2] was passed.
        // A call with only the url, or with the flag false, gets defaultConfig.
        MapValue config = args.length > 3 && (Boolean) args[3] ? (MapValue) args[2] : defaultConfig();
        // The parent receives the chosen config marked as given, so the stored config field is the
        // same map that the cookie and connection steps below read.
        super.call(strand, funcName, new Object[]{args[0], true, config, true});
        websocket_client.addCookies(strand, config, true);
        // A missing or nil retryConfig reads as null and picks the plain path.
        if (config.get(StringUtils.fromString("retryConfig")) != null) {
            websocket_client.externRetryInitEndpoint(strand, this, true);
        } else {
            websocket_client.externWSInitEndpoint(strand, this, true);
        }
        return null;
    }

    private static MapValue defaultConfig() {
        MapValueImpl<BString, Object> config = new MapValueImpl<>(___init.$type$WebSocketClientConfiguration);
        config.put(StringUtils.fromString("customHeaders"),
                new MapValueImpl<BString, Object>(new BMapType(BTypes.typeString, false)));
        config.put(StringUtils.fromString("subProtocols"),
                new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), -1, new ListInitialValueEntry[0]));
        return config;
    }
}
