/*
 * Exercises the caching_commons helpers that format Cache-Control values: joining field lists,
 * reading the number in a directive, and writing the cache-control header of a request or response
 * from its cacheControl object. The tests show that the header writers leave an existing header
 * untouched, so only the first call on a message produces text.
 */
package ballerina.http._1_0_0;

import static ballerina.http._1_0_0.Fixtures.array;
import static ballerina.http._1_0_0.Fixtures.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import ballerina.http._1_0_0.caching.caching_commons;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.junit.Test;

public class CachingTest {

    private final Strand strand = new Strand();

    @Test
    public void appendFieldsQuotesTheJoinedFields() {
        // A non-empty list becomes ="a, b", ready to follow a directive name; an empty list gives
        // an empty string, not ="".
        assertEquals(str("=\"a, b\""),
                caching_commons.appendFields(strand, array(BTypes.typeString, str("a"), str("b")), true));
        assertEquals(str(""), caching_commons.appendFields(strand, array(BTypes.typeString), true));
    }

    @Test
    public void buildCommaSeparatedStringJoinsInOrder() {
        assertEquals(str("x, y, z"), caching_commons.buildCommaSeparatedString(strand,
                array(BTypes.typeString, str("x"), str("y"), str("z")), true));
        assertEquals(str("x"),
                caching_commons.buildCommaSeparatedString(strand, array(BTypes.typeString, str("x")), true));
    }

    @Test
    public void expirationDirectiveValueIsTheIntAfterTheEqualsSign() {
        // The text after '=' is parsed as an int; a missing '=' or text that is not a number gives
        // -1.
        assertEquals(3600L, caching_commons.getExpirationDirectiveValue(strand, str("max-age=3600"), true));
        assertEquals(-1L, caching_commons.getExpirationDirectiveValue(strand, str("max-age"), true));
        assertEquals(-1L, caching_commons.getExpirationDirectiveValue(strand, str("max-age=abc"), true));
    }

    @Test
    public void requestCacheControlWritesTheHeaderUnlessOneIsThere() {
        $value$Request request = new $value$Request((BObjectType) ___init.$type$Request);
        // A request with no cacheControl object gets no header, and the call returns nil.
        assertNull(caching_commons.setRequestCacheControlHeader(strand, request, true));
        assertFalse(request.getHeaders().containsKey("cache-control"));

        $value$RequestCacheControl cacheControl = new $value$RequestCacheControl(
                (BObjectType) ___init.$type$RequestCacheControl);
        cacheControl.set(str("noCache"), true);
        cacheControl.set(str("maxAge"), 60L);
        request.set(str("cacheControl"), cacheControl);
        caching_commons.setRequestCacheControlHeader(strand, request, true);
        // The directives appear as no-cache, then max-age=60, joined by a comma and a space.
        assertEquals("no-cache, max-age=60", request.getHeaders().get("cache-control"));

        // Setting noStore afterwards has no effect because the header is already there. The lookup
        // under "Cache-Control" also finds it, which shows that header names match regardless of
        // case.
        cacheControl.set(str("noStore"), true);
        caching_commons.setRequestCacheControlHeader(strand, request, true);
        assertEquals("no-cache, max-age=60", request.getHeaders().get("Cache-Control"));
    }

    @Test
    public void responseCacheControlWritesTheHeaderUnlessOneIsThere() {
        $value$Response response = new $value$Response((BObjectType) ___init.$type$Response);
        $value$ResponseCacheControl cacheControl = new $value$ResponseCacheControl(
                (BObjectType) ___init.$type$ResponseCacheControl);
        cacheControl.set(str("noCache"), true);
        cacheControl.set(str("noCacheFields"), array(BTypes.typeString, str("a"), str("b")));
        cacheControl.set(str("maxAge"), 3600L);
        response.set(str("cacheControl"), cacheControl);
        assertNull(caching_commons.setResponseCacheControlHeader(strand, response, true));
        // The word public appears although only noCache, noCacheFields and maxAge were set, and it
        // sits between the no-cache field list and max-age.
        assertEquals("no-cache=\"a, b\", public, max-age=3600", response.getHeaders().get("cache-control"));

        response.getHeaders().put("Cache-Control", "no-store");
        caching_commons.setResponseCacheControlHeader(strand, response, true);
        assertEquals("no-store", response.getHeaders().get("cache-control"));
    }
}
