package org.ballerinalang.net.http.serviceendpoint;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.net.http.HttpListenerEndpoint;

/**
 * Stops the listener once the exchanges under way have ended; nil or an error value.
 */
public class GracefulStop {

    public static Object gracefulStop(ObjectValue listener) {
        HttpListenerEndpoint endpoint = HttpListenerEndpoint.of(listener);
        return endpoint == null ? HttpListenerEndpoint.notInitialized() : endpoint.gracefulStop();
    }
}
