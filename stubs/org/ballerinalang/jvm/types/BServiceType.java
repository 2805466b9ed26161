// Stand-in for the language runtime (the host that loads this module): the type of a service
// value. It carries the service's annotation values under "package:Annotation" (for example
// "ballerina/http:ServiceConfig") and its resource functions.
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.values.MapValue;

public class BServiceType extends BObjectType {

    private final MapValue annotations;
    private final AttachedFunction[] attachedFunctions;

    public BServiceType(String typeName, MapValue annotations, AttachedFunction[] attachedFunctions) {
        super(typeName);
        this.annotations = annotations;
        this.attachedFunctions = attachedFunctions;
    }

    /** The value of the annotation under key, or nil when the service carries none. */
    public Object getAnnotation(String key) {
        return annotations == null ? null : annotations.get(StringUtils.fromString(key));
    }

    public AttachedFunction[] getAttachedFunctions() {
        return attachedFunctions;
    }
}
