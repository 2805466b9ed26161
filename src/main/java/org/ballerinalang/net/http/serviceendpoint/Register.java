package org.ballerinalang.net.http.serviceendpoint;

import org.ballerinalang.jvm.values.ObjectValue;

public class Register {

    public static Object register(ObjectValue listener, ObjectValue service, Object name) {
        throw new UnsupportedOperationException("TODO");
    }
}
