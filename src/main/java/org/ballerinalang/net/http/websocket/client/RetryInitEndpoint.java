package org.ballerinalang.net.http.websocket.client;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Opens the WebSocket of a WebSocketClient as InitEndpoint does, trying again after a failed
 * handshake as the config's retryConfig says: intervalInMillis (1000) between tries, multiplied by
 * backOffFactor (1.0) after each and never above maxWaitIntervalInMillis (30000), at most maxCount
 * (10) more tries. The last failure's error value is thrown when none succeeds.
 */
public class RetryInitEndpoint {

    public static void initEndpoint(ObjectValue client) {
        MapValue config = (MapValue) client.get(StringUtils.fromString("config"));
        MapValue retryConfig = (MapValue) config.get(StringUtils.fromString("retryConfig"));
        double interval = number(retryConfig, "intervalInMillis", 1000);
        double backOffFactor = number(retryConfig, "backOffFactor", 1.0);
        double maxWait = number(retryConfig, "maxWaitIntervalInMillis", 30000);
        long maxCount = (long) number(retryConfig, "maxCount", 10);
        for (long retries = 0; ; retries++) {
            try {
                InitEndpoint.initEndpoint(client);
                return;
            } catch (ErrorValue e) {
                if (retries >= maxCount) {
                    throw e;
                }
                sleep((long) Math.min(interval, maxWait), e);
            }
            interval *= backOffFactor;
        }
    }

    /** Waits millis; an interrupt ends the wait and throws error. */
    static void sleep(long millis, ErrorValue error) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw error;
        }
    }

    private static double number(MapValue retryConfig, String field, double defaultValue) {
        Object value = retryConfig.get(StringUtils.fromString(field));
        return value == null ? defaultValue : ((Number) value).doubleValue();
    }
}
