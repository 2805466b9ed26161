// Stand-in for the language runtime (the host that loads this module): the type of a service
// value. It carries the service's annotation values and its resource functions, which the
// runtime keeps as the compiler gave them: annotations in a map under "package:Annotation" (for
// example "ballerina/http:ServiceConfig"), resources in their order in the source.
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.MapValue;

public class BServiceType extends BObjectType {

    private final MapValue annotations;
    private final AttachedFunction[] attachedFunctions;

    /** A service type; annotations may be null when the service carries none. */
    public BServiceType(String typeName, MapValue annotations, AttachedFunction[] attachedFunctions) {
        super(typeName);
        this.annotations = annotations;
        this.attachedFunctions = attachedFunctions.clone();
    }

    /** The value of the annotation pkg:annotName on the service, or null. */
    public Object getAnnotation(String pkg, String annotName) {
        return AttachedFunction.annotation(annotations, pkg, annotName);
    }

    /** The service's resource functions. */
    public AttachedFunction[] getAttachedFunctions() {
        return attachedFunctions.clone();
    }
}
