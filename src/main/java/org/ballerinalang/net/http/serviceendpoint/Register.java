package org.ballerinalang.net.http.serviceendpoint;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.net.http.HttpListenerEndpoint;

/**
 * Attaches the service to the listener under name; nil.
 */
public class Register {

    public static Object register(ObjectValue listener, ObjectValue service, Object name) {
        return HttpListenerEndpoint.of(listener).register(service, name);
    }
}
