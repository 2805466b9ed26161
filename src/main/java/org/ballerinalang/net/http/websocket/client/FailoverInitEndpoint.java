package org.ballerinalang.net.http.websocket.client;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Opens the WebSocket of a WebSocketFailoverClient: tries the config's targetUrls in order,
 * waiting failoverIntervalInMillis (1000) between them, and keeps the first connection that
 * opens, with its url in the client's "url" field. An error value naming the urls is thrown when
 * none opens.
 */
public class FailoverInitEndpoint {

    public static void initEndpoint(ObjectValue client) {
        MapValue config = (MapValue) client.get(StringUtils.fromString("config"));
        ArrayValue targetUrls = (ArrayValue) config.get(StringUtils.fromString("targetUrls"));
        Object interval = config.get(StringUtils.fromString("failoverIntervalInMillis"));
        ErrorValue lastError = null;
        for (long i = 0; i < targetUrls.size(); i++) {
            if (lastError != null) {
                RetryInitEndpoint.sleep(interval == null ? 1000 : ((Number) interval).longValue(), lastError);
            }
            try {
                InitEndpoint.connect(client, targetUrls.getBString(i), config);
                client.set(StringUtils.fromString("url"), targetUrls.getBString(i));
                return;
            } catch (ErrorValue e) {
                lastError = e;
            }
        }
        throw BallerinaErrors.createError("WebSocket failover found no target url that opens among ["
                + targetUrls + "]" + (lastError == null ? "" : "; the last: " + lastError.getMessage()));
    }
}
