/*
 * Builds a request's cache-control header value. The constructor hands CacheControlValue four flag
 * fields, which start false, and three seconds fields, which start at -1. call answers
 * buildCacheControlDirectives by checking each field in a fixed order and sends any other function
 * name to the parent.
 */
package ballerina.http._1_0_0;

import java.util.ArrayList;
import java.util.List;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;

/**
 * The cache-control directives of a request: noCache, noStore, noTransform and onlyIfCached, and
 * maxAge, maxStale and minFresh. buildCacheControlDirectives joins with ", " those that are set.
 */
public class $value$RequestCacheControl extends CacheControlValue {

    public $value$RequestCacheControl(BObjectType type) {
        super(type, new String[]{"noCache", "noStore", "noTransform", "onlyIfCached"},
                new String[]{"maxAge", "maxStale", "minFresh"});
    }

    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        if (!"buildCacheControlDirectives".equals(funcName)) {
            return super.call(strand, funcName, args);
        }
        // Flags come first and seconds after, in the order below. For example, noCache true and
        // maxAge 60 give "no-cache, max-age=60". With nothing set the result is an empty string.
        List<String> directives = new ArrayList<>();
        addIfSet(directives, "noCache", "no-cache");
        addIfSet(directives, "noStore", "no-store");
        addIfSet(directives, "noTransform", "no-transform");
        addIfSet(directives, "onlyIfCached", "only-if-cached");
        addSecondsIfSet(directives, "maxAge", "max-age");
        addSecondsIfSet(directives, "maxStale", "max-stale");
        addSecondsIfSet(directives, "minFresh", "min-fresh");
        return StringUtils.fromString(String.join(", ", directives));
    }
}
