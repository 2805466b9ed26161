package ballerina.http._1_0_0;

import ballerina.http._1_0_0.caching.caching_commons;

import java.util.ArrayList;
import java.util.List;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ListInitialValueEntry;

/**
 * The cache-control directives of a response: mustRevalidate, noCache, noStore, noTransform,
 * isPrivate and proxyRevalidate, maxAge and sMaxAge, and the noCacheFields and privateFields
 * (empty at first) that no-cache and private name. buildCacheControlDirectives joins with ", "
 * those that are set, with public when the response is not private.
 */
public class $value$ResponseCacheControl extends CacheControlValue {

    public $value$ResponseCacheControl(BObjectType type) {
        super(type, new String[]{"mustRevalidate", "noCache", "noStore", "noTransform", "isPrivate", "proxyRevalidate"},
                new String[]{"maxAge", "sMaxAge"});
        for (String fields : new String[]{"noCacheFields", "privateFields"}) {
            set(StringUtils.fromString(fields), new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), -1,
                    new ListInitialValueEntry.ExpressionEntry[0]));
        }
    }

    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        if (!"buildCacheControlDirectives".equals(funcName)) {
            return super.call(strand, funcName, args);
        }
        List<String> directives = new ArrayList<>();
        addIfSet(directives, "mustRevalidate", "must-revalidate");
        if (addIfSet(directives, "noCache", "no-cache")) {
            appendFields(strand, directives, "noCacheFields");
        }
        addIfSet(directives, "noStore", "no-store");
        addIfSet(directives, "noTransform", "no-transform");
        if (addIfSet(directives, "isPrivate", "private")) {
            appendFields(strand, directives, "privateFields");
        } else {
            directives.add("public");
        }
        addIfSet(directives, "proxyRevalidate", "proxy-revalidate");
        addSecondsIfSet(directives, "maxAge", "max-age");
        addSecondsIfSet(directives, "sMaxAge", "s-maxage");
        return StringUtils.fromString(String.join(", ", directives));
    }

    /** Appends ="a, b" for the fields named in the given field to the directive added last. */
    private void appendFields(Strand strand, List<String> directives, String field) {
        ArrayValue fields = (ArrayValue) get(StringUtils.fromString(field));
        int last = directives.size() - 1;
        directives.set(last, directives.get(last) + caching_commons.appendFields(strand, fields, true).getValue());
    }
}
