package org.ballerinalang.net.http.serviceendpoint;

import org.ballerinalang.jvm.values.ObjectValue;

public class InitEndpoint {

    public static Object initEndpoint(ObjectValue listener) {
        throw new UnsupportedOperationException("TODO");
    }
}
