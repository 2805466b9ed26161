package org.ballerinalang.net.http;

import ballerina.http._1_0_0.$value$Caller;
import ballerina.http._1_0_0.$value$Request;
import ballerina.http._1_0_0.$value$Response;
import ballerina.http._1_0_0.___init;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BServiceType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The server of one listener, on the JDK's HTTP server, kept in the listener's "server" field,
 * with the services attached to it.
 * <p>
 * A request goes to an attached service whose base path begins its path, and to that service's
 * resource whose path is the rest, when the request's method is allowed; else 404. The base path
 * is the basePath of the service's ServiceConfig when not empty, else "/" and the name given at
 * attach; a resource's path is the path of its ResourceConfig when not empty, else "/" and its
 * name, and its methods that config's methods, any method when none. The resource is called on a
 * new strand with a Caller and a Request; one that panics gives 500.
 */
public class HttpListenerEndpoint {

    private static final BString SERVER = StringUtils.fromString("server");
    private static final String SERVICE_CONFIG = "ballerina/http:ServiceConfig";
    private static final String RESOURCE_CONFIG = "ballerina/http:ResourceConfig";

    private final InetSocketAddress address;
    private final HttpServer server;
    /** The attached services, each with its base path, without a trailing "/". */
    private final Map<ObjectValue, String> services = new ConcurrentHashMap<>();
    private int exchangesUnderWay;

    private HttpListenerEndpoint(InetSocketAddress address, HttpServer server) {
        this.address = address;
        this.server = server;
        server.createContext("/", this::handle);
    }

    /** Makes the server for the listener's port and its config's host; nil or an error value. */
    public static Object init(ObjectValue listener) {
        long port = (Long) listener.get(StringUtils.fromString("port"));
        MapValue config = (MapValue) listener.get(StringUtils.fromString("config"));
        String host = ((BString) config.get(StringUtils.fromString("host"))).getValue();
        try {
            InetSocketAddress address = new InetSocketAddress(host, (int) port);
            if (address.isUnresolved()) {
                return BallerinaErrors.createError("Failed to initialize the listener: unknown host " + host);
            }
            listener.set(SERVER, new HandleValue(new HttpListenerEndpoint(address, HttpServer.create())));
            return null;
        } catch (IllegalArgumentException | IOException e) {
            return BallerinaErrors.createError("Failed to initialize the listener: " + e.getMessage());
        }
    }

    /** The server that init made for the listener. */
    public static HttpListenerEndpoint of(ObjectValue listener) {
        return (HttpListenerEndpoint) ((HandleValue) listener.get(SERVER)).getValue();
    }

    public Object register(ObjectValue service, Object name) {
        String basePath = configString(((BServiceType) service.getType()).getAnnotation(SERVICE_CONFIG), "basePath");
        if (basePath.isEmpty()) {
            basePath = "/" + (name == null ? "" : ((BString) name).getValue());
        }
        services.put(service, basePath.endsWith("/") ? basePath.substring(0, basePath.length() - 1) : basePath);
        return null;
    }

    public Object detach(ObjectValue service) {
        services.remove(service);
        return null;
    }

    /** Binds the address and starts serving; nil or an error value. */
    public Object start() {
        try {
            server.bind(address, 0);
        } catch (IOException e) {
            return BallerinaErrors.createError("Failed to start the listener on " + address + ": " + e.getMessage());
        }
        server.start();
        return null;
    }

    /** Stops once the exchanges under way have ended. */
    public Object gracefulStop() throws InterruptedException {
        synchronized (this) {
            while (exchangesUnderWay > 0) {
                wait();
            }
        }
        server.stop(0);
        return null;
    }

    private void handle(HttpExchange exchange) {
        synchronized (this) {
            exchangesUnderWay++;
        }
        try {
            dispatch(exchange);
        } finally {
            exchange.close();
            synchronized (this) {
                exchangesUnderWay--;
                notifyAll();
            }
        }
    }

    private void dispatch(HttpExchange exchange) {
        Strand strand = new Strand();
        ObjectValue caller = new $value$Caller((BObjectType) ___init.$type$Caller, exchange);
        String path = exchange.getRequestURI().getRawPath();
        for (Map.Entry<ObjectValue, String> service : services.entrySet()) {
            if (!path.startsWith(service.getValue())) {
                continue;
            }
            String rest = path.substring(service.getValue().length());
            for (AttachedFunction resource : ((BServiceType) service.getKey().getType()).getAttachedFunctions()) {
                MapValue config = (MapValue) resource.getAnnotation(RESOURCE_CONFIG);
                String resourcePath = configString(config, "path");
                if ((resourcePath.isEmpty() ? "/" + resource.getName() : resourcePath).equals(rest)
                        && allows(config, exchange.getRequestMethod())) {
                    Object[] args = new Object[]{caller, true, newRequest(strand, exchange), true};
                    try {
                        // A resource that yields is called again, to go on from its frames.
                        do {
                            strand.yield = false;
                            service.getKey().call(strand, resource.getName(), args);
                        } while (strand.isYielded());
                    } catch (ErrorValue panic) {
                        respond(strand, caller, 500, panic.getMessage());
                    }
                    return;
                }
            }
        }
        respond(strand, caller, 404, "no matching resource found for path : " + path);
    }

    private static boolean allows(MapValue config, String method) {
        ArrayValue methods = config == null ? null : (ArrayValue) config.get(StringUtils.fromString("methods"));
        if (methods == null || methods.size() == 0) {
            return true;
        }
        for (long i = 0; i < methods.size(); i++) {
            if (methods.getBString(i).getValue().equals(method)) {
                return true;
            }
        }
        return false;
    }

    private static String configString(Object config, String field) {
        return config == null ? "" : ((BString) ((MapValue) config).get(StringUtils.fromString(field))).getValue();
    }

    /** The Request of the exchange: its method, raw path (with the query) and headers. */
    private static ObjectValue newRequest(Strand strand, HttpExchange exchange) {
        $value$Request request = new $value$Request((BObjectType) ___init.$type$Request);
        request.call(strand, "$init$", new Object[0]);
        URI uri = exchange.getRequestURI();
        request.set(StringUtils.fromString("method"), StringUtils.fromString(exchange.getRequestMethod()));
        request.set(StringUtils.fromString("rawPath"),
                StringUtils.fromString(uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery())));
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            request.getHeaders().put(header.getKey(), String.join(", ", header.getValue()));
        }
        return request;
    }

    /** Answers through the caller with a text response of that status. */
    private static void respond(Strand strand, ObjectValue caller, long statusCode, String text) {
        ObjectValue response = new $value$Response((BObjectType) ___init.$type$Response);
        response.set(StringUtils.fromString("statusCode"), statusCode);
        response.call(strand, "setTextPayload", new Object[]{StringUtils.fromString(text), true, null, false});
        caller.call(strand, "respond", new Object[]{response, true});
    }
}
