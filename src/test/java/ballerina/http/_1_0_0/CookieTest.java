/*
 * Tests the cookie helpers: formatting an expiry date, building Set-Cookie text piece by piece,
 * parsing Set-Cookie and Cookie headers, and ordering cookies. newCookie builds a cookie named n
 * with value v, a chosen path and a creation time in milliseconds, so comparator results can be
 * worked out by hand.
 */
package ballerina.http._1_0_0;

import static ballerina.http._1_0_0.Fixtures.record;
import static ballerina.http._1_0_0.Fixtures.stderrOf;
import static ballerina.http._1_0_0.Fixtures.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ballerina.http._1_0_0.cookie.cookie;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.Test;

public class CookieTest {

    private final Strand strand = new Strand();

    private ObjectValue newCookie(String path, long createdTime) {
        ObjectValue made = new $value$Cookie((BObjectType) ___init.$type$Cookie);
        made.call(strand, "$init$", new Object[]{str("n"), true, str("v"), true});
        made.set(str("path"), path == null ? null : str(path));
        // createdTime is a time record whose time field holds the milliseconds that comparator
        // subtracts.
        made.set(str("createdTime"), record(ballerina.time._1_0_0.___init.$type$Time, "time", createdTime));
        return made;
    }

    @Test
    public void toGmtFormatSetsExpiresOnlyForADateThatParses() {
        ObjectValue parsed = newCookie("/", 0);
        // A date in year-month-day hour:minute:second form returns true and sets expires to its
        // GMT form with the weekday added. A slash-separated date returns false and leaves expires
        // nil.
        assertTrue(cookie.toGmtFormat(strand, parsed, true, str("2020-01-02 03:04:05"), true));
        assertEquals(str("Thu, 02 Jan 2020 03:04:05 GMT"), parsed.get(str("expires")));

        ObjectValue unparsed = newCookie("/", 0);
        assertFalse(cookie.toGmtFormat(strand, unparsed, true, str("02/01/2020"), true));
        assertNull(unparsed.get(str("expires")));
    }

    @Test
    public void appendHelpersBuildTheCookieString() {
        // Each helper appends its piece followed by "; ", so the results can be chained onto one
        // string.
        assertEquals(str("a=1; b=2; "), cookie.appendNameValuePair(strand, str("a=1; "), true, str("b"), true,
                str("2"), true));
        assertEquals(str("a=1; Secure; "), cookie.appendOnlyName(strand, str("a=1; "), true, str("Secure"), true));
        assertEquals(str("a=1; Max-Age=3600; "), cookie.appendNameIntValuePair(strand, str("a=1; "), true,
                str("Max-Age"), true, 3600L, true));
    }

    @Test
    public void parseSetCookieHeaderReadsTheAttributes() {
        ObjectValue parsed = cookie.parseSetCookieHeader(strand, str("SID=31d4; Path=/; Max-Age=60; HttpOnly"), true);
        assertEquals(str("SID"), parsed.get(str("name")));
        assertEquals(str("31d4"), parsed.get(str("value")));
        assertEquals(str("/"), parsed.get(str("path")));
        assertEquals(60L, parsed.get(str("maxAge")));
        assertEquals(true, parsed.get(str("httpOnly")));
    }

    @Test
    public void parseCookieHeaderKeepsValidPairsAndLogsTheOthers() {
        ArrayValue[] cookies = new ArrayValue[1];
        // stderrOf captures what the parser prints, which lets the test read the log line for the
        // rejected pair.
        String log = stderrOf(() -> cookies[0] = cookie.parseCookieHeader(strand, str("a=1; b=; c"), true));
        assertEquals(2, cookies[0].size());
        ObjectValue a = (ObjectValue) cookies[0].get(0);
        ObjectValue b = (ObjectValue) cookies[0].get(1);
        assertEquals(str("a"), a.get(str("name")));
        assertEquals(str("1"), a.get(str("value")));
        assertEquals(str("b"), b.get(str("name")));
        // "b=" is accepted with an empty value, while "c", which has no '=', is dropped and
        // logged.
        assertEquals(str(""), b.get(str("value")));
        assertTrue(log, log.contains("Invalid cookie: c, which must be in the format as [{name}=]."));
    }

    @Test
    public void aCookieValueKeepsAllThatFollowsTheFirstEqualsSign() {
        // Only the first '=' splits the name from the value, so trailing '=' signs and a nested
        // "b=c" stay in the value.
        ObjectValue parsed = cookie.parseSetCookieHeader(strand, str("t=YQ==; Path=/"), true);
        assertEquals(str("YQ=="), parsed.get(str("value")));
        ArrayValue cookies = cookie.parseCookieHeader(strand, str("t=YQ==; a=b=c"), true);
        assertEquals(str("YQ=="), ((ObjectValue) cookies.get(0)).get(str("value")));
        assertEquals(str("b=c"), ((ObjectValue) cookies.get(1)).get(str("value")));
    }

    @Test
    public void comparatorPutsTheLongerPathThenTheOlderCookieFirst() {
        // A negative result means the first cookie sorts first. The paths "/" and "/a/b" give 1 -
        // 4 = -3, so the longer path wins. With no paths, the creation times give 1000 - 2500 =
        // -1500, so the older cookie wins.
        assertEquals(-3L, cookie.comparator(strand, newCookie("/a/b", 2000), true, newCookie("/", 1000), true));
        assertEquals(-1500L, cookie.comparator(strand, newCookie(null, 1000), true, newCookie(null, 2500), true));
    }
}
