package org.ballerinalang.net.http.serviceendpoint;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.net.http.HttpListenerEndpoint;

/**
 * Attaches the service to the listener under name (a string or nil); nil or an error value.
 */
public class Register {

    public static Object register(ObjectValue listener, ObjectValue service, Object name) {
        HttpListenerEndpoint endpoint = HttpListenerEndpoint.of(listener);
        return endpoint == null ? HttpListenerEndpoint.notInitialized() : endpoint.register(service, name);
    }
}
