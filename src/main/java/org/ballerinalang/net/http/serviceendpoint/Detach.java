package org.ballerinalang.net.http.serviceendpoint;

import org.ballerinalang.jvm.values.ObjectValue;

public class Detach {

    public static Object detach(ObjectValue listener, ObjectValue service) {
        throw new UnsupportedOperationException("TODO");
    }
}
