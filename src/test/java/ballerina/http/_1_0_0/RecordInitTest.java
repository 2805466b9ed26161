package ballerina.http._1_0_0;

import static ballerina.http._1_0_0.Fixtures.record;
import static ballerina.http._1_0_0.Fixtures.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;
import org.junit.Test;

public class RecordInitTest {

    @Test
    public void commonClientConfigurationGetsItsDefaults() {
        MapValue<BString, Object> config =
                new $value$CommonClientConfiguration<>(___init.$type$CommonClientConfiguration);
        assertNull($value$CommonClientConfiguration.CommonClientConfiguration__init_(new Strand(), config));
        assertEquals(str("1.1"), config.get(str("httpVersion")));
        assertEquals(60000L, config.get(str("timeoutInMillis")));
        assertEquals(str("disable"), config.get(str("forwarded")));
        assertEquals(str("AUTO"), config.get(str("compression")));
        assertTrue(TypeChecker.checkIsType(config.get(str("http1Settings")), ___init.$type$ClientHttp1Settings));
        assertTrue(TypeChecker.checkIsType(config.get(str("http2Settings")), ___init.$type$ClientHttp2Settings));
        assertTrue(TypeChecker.checkIsType(config.get(str("cache")), ___init.$type$CacheConfig));
        assertEquals(13, config.size());
        assertThrows(UnsupportedOperationException.class, () -> config.remove(str("httpVersion")));
    }

    @Test
    public void httpServiceConfigGetsItsDefaultsAndAuthOnlyWhenPut() {
        MapValue<BString, Object> config = new $value$HttpServiceConfig<>(___init.$type$HttpServiceConfig);
        $value$HttpServiceConfig.HttpServiceConfig__init_(new Strand(), config);
        assertEquals(str("b7a.default"), config.get(str("host")));
        assertEquals(str("AUTO"), config.get(str("chunking")));
        assertFalse(config.containsKey(str("auth")));
        assertEquals(6, config.size());
        config.put(str("auth"), record(___init.$type$ListenerAuth));
        assertTrue(config.containsKey(str("auth")));
        assertEquals(7, config.size());
    }

    @Test
    public void httpResourceConfigGetsItsDefaults() {
        MapValue<BString, Object> config = new $value$HttpResourceConfig<>(___init.$type$HttpResourceConfig);
        $value$HttpResourceConfig.HttpResourceConfig__init_(new Strand(), config);
        assertEquals(0, ((ArrayValue) config.get(str("methods"))).size());
        assertEquals(true, config.get(str("transactionInfectable")));
    }
}
