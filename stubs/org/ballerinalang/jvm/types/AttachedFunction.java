// Stand-in for the language runtime (the host that loads this module): a resource function of a
// service type, by name, with its annotation values under "package:Annotation" (for example
// "ballerina/http:ResourceConfig"). The service value's call runs it by that name.
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.values.MapValue;

public class AttachedFunction {

    public final String funcName;
    private final MapValue annotations;

    /** A resource function; annotations may be null when it carries none. */
    public AttachedFunction(String funcName, MapValue annotations) {
        this.funcName = funcName;
        this.annotations = annotations;
    }

    public String getName() {
        return funcName;
    }

    /** The value of the annotation pkg:annotName on the function, or null. */
    public Object getAnnotation(String pkg, String annotName) {
        return annotation(annotations, pkg, annotName);
    }

    static Object annotation(MapValue annotations, String pkg, String annotName) {
        return annotations == null ? null : annotations.get(StringUtils.fromString(pkg + ":" + annotName));
    }
}
