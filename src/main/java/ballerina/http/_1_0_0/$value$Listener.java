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
import org.ballerinalang.jvm.values.api.BString;

/**
 * An HTTP listener, the start of the listener functions of service_endpoint.
 * <ul>
 * <li>$init$(port, config?) keeps port and config, runs addAuthFilters(config),
 * addAttributeFilter(config) and externInitEndpoint(self), and returns the last one's result (nil
 * or an error value). config is a ListenerConfiguration record; one is made when none is given,
 * and a given one gets the defaults of the fields it lacks: host "0.0.0.0", filters empty, and an
 * auth's position 0.</li>
 * <li>__attach(service, name?) runs externRegister, __detach(service) externDetach, __start
 * externStart and __gracefulStop externGracefulStop.</li>
 * </ul>
 */
public class $value$Listener extends ObjectValue {

    private static final BString PORT = StringUtils.fromString("port");
    private static final BString CONFIG = StringUtils.fromString("config");
    private static final BString HOST = StringUtils.fromString("host");
    private static final BString FILTERS = StringUtils.fromString("filters");
    private static final BString AUTH = StringUtils.fromString("auth");
    private static final BString POSITION = StringUtils.fromString("position");

    /** What $init$ keeps when a call it makes yields: the config and the step to resume at. */
    static class InitFrame {
        MapValue config;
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
                return service_endpoint.externRegister(strand, this, true, (ObjectValue) args[0], true,
                        given(args, 1) ? args[2] : null, true);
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
            InitFrame frame = (InitFrame) strand.frames[--strand.resumeIndex];
            config = frame.config;
            state = frame.state;
        } else {
            config = withDefaults(given(args, 1) ? (MapValue) args[2] : null);
            set(PORT, args[0]);
            set(CONFIG, config);
        }
        Object result = null;
        // Each step sets the state before its call, so a resumed $init$ makes the same call again
        // and the callee goes on from its own frame.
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
            case 2:
                state = 2;
                result = service_endpoint.externInitEndpoint(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                return result;
        }
        InitFrame frame = new InitFrame();
        frame.config = config;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /** The config, or a new ListenerConfiguration, with the defaults of the fields it lacks. */
    private static MapValue withDefaults(MapValue config) {
        if (config == null) {
            config = new MapValueImpl<>(___init.$type$ListenerConfiguration);
        }
        if (config.get(HOST) == null) {
            config.put(HOST, StringUtils.fromString("0.0.0.0"));
        }
        if (config.get(FILTERS) == null) {
            config.put(FILTERS, new ArrayValueImpl(new BArrayType(BTypes.typeAny, -1, false), -1,
                    new ListInitialValueEntry[0]));
        }
        Object auth = config.get(AUTH);
        if (auth instanceof MapValue && ((MapValue) auth).get(POSITION) == null) {
            ((MapValue) auth).put(POSITION, 0L);
        }
        return config;
    }

    /** Whether the argument at index (each is followed by its given flag) was given. */
    private static boolean given(Object[] args, int index) {
        return args.length > 2 * index + 1 && (Boolean) args[2 * index + 1];
    }
}
