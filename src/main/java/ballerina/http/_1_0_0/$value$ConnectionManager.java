/*
 * Builds the connection pool settings that clients share. Only "$init$" runs its own code; every
 * other function name goes to ObjectValue.call unchanged. $init$ ignores its arguments, fills a
 * PoolConfiguration map and stores it as the poolConfig field.
 */
package ballerina.http._1_0_0;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The module's connection manager: its $init$ sets poolConfig, the connection pool settings that
 * clients share.
 */
public class $value$ConnectionManager extends ObjectValue {

    public $value$ConnectionManager(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        if (!"$init$".equals(funcName)) {
            return super.call(strand, funcName, args);
        }
        // The settings are put as long because they are Ballerina ints. Each $init$ call builds a
        // new map, so a second call replaces poolConfig, and it always returns nil.
        MapValueImpl<BString, Object> poolConfig = new MapValueImpl<>(___init.$type$PoolConfiguration);
        poolConfig.put(StringUtils.fromString("maxActiveConnections"), -1L);
        poolConfig.put(StringUtils.fromString("maxIdleConnections"), 100L);
        poolConfig.put(StringUtils.fromString("waitTimeInMillis"), 30000L);
        poolConfig.put(StringUtils.fromString("maxActiveStreamsPerConnection"), 50L);
        set(StringUtils.fromString("poolConfig"), poolConfig);
        return null;
    }
}
