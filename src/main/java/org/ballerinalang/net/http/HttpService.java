package org.ballerinalang.net.http;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BServiceType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * A service attached to a listener, with its base path and its resources, read from the
 * annotations its type carries.
 * <ul>
 * <li>Base path: the basePath of its ballerina/http:ServiceConfig when that is not empty, else "/"
 * and the name it was attached with (the service type's name when none was given).</li>
 * <li>A resource's path: the path of its ballerina/http:ResourceConfig when that is not empty, else
 * "/" and the resource's name; its methods: that config's methods, any method when none.</li>
 * </ul>
 * Paths are kept with a leading "/" and no trailing one.
 */
public final class HttpService {

    static final String PACKAGE = "ballerina/http";
    static final String SERVICE_CONFIG = "ServiceConfig";
    static final String RESOURCE_CONFIG = "ResourceConfig";

    /** A resource function of the service. */
    public static final class Resource {

        private final String name;
        private final String path;
        private final Set<String> methods;

        Resource(String name, String path, Set<String> methods) {
            this.name = name;
            this.path = path;
            this.methods = methods;
        }

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }

        /** The allowed methods, upper case; empty when any method is. */
        public Set<String> getMethods() {
            return methods;
        }

        boolean allows(String method) {
            return methods.isEmpty() || methods.contains(method.toUpperCase(Locale.ROOT));
        }
    }

    private final ObjectValue service;
    private final String basePath;
    private final List<Resource> resources;

    private HttpService(ObjectValue service, String basePath, List<Resource> resources) {
        this.service = service;
        this.basePath = basePath;
        this.resources = resources;
    }

    /** The service as attached under name (a string, or nil); the service must be of a service type. */
    static HttpService of(ObjectValue service, Object name) {
        BServiceType type = (BServiceType) service.getType();
        String basePath = configString(type.getAnnotation(PACKAGE, SERVICE_CONFIG), "basePath");
        if (basePath.isEmpty()) {
            basePath = name instanceof BString ? ((BString) name).getValue() : type.getName();
        }
        List<Resource> resources = new ArrayList<>();
        for (AttachedFunction function : type.getAttachedFunctions()) {
            Object config = function.getAnnotation(PACKAGE, RESOURCE_CONFIG);
            String path = configString(config, "path");
            Set<String> methods = new LinkedHashSet<>();
            if (config instanceof MapValue) {
                Object configured = ((MapValue) config).get(new BmpStringValue("methods"));
                if (configured instanceof ArrayValue) {
                    ArrayValue array = (ArrayValue) configured;
                    for (long i = 0; i < array.size(); i++) {
                        methods.add(array.getBString(i).getValue().toUpperCase(Locale.ROOT));
                    }
                }
            }
            resources.add(new Resource(function.getName(), normalize(path.isEmpty() ? function.getName() : path),
                    Collections.unmodifiableSet(methods)));
        }
        return new HttpService(service, normalize(basePath), Collections.unmodifiableList(resources));
    }

    public ObjectValue getService() {
        return service;
    }

    public String getBasePath() {
        return basePath;
    }

    public List<Resource> getResources() {
        return resources;
    }

    /** The rest of path after the base path ("/" when nothing is left), or null when the base path does not begin it. */
    String restOf(String path) {
        if ("/".equals(basePath)) {
            return path;
        }
        if (path.equals(basePath)) {
            return "/";
        }
        return path.startsWith(basePath + "/") ? path.substring(basePath.length()) : null;
    }

    /** The path with one leading "/" and no trailing "/" (the root stays "/"). */
    static String normalize(String path) {
        String normalized = path.startsWith("/") ? path : "/" + path;
        while (normalized.length() > 1 && normalized.endsWith("/")) {
            normalized = normalized.substring(0, normalized.length() - 1);
        }
        return normalized;
    }

    private static String configString(Object config, String field) {
        if (!(config instanceof MapValue)) {
            return "";
        }
        Object value = ((MapValue) config).get(new BmpStringValue(field));
        return value instanceof BString ? ((BString) value).getValue() : "";
    }
}
