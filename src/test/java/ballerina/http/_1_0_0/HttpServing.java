/*
 * Helpers that the HTTP tests share: a free port, a loopback ListenerConfiguration, string arrays,
 * Listener values made through $init$, and a shared HttpClient with GET and other-method senders.
 * ServiceBuilder makes service values whose type carries ServiceConfig and ResourceConfig
 * annotations and whose resource calls run Java lambdas instead of compiled code. A test usually
 * makes a listener with newListener, builds a service, drives the listener through call, and then
 * sends requests with get or send.
 */
package ballerina.http._1_0_0;

import static org.junit.Assert.assertNull;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BServiceType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

/** What the HTTP tests share: listeners on loopback, services made of lambdas, and a client. */
final class HttpServing {

    /** A resource: what it does with its strand, caller and request. */
    interface Resource {
        /**
         * Receives the first and third call arguments, which dispatch fills with the Caller and
         * the Request; its result is what the service's call returns.
         */
        Object run(Strand strand, ObjectValue caller, ObjectValue request);
    }

    /**
     * One client for all tests: it connects within 5 seconds, and send gives each request 20
     * seconds.
     */
    static final HttpClient CLIENT = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5)).build();

    private HttpServing() {
    }

    static int freePort() throws IOException {
        // Binding port 0 lets the OS pick a free port, and the socket closes on return so the
        // listener can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** A ListenerConfiguration on loopback, with no filters. */
    static MapValue loopbackConfig() {
        MapValue config = new MapValueImpl<>(___init.$type$ListenerConfiguration);
        config.put(StringUtils.fromString("host"), StringUtils.fromString("127.0.0.1"));
        config.put(StringUtils.fromString("filters"), emptyArray());
        return config;
    }

    static ArrayValueImpl emptyArray() {
        return new ArrayValueImpl(new BArrayType(BTypes.typeAny, -1, false), -1, new ListInitialValueEntry[0]);
    }

    static ArrayValueImpl strings(String... values) {
        ListInitialValueEntry[] entries = new ListInitialValueEntry[values.length];
        for (int i = 0; i < values.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(StringUtils.fromString(values[i]));
        }
        return new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), -1, entries);
    }

    /** A Listener made with $init$(port, config), which must succeed. */
    static ObjectValue newListener(int port, MapValue config) {
        ObjectValue listener = new $value$Listener((BObjectType) ___init.$type$Listener);
        // $init$ takes the port and the config, each followed by true, the same argument pattern
        // the listener's own calls use; it returns nil on success, so any error value fails the
        // test here.
        assertNull(listener.call(new Strand(), "$init$", new Object[]{(long) port, true, config, true}));
        return listener;
    }

    static Object call(ObjectValue listener, String method, Object... args) {
        return listener.call(new Strand(), method, args);
    }

    /** A service value: its type carries the annotations and one attached function per resource. */
    static final class ServiceBuilder {

        private final String typeName;
        /**
         * Null until basePath is called, so the service type carries no ServiceConfig and the
         * listener bases the service on "/" and the name given at register; for example, the name
         * "hello" gives "/hello".
         */
        private MapValue annotations;
        private final Map<String, Resource> resources = new LinkedHashMap<>();
        /**
         * Only resources added with a path and methods get an entry; the rest get a null
         * annotation, so they match "/" plus their name for any method.
         */
        private final Map<String, MapValue> resourceAnnotations = new LinkedHashMap<>();

        ServiceBuilder(String typeName) {
            this.typeName = typeName;
        }

        /** The service's HttpServiceConfig, with its defaults and the given basePath. */
        ServiceBuilder basePath(String basePath) {
            MapValue config = new $value$HttpServiceConfig<>(___init.$type$HttpServiceConfig);
            // $init fills the record's defaults first, so the basePath put after it wins; the
            // listener drops one trailing "/", so "/hello/" serves as "/hello".
            $value$HttpServiceConfig.$init(new Strand(), config);
            config.put(StringUtils.fromString("basePath"), StringUtils.fromString(basePath));
            // A fresh map is made on each call, so calling basePath again replaces the earlier
            // config.
            annotations = ___init.$newAnnotationMap();
            annotations.put(StringUtils.fromString("ballerina/http:ServiceConfig"), config);
            return this;
        }

        ServiceBuilder resource(String name, Resource resource) {
            resources.put(name, resource);
            return this;
        }

        /** A resource with an HttpResourceConfig of that path and those methods. */
        ServiceBuilder resource(String name, String path, String[] methods, Resource resource) {
            MapValue config = new $value$HttpResourceConfig<>(___init.$type$HttpResourceConfig);
            $value$HttpResourceConfig.$init(new Strand(), config);
            config.put(StringUtils.fromString("path"), StringUtils.fromString(path));
            // An empty methods array lets the listener accept every method for this resource.
            config.put(StringUtils.fromString("methods"), strings(methods));
            MapValue annotation = ___init.$newAnnotationMap();
            annotation.put(StringUtils.fromString("ballerina/http:ResourceConfig"), config);
            resourceAnnotations.put(name, annotation);
            return resource(name, resource);
        }

        ObjectValue build() {
            // Attached functions follow insertion order, and dispatch takes the first one whose
            // path and method match, so an earlier resource wins over a later one with the same
            // path.
            AttachedFunction[] functions = resources.keySet().stream()
                    .map(name -> new AttachedFunction(name, resourceAnnotations.get(name)))
                    .toArray(AttachedFunction[]::new);
            // A copy, so resources added to the builder after build do not reach the built
            // service.
            Map<String, Resource> bodies = new LinkedHashMap<>(resources);
            return new ObjectValue(new BServiceType(typeName, annotations, functions)) {
                @Override
                public Object call(Strand strand, String funcName, Object[] args) {
                    Resource resource = bodies.get(funcName);
                    if (resource == null) {
                        // Any other function name goes to ObjectValue's own call.
                        return super.call(strand, funcName, args);
                    }
                    return resource.run(strand, (ObjectValue) args[0], (ObjectValue) args[2]);
                }
            };
        }
    }

    static HttpResponse<String> get(int port, String path) throws IOException, InterruptedException {
        return send("GET", port, path);
    }

    static HttpResponse<String> send(String method, int port, String path) throws IOException, InterruptedException {
        // The path is appended as given, so it must begin with "/" and be valid URI text, or
        // URI.create throws IllegalArgumentException.
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path))
                .timeout(Duration.ofSeconds(20)).method(method, HttpRequest.BodyPublishers.noBody()).build();
        return CLIENT.send(request, HttpResponse.BodyHandlers.ofString());
    }

    /** respond(message) on the caller. */
    static Object respond(Strand strand, ObjectValue caller, Object message) {
        return caller.call(strand, "respond", new Object[]{message, true});
    }
}
