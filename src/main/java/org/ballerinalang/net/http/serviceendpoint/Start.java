package org.ballerinalang.net.http.serviceendpoint;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.net.http.HttpListenerEndpoint;

/**
 * Binds the listener's address and starts serving; nil or an error value.
 */
public class Start {

    public static Object start(ObjectValue listener) {
        return HttpListenerEndpoint.of(listener).start();
    }
}
