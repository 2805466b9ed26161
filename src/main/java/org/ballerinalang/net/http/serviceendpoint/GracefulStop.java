package org.ballerinalang.net.http.serviceendpoint;

import org.ballerinalang.jvm.values.ObjectValue;

public class GracefulStop {

    public static Object gracefulStop(ObjectValue listener) {
        throw new UnsupportedOperationException("TODO");
    }
}
