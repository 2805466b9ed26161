package ballerina.http._1_0_0;

import ballerina.http._1_0_0.caching.caching_commons;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The caller a resource is handed, the client end of one HTTP exchange. respond(message) takes a
 * Response, or a string sent as a text Response; it runs
 * caching_commons.setResponseCacheControlHeader on the response, then writes its status, headers
 * and body, and returns nil, or an error value when writing fails.
 */
public class $value$Caller extends ObjectValue {

    private final HttpExchange exchange;

    /** Saved locals of a respond call whose strand yielded: the response. */
    static class respondFrame {
        ObjectValue _0;
    }

    public $value$Caller(BObjectType type, HttpExchange exchange) {
        super(type);
        this.exchange = exchange;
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
            response = ((respondFrame) strand.frames[--strand.resumeIndex])._0;
        } else if (args[0] instanceof BString) {
            response = new $value$Response((BObjectType) ___init.$type$Response);
            response.call(strand, "setTextPayload", new Object[]{args[0], true, null, false});
        } else {
            response = (ObjectValue) args[0];
        }
        caching_commons.setResponseCacheControlHeader(strand, response, true);
        if (strand.isYielded()) {
            respondFrame frame = new respondFrame();
            frame._0 = response;
            strand.frames[strand.resumeIndex++] = frame;
            return null;
        }
        $value$Response toSend = ($value$Response) response;
        try {
            for (Map.Entry<String, String> header : toSend.getHeaders().entrySet()) {
                exchange.getResponseHeaders().set(header.getKey(), header.getValue());
            }
            byte[] body = toSend.getTextPayload().getBytes(StandardCharsets.UTF_8);
            long statusCode = TypeChecker.anyToInt(toSend.get(StringUtils.fromString("statusCode")));
            exchange.sendResponseHeaders((int) statusCode, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            return null;
        } catch (IOException e) {
            return BallerinaErrors.createError("Failed to send the response: " + e.getMessage());
        }
    }
}
