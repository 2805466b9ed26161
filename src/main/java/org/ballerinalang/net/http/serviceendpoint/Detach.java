/*
 * Finds the listener's server through HttpListenerEndpoint.of and drops the service from its
 * routing; detaching a service that was never attached changes nothing.
 */
package org.ballerinalang.net.http.serviceendpoint;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.net.http.HttpListenerEndpoint;

/**
 * Detaches the service from the listener; nil.
 */
public class Detach {

    public static Object detach(ObjectValue listener, ObjectValue service) {
        return HttpListenerEndpoint.of(listener).detach(service);
    }
}
