package org.ballerinalang.net.http.websocket.client;

import org.ballerinalang.jvm.values.ObjectValue;

public class FailoverInitEndpoint {

    public static void initEndpoint(ObjectValue client) {
        throw new UnsupportedOperationException("TODO");
    }
}
