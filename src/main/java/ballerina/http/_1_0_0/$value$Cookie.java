package ballerina.http._1_0_0;

import ballerina.time._1_0_0.timelib;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.MapValue;

/**
 * A cookie: $init$(name, value) keeps both and sets createdTime and lastAccessedTime to the
 * current Time. maxAge is 0, secure and httpOnly false, and domain, path and expires nil until
 * set.
 */
public class $value$Cookie extends InitObjectValue {

    public $value$Cookie(BObjectType type) {
        super(type, "name", "value");
        set(StringUtils.fromString("maxAge"), 0L);
        set(StringUtils.fromString("secure"), false);
        set(StringUtils.fromString("httpOnly"), false);
    }

    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        Object result = super.call(strand, funcName, args);
        MapValue now = timelib.currentTime(strand);
        set(StringUtils.fromString("createdTime"), now);
        set(StringUtils.fromString("lastAccessedTime"), now);
        return result;
    }
}
