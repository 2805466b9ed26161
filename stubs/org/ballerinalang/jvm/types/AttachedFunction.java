// Stand-in for the language runtime (the host that loads this module): a resource function of a
// service type, by name, with its annotation values under "package:Annotation" (for example
// "ballerina/http:ResourceConfig"). The service value's call runs it by that name.
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.values.MapValue;

public class AttachedFunction {

    private final String funcName;
    private final MapValue annotations;

    public AttachedFunction(String funcName, MapValue annotations) {
        this.funcName = funcName;
        this.annotations = annotations;
    }

    public String getName() {
        return funcName;
    }

    /** The value of the annotation under key, or nil when the function carries none. */
    public Object getAnnotation(String key) {
        return annotations == null ? null : annotations.get(StringUtils.fromString(key));
    }
}
