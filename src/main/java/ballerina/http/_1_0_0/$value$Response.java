package ballerina.http._1_0_0;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.api.BString;

/**
 * An HTTP response: statusCode 200 at first, its headers and a text payload, which
 * setTextPayload(text, contentType?) sets with its content-type (text/plain when not given).
 */
public class $value$Response extends HttpMessage {

    private String textPayload = "";

    public $value$Response(BObjectType type) {
        super(type);
        set(StringUtils.fromString("statusCode"), 200L);
    }

    public String getTextPayload() {
        return textPayload;
    }

    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        if (!"setTextPayload".equals(funcName)) {
            return super.call(strand, funcName, args);
        }
        textPayload = ((BString) args[0]).getValue();
        boolean contentTypeGiven = args.length > 3 && (Boolean) args[3];
        getHeaders().put("content-type", contentTypeGiven ? ((BString) args[2]).getValue() : "text/plain");
        return null;
    }
}
