package org.ballerinalang.net.http;

import ballerina.http._1_0_0.$value$Caller;
import ballerina.http._1_0_0.$value$Request;
import ballerina.http._1_0_0.___init;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BServiceType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The server of one listener, on the JDK's HTTP server, kept with the listener as its native
 * data: its address, its attached services and its state (made, started, stopped).
 * <p>
 * Each request runs on a thread of its own. It goes to the attached service with the longest base
 * path that begins its path, and to that service's resource whose path is the rest of it, when the
 * request's method is allowed; no such resource gives 404. The resource is called on a new strand
 * with a Caller and a Request, each followed by its true flag. A resource that panics or returns an
 * error value gives 500 with the error's message, unless it has answered already; one that returns
 * without answering gives 500 as well, so that no client waits for ever.
 * <p>
 * A graceful stop waits for the exchanges under way to end, answering new ones 503 meanwhile, and
 * then closes the listening socket and the connections.
 */
public final class HttpListenerEndpoint {

    static final String NATIVE_DATA_KEY = "ballerina/http:Listener.endpoint";

    private enum State { MADE, STARTED, STOPPED }

    private final InetSocketAddress address;
    private final HttpServer server;
    private final List<HttpService> services = new CopyOnWriteArrayList<>();
    /** Whether this thread is handling an exchange of this listener. */
    private final ThreadLocal<Boolean> inExchange = ThreadLocal.withInitial(() -> false);
    private ExecutorService executor;
    // Guarded by this.
    private State state = State.MADE;
    private boolean stopping;
    private int exchangesUnderWay;

    private HttpListenerEndpoint(InetSocketAddress address, HttpServer server) {
        this.address = address;
        this.server = server;
    }

    /** Makes the server of the listener from its port and its config's host; nil or an error value. */
    public static Object init(ObjectValue listener) {
        Object port = listener.get(StringUtils.fromString("port"));
        Object config = listener.get(StringUtils.fromString("config"));
        Object host = config instanceof MapValue ? ((MapValue) config).get(StringUtils.fromString("host")) : null;
        String hostName = host instanceof BString ? ((BString) host).getValue() : "0.0.0.0";
        if (!(port instanceof Long)) {
            return BallerinaErrors.createError("The listener's port must be an int, not " + port);
        }
        long portNumber = (Long) port;
        if (portNumber < 0 || portNumber > 65535) {
            return BallerinaErrors.createError("The listener's port " + portNumber + " is out of range (0 to 65535)");
        }
        InetSocketAddress address = new InetSocketAddress(hostName, (int) portNumber);
        if (address.isUnresolved()) {
            return BallerinaErrors.createError("The listener's host '" + hostName + "' cannot be resolved");
        }
        HttpServer server;
        try {
            server = HttpServer.create();
        } catch (IOException e) {
            return BallerinaErrors.createError("Failed to make the HTTP server: " + e);
        }
        HttpListenerEndpoint endpoint = new HttpListenerEndpoint(address, server);
        server.createContext("/", endpoint::handle);
        listener.addNativeData(NATIVE_DATA_KEY, endpoint);
        return null;
    }

    /** The server of the listener, or null when externInitEndpoint has not made one. */
    public static HttpListenerEndpoint of(ObjectValue listener) {
        return (HttpListenerEndpoint) listener.getNativeData(NATIVE_DATA_KEY);
    }

    public static ErrorValue notInitialized() {
        return BallerinaErrors.createError("The listener has not been initialized");
    }

    /** Attaches the service under name (a string or nil); nil or an error value. */
    public Object register(ObjectValue service, Object name) {
        if (service == null || !(service.getType() instanceof BServiceType)) {
            return BallerinaErrors.createError("Only a service can be attached to an HTTP listener");
        }
        HttpService httpService = HttpService.of(service, name);
        synchronized (this) {
            for (HttpService attached : services) {
                if (attached.getService() == service) {
                    return BallerinaErrors.createError("The service is already attached to this listener");
                }
                if (attached.getBasePath().equals(httpService.getBasePath())) {
                    return BallerinaErrors.createError("Service registration failed: two services have the same "
                            + "basePath : '" + httpService.getBasePath() + "'");
                }
            }
            services.add(httpService);
        }
        return null;
    }

    /** Detaches the service; nil or an error value. */
    public synchronized Object detach(ObjectValue service) {
        for (HttpService attached : services) {
            if (attached.getService() == service) {
                services.remove(attached);
                return null;
            }
        }
        return BallerinaErrors.createError("The service is not attached to this listener");
    }

    /** Binds the address and starts serving; nil or an error value. */
    public synchronized Object start() {
        if (state != State.MADE) {
            return BallerinaErrors.createError(state == State.STARTED ? "The listener has already been started"
                    : "The listener has been stopped");
        }
        try {
            server.bind(address, 0);
        } catch (IOException e) {
            return BallerinaErrors.createError("Failed to start the listener on " + address.getHostString() + ":"
                    + address.getPort() + ": " + e.getMessage());
        }
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "http-listener-" + address.getPort());
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
        state = State.STARTED;
        return null;
    }

    /**
     * Stops once the exchanges under way have ended; nil. Meanwhile a new exchange is answered 503
     * and its connection closed. A listener that was never started just becomes stopped, and a
     * resource that stops its own listener does not wait for its own exchange.
     */
    public synchronized Object gracefulStop() {
        if (state == State.STARTED) {
            stopping = true;
            int own = inExchange.get() ? 1 : 0;
            boolean interrupted = false;
            while (exchangesUnderWay > own) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            // Nothing is under way: the JDK's server can close its socket and connections at once
            // (asked for a delay, the Java 17 one waits all of it when there is nothing to wait for).
            // Another stop may have done so while this one waited.
            if (state == State.STARTED) {
                server.stop(0);
                executor.shutdown();
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        state = State.STOPPED;
        return null;
    }

    /** The services attached now, in the order they were attached. */
    public List<HttpService> getServices() {
        return List.copyOf(services);
    }

    private void handle(HttpExchange exchange) {
        boolean rejected;
        synchronized (this) {
            rejected = stopping;
            if (!rejected) {
                exchangesUnderWay++;
            }
        }
        if (rejected) {
            exchange.getResponseHeaders().set("Connection", "close");
            new $value$Caller((BObjectType) ___init.$type$Caller, exchange).respondIfNotResponded(503,
                    "The listener is stopping");
            exchange.close();
            return;
        }
        inExchange.set(true);
        try {
            dispatch(exchange);
        } catch (RuntimeException | Error e) {
            System.err.println("ERROR [ballerina/http] - failed to handle " + exchange.getRequestMethod() + " "
                    + exchange.getRequestURI() + ": " + e);
        } finally {
            exchange.close();
            inExchange.set(false);
            synchronized (this) {
                exchangesUnderWay--;
                notifyAll();
            }
        }
    }

    private void dispatch(HttpExchange exchange) {
        $value$Caller caller = new $value$Caller((BObjectType) ___init.$type$Caller, exchange);
        String method = exchange.getRequestMethod();
        String rawPath = exchange.getRequestURI().getRawPath();
        String path = HttpService.normalize(rawPath == null || rawPath.isEmpty() ? "/" : rawPath);

        HttpService service = null;
        String rest = null;
        for (HttpService candidate : services) {
            String candidateRest = candidate.restOf(path);
            if (candidateRest != null
                    && (service == null || candidate.getBasePath().length() > service.getBasePath().length())) {
                service = candidate;
                rest = candidateRest;
            }
        }
        if (service == null) {
            caller.respondIfNotResponded(404, "no matching service found for path : " + path);
            return;
        }
        HttpService.Resource resource = null;
        for (HttpService.Resource candidate : service.getResources()) {
            if (candidate.getPath().equals(rest) && candidate.allows(method)) {
                resource = candidate;
                break;
            }
        }
        if (resource == null) {
            caller.respondIfNotResponded(404, "no matching resource found for path : " + path + " , method : "
                    + method);
            return;
        }
        Strand strand = new Strand();
        Object result;
        try {
            Object[] args = new Object[]{caller, true, newRequest(strand, exchange), true};
            // A resource that yields is called again on its strand, to go on from its frames.
            do {
                strand.yield = false;
                result = service.getService().call(strand, resource.getName(), args);
            } while (strand.isYielded());
        } catch (ErrorValue panic) {
            result = panic;
            System.err.println("ERROR [ballerina/http] - resource " + resource.getName() + " panicked: "
                    + panic.getMessage());
        } catch (RuntimeException | StackOverflowError e) {
            result = BallerinaErrors.trapError(e);
            System.err.println("ERROR [ballerina/http] - resource " + resource.getName() + " panicked: " + e);
        }
        if (result instanceof ErrorValue) {
            caller.respondIfNotResponded(500, ((ErrorValue) result).getMessage());
        } else {
            caller.respondIfNotResponded(500, "The resource " + resource.getName() + " did not respond");
        }
    }

    /** The Request of the exchange: its method, raw path (with the query) and headers. */
    private static $value$Request newRequest(Strand strand, HttpExchange exchange) {
        $value$Request request = new $value$Request((BObjectType) ___init.$type$Request);
        request.call(strand, "$init$", new Object[0]);
        request.set(StringUtils.fromString("method"), StringUtils.fromString(exchange.getRequestMethod()));
        request.set(StringUtils.fromString("rawPath"), StringUtils.fromString(exchange.getRequestURI().getRawPath()
                + (exchange.getRequestURI().getRawQuery() == null ? "" : "?" + exchange.getRequestURI().getRawQuery())));
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            request.getHeaders().put(header.getKey(), String.join(", ", header.getValue()));
        }
        return request;
    }
}
