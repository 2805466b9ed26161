package org.ballerinalang.net.http.serviceendpoint;

import org.ballerinalang.jvm.values.ObjectValue;

public class Start {

    public static Object start(ObjectValue listener) {
        throw new UnsupportedOperationException("TODO");
    }
}
