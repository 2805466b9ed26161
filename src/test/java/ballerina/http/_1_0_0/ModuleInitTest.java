package ballerina.http._1_0_0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.junit.Test;

public class ModuleInitTest {

    @Test
    public void initStoresEveryAnnotationMapAndTheConnectionPool() {
        assertNull(http.ballerina_http_1_0_0__init_0(new Strand()));
        assertEquals(91, ___init.$annotation_data.size());
        assertTrue(___init.$annotation_data.containsKey(StringUtils.fromString("extractAuthorizationHeaderValue")));
        assertTrue(___init.$annotation_data.containsKey(StringUtils.fromString("CsvPersistentCookieHandler.removeCookie")));
        assertSame(___init.globalHttpClientConnPool, ___init.connectionManager.get(StringUtils.fromString("poolConfig")));
        assertEquals(100L, ___init.globalHttpClientConnPool.get(StringUtils.fromString("maxIdleConnections")));
        assertEquals(Boolean.getBoolean("b7a.observability.enabled"), ___init.observabilityEnabled);
    }
}
