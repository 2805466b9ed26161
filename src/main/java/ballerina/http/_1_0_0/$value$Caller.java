package ballerina.http._1_0_0;

import ballerina.http._1_0_0.caching.caching_commons;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The caller a resource is handed: the client end of one HTTP exchange. respond(message?) takes
 * a Response, or a string sent as a text Response (nil or no message: an empty 200 Response). It
 * runs caching_commons.setResponseCacheControlHeader on the response, then writes its status, its
 * headers and its text payload, and returns nil, or an error value when the response cannot be
 * written or the exchange was already answered. An exchange is answered once only.
 */
public class $value$Caller extends ObjectValue {

    private final HttpExchange exchange;
    private final AtomicBoolean responded = new AtomicBoolean();

    /** What respond keeps when setResponseCacheControlHeader yields: the response to send. */
    static class RespondFrame {
        ObjectValue response;
    }

    public $value$Caller(BObjectType type, HttpExchange exchange) {
        super(type);
        this.exchange = exchange;
    }

    /** Whether the exchange has been answered, by respond or by the listener. */
    public boolean hasResponded() {
        return responded.get();
    }

    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        if (!"respond".equals(funcName)) {
            return super.call(strand, funcName, args);
        }
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue response;
        if (strand.resumeIndex > 0) {
            response = ((RespondFrame) strand.frames[--strand.resumeIndex]).response;
        } else {
            boolean given = args.length > 1 && (Boolean) args[1];
            Object message = given ? args[0] : null;
            if (message instanceof $value$Response) {
                response = ($value$Response) message;
            } else if (message == null || message instanceof BString) {
                response = new $value$Response((BObjectType) ___init.$type$Response);
                response.call(strand, "$init$", new Object[0]);
                if (message != null) {
                    response.call(strand, "setTextPayload", new Object[]{message, true, null, false});
                }
            } else {
                return BallerinaErrors.createError("Unsupported response message: a Response, a string or nil is "
                        + "expected");
            }
        }
        caching_commons.setResponseCacheControlHeader(strand, response, true);
        if (strand.isYielded()) {
            RespondFrame frame = new RespondFrame();
            frame.response = response;
            strand.frames[strand.resumeIndex++] = frame;
            return null;
        }
        $value$Response toSend = ($value$Response) response;
        return send(TypeChecker.anyToInt(toSend.get(StringUtils.fromString("statusCode"))), toSend.getHeaders(),
                toSend.getTextPayload());
    }

    /**
     * Answers the exchange with a text/plain body unless it was answered already, and tells
     * whether it did. The listener answers this way when no resource does (404, 500).
     */
    public boolean respondIfNotResponded(int statusCode, String text) {
        if (responded.get()) {
            return false;
        }
        return send(statusCode, Map.of("content-type", "text/plain"), text) == null;
    }

    /** Writes the response once; nil, or an error value. */
    private ErrorValue send(long statusCode, Map<String, String> headers, String body) {
        if (!responded.compareAndSet(false, true)) {
            return BallerinaErrors.createError(
                    "Couldn't complete the respond operation as the response has been already sent");
        }
        try {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                exchange.getResponseHeaders().set(header.getKey(), header.getValue());
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            boolean noBody = bytes.length == 0 || "HEAD".equals(exchange.getRequestMethod()) || statusCode == 204
                    || statusCode == 304;
            exchange.sendResponseHeaders((int) statusCode, noBody ? -1 : bytes.length);
            if (!noBody) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
            exchange.close();
            return null;
        } catch (IOException | RuntimeException e) {
            exchange.close();
            return BallerinaErrors.createError("Failed to send the response: " + e);
        }
    }
}
