/*
 * Opens a client WebSocket with the JDK's HttpClient. initEndpoint reads the client's url and
 * config and hands them to connect, which the failover client also calls once for each target url
 * it tries. connect adds each custom header, offers the subprotocols and blocks until the
 * handshake ends. It stores the socket in the client only when the socket opened.
 */
package org.ballerinalang.net.http.websocket.client;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.util.Map;
import java.util.concurrent.CompletionException;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Opens the WebSocket of a WebSocketClient to its url, with the customHeaders and subProtocols of
 * its config, and keeps the open connection in the client's "connection" field.
 */
public class InitEndpoint {

    /**
     * One HttpClient serves every connection the process opens, whichever entry point opens it.
     */
    private static final HttpClient HTTP_CLIENT = HttpClient.newHttpClient();

    public static void initEndpoint(ObjectValue client) {
        BString url = (BString) client.get(StringUtils.fromString("url"));
        connect(client, url, (MapValue) client.get(StringUtils.fromString("config")));
    }

    /**
     * Opens a WebSocket to url for client; a failed handshake throws an error value naming url and
     * the cause.
     */
    static void connect(ObjectValue client, BString url, MapValue config) {
        WebSocket.Builder builder = HTTP_CLIENT.newWebSocketBuilder();
        MapValue<BString, Object> headers =
                (MapValue<BString, Object>) config.get(StringUtils.fromString("customHeaders"));
        for (Map.Entry<BString, Object> header : headers.entrySet()) {
            builder.header(header.getKey().getValue(), ((BString) header.getValue()).getValue());
        }
        ArrayValue subProtocols = (ArrayValue) config.get(StringUtils.fromString("subProtocols"));
        // The builder takes the first subprotocol apart from the rest: ["chat", "json"] gives
        // "chat" and a one-element rest of "json", while an empty list offers none.
        if (subProtocols.size() > 0) {
            String[] rest = new String[(int) subProtocols.size() - 1];
            for (int i = 0; i < rest.length; i++) {
                rest[i] = subProtocols.getBString(i + 1).getValue();
            }
            builder.subprotocols(subProtocols.getBString(0).getValue(), rest);
        }
        WebSocket webSocket;
        try {
            // join waits for the handshake. A malformed url makes URI.create throw
            // IllegalArgumentException, while a failed handshake arrives wrapped in
            // CompletionException, and its cause is unwrapped for the message.
            webSocket = builder.buildAsync(URI.create(url.getValue()), new WebSocket.Listener() { }).join();
        } catch (CompletionException | IllegalArgumentException e) {
            Throwable cause = e instanceof CompletionException ? e.getCause() : e;
            throw BallerinaErrors.createError("WebSocket connection to " + url.getValue() + " failed: " + cause);
        }
        client.set(StringUtils.fromString("connection"), new HandleValue(webSocket));
    }
}
