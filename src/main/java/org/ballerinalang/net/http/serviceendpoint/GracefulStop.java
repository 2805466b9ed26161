package org.ballerinalang.net.http.serviceendpoint;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.net.http.HttpListenerEndpoint;

/**
 * Stops the listener once the exchanges under way have ended; nil.
 */
public class GracefulStop {

    public static Object gracefulStop(ObjectValue listener) throws InterruptedException {
        return HttpListenerEndpoint.of(listener).gracefulStop();
    }
}
