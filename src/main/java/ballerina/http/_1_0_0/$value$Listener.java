package ballerina.http._1_0_0;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * An HTTP listener, the start of the listener functions of service_endpoint. $init$(port, config?)
 * keeps port and config (a ListenerConfiguration, with host "0.0.0.0", no filters and no auth when
 * none is given), runs addAuthFilters(config), addAttributeFilter(config) and
 * externInitEndpoint(self), and returns the last one's result. __attach(service, name?),
 * __detach(service), __start and __gracefulStop run externRegister, externDetach, externStart and
 * externGracefulStop.
 */
public class $value$Listener extends ObjectValue {

    /** Saved locals of an $init$ call whose strand yielded: the config and the step to resume at. */
    static class $init$Frame {
        MapValue _0;
        int state;
    }

    public $value$Listener(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        switch (funcName) {
            case "$init$":
                return init(strand, args);
            case "__attach":
                return service_endpoint.externRegister(strand, this, true, (ObjectValue) args[0], true, args[2],
                        (Boolean) args[3]);
            case "__detach":
                return service_endpoint.externDetach(strand, this, true, (ObjectValue) args[0], true);
            case "__start":
                return service_endpoint.externStart(strand, this, true);
            case "__gracefulStop":
                return service_endpoint.externGracefulStop(strand, this, true);
            default:
                return super.call(strand, funcName, args);
        }
    }

    private Object init(Strand strand, Object[] args) {
        MapValue config;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $init$Frame frame = ($init$Frame) strand.frames[--strand.resumeIndex];
            config = frame._0;
            state = frame.state;
        } else {
            config = (Boolean) args[3] ? (MapValue) args[2] : defaultConfig();
            set(StringUtils.fromString("port"), args[0]);
            set(StringUtils.fromString("config"), config);
        }
        // Each step sets the state before its call, so a resumed $init$ makes the same call again.
        switch (state) {
            case 0:
                service_endpoint.addAuthFilters(strand, config, true);
                if (strand.isYielded()) {
                    break;
                }
            case 1:
                state = 1;
                service_endpoint.addAttributeFilter(strand, config, true);
                if (strand.isYielded()) {
                    break;
                }
            default:
                state = 2;
                Object result = service_endpoint.externInitEndpoint(strand, this, true);
                if (!strand.isYielded()) {
                    return result;
                }
        }
        $init$Frame frame = new $init$Frame();
        frame._0 = config;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return null;
    }

    private static MapValue defaultConfig() {
        MapValue config = new MapValueImpl<>(___init.$type$ListenerConfiguration);
        config.put(StringUtils.fromString("host"), StringUtils.fromString("0.0.0.0"));
        config.put(StringUtils.fromString("filters"),
                new ArrayValueImpl(new BArrayType(BTypes.typeAny, -1, false), -1, new ListInitialValueEntry[0]));
        return config;
    }
}
