package ballerina.http._1_0_0;

import java.util.Map;
import java.util.TreeMap;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * A request or a response: its headers, whose names match without regard to case, and its
 * cacheControl, nil at first. hasHeader(name, position?) and setHeader(name, value, position?),
 * which replaces, answer for both.
 */
public abstract class HttpMessage extends ObjectValue {

    private final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    protected HttpMessage(BObjectType type) {
        super(type);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        switch (funcName) {
            case "$init$":
                return null;
            case "hasHeader":
                return headers.containsKey(((BString) args[0]).getValue());
            case "setHeader":
                headers.put(((BString) args[0]).getValue(), ((BString) args[2]).getValue());
                return null;
            default:
                return super.call(strand, funcName, args);
        }
    }
}
