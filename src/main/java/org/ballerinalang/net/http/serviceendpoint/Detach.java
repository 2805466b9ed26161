package org.ballerinalang.net.http.serviceendpoint;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.net.http.HttpListenerEndpoint;

/**
 * Detaches the service from the listener; nil or an error value.
 */
public class Detach {

    public static Object detach(ObjectValue listener, ObjectValue service) {
        HttpListenerEndpoint endpoint = HttpListenerEndpoint.of(listener);
        return endpoint == null ? HttpListenerEndpoint.notInitialized() : endpoint.detach(service);
    }
}
