package ballerina.http._1_0_0;

import java.util.List;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Cache-control directives kept as fields: flags false at first, and seconds -1 (not set) at
 * first.
 */
public abstract class CacheControlValue extends ObjectValue {

    protected CacheControlValue(BObjectType type, String[] flags, String[] seconds) {
        super(type);
        for (String flag : flags) {
            set(StringUtils.fromString(flag), false);
        }
        for (String field : seconds) {
            set(StringUtils.fromString(field), -1L);
        }
    }

    /** Adds the directive when the flag is set, and tells whether it is. */
    protected boolean addIfSet(List<String> directives, String flag, String directive) {
        boolean set = (Boolean) get(StringUtils.fromString(flag));
        if (set) {
            directives.add(directive);
        }
        return set;
    }

    /** Adds directive=N when the field holds N seconds. */
    protected void addSecondsIfSet(List<String> directives, String field, String directive) {
        long seconds = TypeChecker.anyToInt(get(StringUtils.fromString(field)));
        if (seconds >= 0) {
            directives.add(directive + "=" + seconds);
        }
    }
}
