/*
 * Holds the module's shared static state: one annotation map, three mutable globals, constant
 * strings for the observed respond call, and one type descriptor per record and object, all read
 * directly by the module's other classes. Static initializers run in textual order when the class
 * first loads, so $annotation_data is built by $newAnnotationMap before any other class can reach
 * it. Each $annot_func$ elsewhere in the module returns a fresh map from $newAnnotationMap rather
 * than sharing one.
 */
package ballerina.http._1_0_0;

import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The module's globals, which its init functions fill in, and the types of its records and
 * objects.
 */
public class ___init {

    /** The annotation map of each annotated function or method, under its name. */
    public static final MapValue $annotation_data = $newAnnotationMap();
    /**
     * Mutable and not final, so it is null until something assigns it; code that reads it before
     * module init has run must expect null.
     */
    public static ObjectValue connectionManager;
    /**
     * Also null until assigned; every reader shares this one map through the static field.
     */
    public static MapValue globalHttpClientConnPool;
    /**
     * False until set, the default Java gives an unassigned static boolean.
     */
    public static boolean observabilityEnabled;

    // What names the observed respond call in authz_filter.isAuthzSuccessful.
    public static final String $observabilityConst0 = "respond";
    /**
     * These are compile-time constant strings, so javac copies their values into the classes that
     * use them; changing one means recompiling those classes as well.
     */
    public static final String $observabilityConst1 = "ballerina/http";
    public static final String $observabilityConst2 = "authz_filter.bal";
    public static final String $observabilityConst4 = "Caller";
    public static final String $observabilityConst5 = "61:59";

    /**
     * Declared as BType though built as BObjectType, so users such as http_client.createClient
     * cast back to BObjectType; building one of these with another BType subclass would make that
     * cast throw ClassCastException.
     */
    public static final BType $type$AttributeFilter = new BObjectType("AttributeFilter");
    public static final BType $type$AuthnFilter = new BObjectType("AuthnFilter");
    public static final BType $type$AuthzFilter = new BObjectType("AuthzFilter");
    public static final BType $type$AuthzHandler = new BObjectType("AuthzHandler");
    public static final BType $type$Caller = new BObjectType("Caller");
    public static final BType $type$ConnectionManager = new BObjectType("ConnectionManager");
    public static final BType $type$Cookie = new BObjectType("Cookie");
    public static final BType $type$HttpClient = new BObjectType("HttpClient");
    public static final BType $type$HttpSecureClient = new BObjectType("HttpSecureClient");
    public static final BType $type$Listener = new BObjectType("Listener");
    public static final BType $type$Request = new BObjectType("Request");
    public static final BType $type$RequestCacheControl = new BObjectType("RequestCacheControl");
    public static final BType $type$Response = new BObjectType("Response");
    public static final BType $type$ResponseCacheControl = new BObjectType("ResponseCacheControl");
    public static final BType $type$WebSocketClient = new BObjectType("WebSocketClient");
    public static final BType $type$WebSocketFailoverClient = new BObjectType("WebSocketFailoverClient");

    /**
     * Each record type is built from its name alone, as one shared instance created when the class
     * loads.
     */
    public static final BType $type$CacheConfig = new BRecordType("CacheConfig");
    public static final BType $type$ClientHttp1Settings = new BRecordType("ClientHttp1Settings");
    public static final BType $type$ClientHttp2Settings = new BRecordType("ClientHttp2Settings");
    public static final BType $type$CommonClientConfiguration = new BRecordType("CommonClientConfiguration");
    public static final BType $type$CompressionConfig = new BRecordType("CompressionConfig");
    public static final BType $type$CorsConfig = new BRecordType("CorsConfig");
    public static final BType $type$HttpResourceConfig = new BRecordType("HttpResourceConfig");
    public static final BType $type$HttpServiceConfig = new BRecordType("HttpServiceConfig");
    public static final BType $type$ListenerAuth = new BRecordType("ListenerAuth");
    public static final BType $type$ListenerConfiguration = new BRecordType("ListenerConfiguration");
    public static final BType $type$OutboundAuthConfig = new BRecordType("OutboundAuthConfig");
    public static final BType $type$PoolConfiguration = new BRecordType("PoolConfiguration");
    public static final BType $type$Versioning = new BRecordType("Versioning");
    public static final BType $type$WebSocketClientConfiguration = new BRecordType("WebSocketClientConfiguration");
    public static final BType $type$WebSocketFailoverClientConfiguration =
            new BRecordType("WebSocketFailoverClientConfiguration");

    /** A new, empty map of annotation values, as each annotation function gives. */
    public static MapValue $newAnnotationMap() {
        // A new map on every call, with anydata as its value constraint, so adding to one
        // annotation map never shows up in another.
        return new MapValueImpl<>(new BMapType(BTypes.typeAnydata, false));
    }
}
