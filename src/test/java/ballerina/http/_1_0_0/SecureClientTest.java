package ballerina.http._1_0_0;

import static ballerina.http._1_0_0.Fixtures.record;
import static ballerina.http._1_0_0.Fixtures.stderrOf;
import static ballerina.http._1_0_0.Fixtures.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.Test;

public class SecureClientTest {

    private final Strand strand = new Strand();
    private final ObjectValue request = new $value$Request((BObjectType) ___init.$type$Request);
    private final ObjectValue response = new $value$Response((BObjectType) ___init.$type$Response);

    /** A handler whose prepare and inspect give their name and first argument. */
    private final ObjectValue handler = new ObjectValue(new BObjectType("Handler")) {
        @Override
        public Object call(Strand s, String name, Object[] args) {
            return new Object[]{name, args[0]};
        }
    };

    private final MapValue secured = record(___init.$type$CommonClientConfiguration, "auth",
            record(___init.$type$OutboundAuthConfig, "authHandler", handler));
    private final MapValue plain = record(___init.$type$CommonClientConfiguration, "auth", null);

    @Test
    public void aSecureClientOnlyWithOutboundAuth() {
        ObjectValue secure = (ObjectValue) http_secure_client.createHttpSecureClient(strand, str("http://h"), true,
                secured, true);
        assertTrue(TypeChecker.checkIsType(secure, ___init.$type$HttpSecureClient));
        assertEquals(str("http://h"), secure.get(str("url")));
        assertSame(secured, secure.get(str("config")));
        assertTrue(TypeChecker.checkIsType(secure.get(str("httpClient")), ___init.$type$HttpClient));

        ObjectValue client = (ObjectValue) http_secure_client.createHttpSecureClient(strand, str("http://h"), true,
                plain, true);
        assertTrue(TypeChecker.checkIsType(client, ___init.$type$HttpClient));
        assertSame(plain, client.get(str("config")));
    }

    @Test
    public void prepareSecureRequestGivesWhatTheHandlerPrepares() {
        Object[] prepared = (Object[]) http_secure_client.prepareSecureRequest(strand, request, true, secured, true);
        assertEquals("prepare", prepared[0]);
        assertSame(request, prepared[1]);
    }

    @Test
    public void prepareSecureRequestWithoutAuthIsAnError() {
        ErrorValue error = (ErrorValue) http_secure_client.prepareSecureRequest(strand, request, true, plain, true);
        assertEquals("Failed to prepare the HTTP request since OutboundAuthConfig is not configured.",
                error.getMessage());
    }

    @Test
    public void doInspectionGivesWhatTheHandlerInspects() {
        Object[] inspected = (Object[]) http_secure_client.doInspection(strand, request, true, response, true,
                secured, true);
        assertEquals("inspect", inspected[0]);
        assertSame(request, inspected[1]);
    }

    @Test
    public void doInspectionWithoutAuthLogsAndGivesNil() {
        System.setProperty("b7a.log.level", "DEBUG");
        try {
            Object[] inspected = new Object[]{"not run"};
            String log = stderrOf(() -> inspected[0] = http_secure_client.doInspection(strand, request, true,
                    response, true, plain, true));
            assertNull(inspected[0]);
            assertTrue(log, log.contains("Retry is not required for the given request after the inspection."));
        } finally {
            System.clearProperty("b7a.log.level");
        }
    }
}
