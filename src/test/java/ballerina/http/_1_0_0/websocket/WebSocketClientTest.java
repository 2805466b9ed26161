/*
 * Drives the module's WebSocket client and failover client through their $init$ functions against
 * a WebSocketTestServer on loopback. The tests check the cookie and sub-protocol headers of the
 * handshake, errors that name the URL, retrying with back-off and failing over between URLs. The
 * helpers below build the config maps, string arrays and Cookie objects these calls take. Each
 * $init$ argument is followed by its given flag, true when a value is passed. Each test has a 10
 * second timeout so that a hung connect fails instead of blocking.
 */
package ballerina.http._1_0_0.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ballerina.http._1_0_0.$value$Cookie;
import ballerina.http._1_0_0.$value$WebSocketClient;
import ballerina.http._1_0_0.$value$WebSocketFailoverClient;
import ballerina.http._1_0_0.___init;

import java.net.http.WebSocket;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;
import org.junit.Test;

public class WebSocketClientTest {

    @Test(timeout = 10000)
    public void connectSendsCookiesInComparatorOrderAndSubProtocols() throws Exception {
        // Port 0 lets the server pick a free port, and true makes it accept every handshake.
        try (WebSocketTestServer server = new WebSocketTestServer(0, true)) {
            // Cookie b has the longer path, /x against /. The header below lists b before a
            // although a comes first in the array, so the client reorders the cookies before
            // sending.
            ObjectValue a = cookie("a", "1", "/");
            ObjectValue b = cookie("b", "2", "/x");
            MapValueImpl<BString, Object> config = clientConfig();
            config.put(s("cookies"), array(___init.$type$Cookie, a, b));
            config.put(s("subProtocols"), array(BTypes.typeString, s("chat")));
            ObjectValue client = new $value$WebSocketClient((BObjectType) ___init.$type$WebSocketClient);
            // Arguments are url, config, each followed by true because both are given.
            client.call(new Strand(), "$init$", new Object[]{s(url(server.port())), true, config, true});

            // The server lower-cases header names, so the Cookie header is looked up as cookie.
            assertEquals("b=2; a=1", server.handshakes().get(0).get("cookie"));
            assertEquals("chat", server.handshakes().get(0).get("sec-websocket-protocol"));
            // The client keeps the open java.net.http.WebSocket wrapped in a HandleValue under
            // connection.
            assertTrue(((HandleValue) client.get(s("connection"))).getValue() instanceof WebSocket);
            // cookie() clears lastAccessedTime, so a value here shows the connect stamped each
            // cookie it sent.
            assertNotNull(a.get(s("lastAccessedTime")));
            assertNotNull(b.get(s("lastAccessedTime")));
        }
    }

    @Test(timeout = 10000)
    public void noServerGivesAnErrorNamingTheUrl() throws Exception {
        // freePort closes its socket before returning, so nothing listens and the connect is
        // refused.
        String url = url(WebSocketTestServer.freePort());
        ObjectValue client = new $value$WebSocketClient((BObjectType) ___init.$type$WebSocketClient);
        try {
            // The config is null with a false given flag, so it counts as not given.
            client.call(new Strand(), "$init$", new Object[]{s(url), true, null, false});
            fail("connected with no server");
        } catch (ErrorValue e) {
            // The message is also the assertion text, so a failure shows what the client reported.
            assertTrue(e.getMessage(), e.getMessage().contains(url));
        }
    }

    @Test(timeout = 10000)
    public void retryReachesAServerThatStartsLater() throws Exception {
        // The server comes up 100 ms after the test starts, so only a client that retries can
        // reach it.
        int port = WebSocketTestServer.freePort();
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        ScheduledFuture<WebSocketTestServer> server =
                executor.schedule(() -> new WebSocketTestServer(port, true), 100, TimeUnit.MILLISECONDS);
        try {
            ObjectValue client = new $value$WebSocketClient((BObjectType) ___init.$type$WebSocketClient);
            // Waits are 20 ms with factor 1.0 and a cap of 20 ms, for up to 50 retries. That gives
            // about 1000 ms of retrying, well past the 100 ms delay.
            client.call(new Strand(), "$init$", new Object[]{s(url(port)), true, retryConfig(20L, 1.0, 20L, 50L),
                    true});
            // Tries made before the server existed were refused at the socket and never reached
            // it, so it records exactly one handshake.
            assertEquals(1, server.get().handshakes().size());
        } finally {
            // get() blocks until the scheduled constructor has run. It sits in finally so the
            // server closes even when the connect fails.
            server.get().close();
            executor.shutdown();
        }
    }

    @Test(timeout = 10000)
    public void retryGivesUpAfterMaxCountTriesWithBackOff() throws Exception {
        // false makes the server answer every handshake with 404, so each try reaches it and is
        // rejected.
        try (WebSocketTestServer server = new WebSocketTestServer(0, false)) {
            String url = url(server.port());
            ObjectValue client = new $value$WebSocketClient((BObjectType) ___init.$type$WebSocketClient);
            long start = System.nanoTime();
            try {
                // Waits of 20, 40 and then 50 (the most) ms.
                client.call(new Strand(), "$init$", new Object[]{s(url), true, retryConfig(20L, 2.0, 50L, 3L),
                        true});
                fail("connected to a server that rejects");
            } catch (ErrorValue e) {
                assertTrue(e.getMessage(), e.getMessage().contains(url));
            }
            // The three waits add up to 20 + 40 + 50 = 110 ms, a lower bound on the whole call.
            assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(110));
            // Four handshakes are the first try plus maxCount 3 retries, and the server records
            // each before rejecting it.
            assertEquals(4, server.handshakes().size());
        }
    }

    @Test(timeout = 10000)
    public void failoverConnectsToTheFirstUrlThatOpens() throws Exception {
        try (WebSocketTestServer server = new WebSocketTestServer(0, true)) {
            // The dead URL is listed first, so the client must move past it to the live one.
            String down = url(WebSocketTestServer.freePort());
            String up = url(server.port());
            ObjectValue client = failoverClient(down, up);
            // The url field ends up holding the target that opened, not the first in the list.
            assertEquals(s(up), client.get(s("url")));
            assertNotNull(client.get(s("connection")));
        }
    }

    @Test(timeout = 10000)
    public void failoverWithAllUrlsDownGivesAnError() throws Exception {
        String first = url(WebSocketTestServer.freePort());
        String second = url(WebSocketTestServer.freePort());
        try {
            failoverClient(first, second);
            fail("connected with no server");
        } catch (ErrorValue e) {
            // With every target down, the one error must name both URLs.
            assertTrue(e.getMessage(), e.getMessage().contains(first) && e.getMessage().contains(second));
        }
    }

    /**
     * Builds a failover config with the URLs as a string array, a 20 ms failover interval, empty
     * custom headers and no sub-protocols. It then runs $init$, so any connect error is thrown as
     * ErrorValue from here.
     */
    private static ObjectValue failoverClient(String... urls) {
        MapValueImpl<BString, Object> config = new MapValueImpl<>(___init.$type$WebSocketFailoverClientConfiguration);
        Object[] targetUrls = new Object[urls.length];
        for (int i = 0; i < urls.length; i++) {
            targetUrls[i] = s(urls[i]);
        }
        config.put(s("targetUrls"), array(BTypes.typeString, targetUrls));
        config.put(s("failoverIntervalInMillis"), 20L);
        config.put(s("customHeaders"), new MapValueImpl<BString, Object>(new BMapType(BTypes.typeString, false)));
        config.put(s("subProtocols"), array(BTypes.typeString));
        ObjectValue client =
                new $value$WebSocketFailoverClient((BObjectType) ___init.$type$WebSocketFailoverClient);
        client.call(new Strand(), "$init$", new Object[]{config, true});
        return client;
    }

    /**
     * A client config with only an empty string map of custom headers and an empty sub-protocol
     * array. Callers add cookies, subProtocols or retryConfig to it.
     */
    private static MapValueImpl<BString, Object> clientConfig() {
        MapValueImpl<BString, Object> config = new MapValueImpl<>(___init.$type$WebSocketClientConfiguration);
        config.put(s("customHeaders"), new MapValueImpl<BString, Object>(new BMapType(BTypes.typeString, false)));
        config.put(s("subProtocols"), array(BTypes.typeString));
        return config;
    }

    /**
     * interval is the first wait, and each later wait is multiplied by backOffFactor up to
     * maxWait. maxCount caps the retries. The values go in as boxed long and double, and the map
     * sits under retryConfig in a plain client config.
     */
    private static MapValueImpl<BString, Object> retryConfig(long interval, double backOffFactor, long maxWait,
            long maxCount) {
        MapValueImpl<BString, Object> retryConfig = new MapValueImpl<>(new BMapType(BTypes.typeAnydata, false));
        retryConfig.put(s("intervalInMillis"), interval);
        retryConfig.put(s("backOffFactor"), backOffFactor);
        retryConfig.put(s("maxWaitIntervalInMillis"), maxWait);
        retryConfig.put(s("maxCount"), maxCount);
        MapValueImpl<BString, Object> config = clientConfig();
        config.put(s("retryConfig"), retryConfig);
        return config;
    }

    /** A Cookie made by its $init$, with path set and no lastAccessedTime yet. */
    private static ObjectValue cookie(String name, String value, String path) {
        ObjectValue cookie = new $value$Cookie((BObjectType) ___init.$type$Cookie);
        // $init$ takes name and value, each with a true given flag. Path is set afterwards on the
        // object.
        cookie.call(new Strand(), "$init$", new Object[]{s(name), true, s(value), true});
        cookie.set(s("path"), s(path));
        // lastAccessedTime is cleared so connectSendsCookiesInComparatorOrderAndSubProtocols can
        // see that the connect set it.
        cookie.set(s("lastAccessedTime"), null);
        return cookie;
    }

    /**
     * Wraps each member as an expression entry in the given order. A call with no members gives an
     * empty array.
     */
    private static ArrayValueImpl array(BType elementType, Object... members) {
        ListInitialValueEntry[] entries = new ListInitialValueEntry[members.length];
        for (int i = 0; i < members.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(members[i]);
        }
        return new ArrayValueImpl(new BArrayType(elementType, -1, false), -1, entries);
    }

    private static String url(int port) {
        return "ws://127.0.0.1:" + port + "/ws";
    }

    private static BString s(String value) {
        return StringUtils.fromString(value);
    }
}
