package org.ballerinalang.net.http.serviceendpoint;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.net.http.HttpListenerEndpoint;

/**
 * Makes the listener's server for its port and its config's host; an address that cannot be used
 * gives an error value.
 */
public class InitEndpoint {

    public static Object initEndpoint(ObjectValue listener) {
        return HttpListenerEndpoint.init(listener);
    }
}
