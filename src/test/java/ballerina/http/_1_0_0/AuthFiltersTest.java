/*
 * Checks how service_endpoint.addAuthFilters and addAttributeFilter change a listener
 * configuration whose filters start as the strings A, B and C. The auth settings come from a
 * ListenerAuth record built with a chosen position and positive cache. Each test reads the
 * resulting filter array back as space-separated names, so the placement of the inserted filter
 * objects is compared as one string.
 */
package ballerina.http._1_0_0;

import static ballerina.http._1_0_0.Fixtures.array;
import static ballerina.http._1_0_0.Fixtures.record;
import static ballerina.http._1_0_0.Fixtures.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.Test;

public class AuthFiltersTest {

    /**
     * These are kept as fields so that assertSame can prove the filters hold these very arrays.
     */
    private final ArrayValue handlers = array(BTypes.typeAny);
    private final ArrayValue scopes = array(BTypes.typeString, str("read"));

    private MapValue config(Object auth) {
        return record(___init.$type$ListenerConfiguration, "auth", auth, "filters",
                array(BTypes.typeAny, str("A"), str("B"), str("C")));
    }

    private MapValue listenerAuth(long position, Object positiveCache) {
        return record(___init.$type$ListenerAuth, "authHandlers", handlers, "position", position, "scopes", scopes,
                "positiveAuthzCache", positiveCache, "negativeAuthzCache", null);
    }

    /** The filters by their type names, or their values for the strings that stand for other filters. */
    private static String filters(MapValue config) {
        // With two auth filters inserted at position 2 this yields "A B AuthnFilter AuthzFilter
        // C".
        ArrayValue filters = (ArrayValue) config.get(str("filters"));
        StringBuilder names = new StringBuilder();
        for (long i = 0; i < filters.size(); i++) {
            Object filter = filters.get(i);
            names.append(i == 0 ? "" : " ").append(
                    filter instanceof ObjectValue ? ((ObjectValue) filter).getType().getName() : filter);
        }
        return names.toString();
    }

    @Test
    public void authFiltersGoFirstAtPositionZero() {
        // Position 0 puts the authentication filter and then the authorization filter ahead of A,
        // and the call returns nil.
        MapValue config = config(listenerAuth(0, null));
        assertNull(service_endpoint.addAuthFilters(new Strand(), config, true));
        assertEquals("AuthnFilter AuthzFilter A B C", filters(config));
        ArrayValue filters = (ArrayValue) config.get(str("filters"));
        // The authentication filter carries the handlers array and the authorization filter
        // carries the scopes array, both by reference.
        assertSame(handlers, ((ObjectValue) filters.get(0)).get(str("authHandlers")));
        assertSame(scopes, ((ObjectValue) filters.get(1)).get(str("scopes")));
    }

    @Test
    public void authFiltersGoAtTheirPosition() {
        MapValue config = config(listenerAuth(2, null));
        service_endpoint.addAuthFilters(new Strand(), config, true);
        assertEquals("A B AuthnFilter AuthzFilter C", filters(config));
    }

    @Test
    public void positionOutsideTheFiltersIsAnErrorAndChangesNothing() {
        // With three filters the valid positions run from 0 to 3, so 4 lies one past the end and
        // -1 lies below the start. Both throw and leave A B C untouched.
        for (long position : new long[]{4, -1}) {
            MapValue config = config(listenerAuth(position, null));
            ErrorValue error = assertThrows(ErrorValue.class,
                    () -> service_endpoint.addAuthFilters(new Strand(), config, true));
            assertEquals("Position of the auth filters should be beteween 0 and length of the filter array.",
                    error.getMessage());
            assertEquals("A B C", filters(config));
        }
    }

    @Test
    public void noAuthLeavesTheFilters() {
        MapValue config = config(null);
        service_endpoint.addAuthFilters(new Strand(), config, true);
        assertEquals("A B C", filters(config));
    }

    @Test
    public void onlyACacheReachesTheAuthzHandler() {
        // An object typed as the cache module's Cache is passed through to the authorization
        // handler, while a string is dropped and leaves the handler's positive cache nil.
        ObjectValue cache = new ObjectValue((BObjectType) ballerina.cache._2_0_0.___init.$type$Cache) {
        };
        assertSame(cache, positiveCacheOfHandler(cache));
        assertNull(positiveCacheOfHandler(str("not a cache")));
    }

    private Object positiveCacheOfHandler(Object positiveCache) {
        MapValue config = config(listenerAuth(0, positiveCache));
        service_endpoint.addAuthFilters(new Strand(), config, true);
        // Index 1 holds the authorization filter because position 0 places it right after the
        // authentication filter.
        ObjectValue authzFilter = (ObjectValue) ((ArrayValue) config.get(str("filters"))).get(1);
        return ((ObjectValue) authzFilter.get(str("authzHandler"))).get(str("positiveAuthzCache"));
    }

    @Test
    public void attributeFilterGoesFirst() {
        MapValue config = config(null);
        // The attribute filter goes before every existing filter, and the call returns nil.
        assertNull(service_endpoint.addAttributeFilter(new Strand(), config, true));
        assertEquals("AttributeFilter A B C", filters(config));
    }
}
