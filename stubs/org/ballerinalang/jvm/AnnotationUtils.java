// Stand-in for the language runtime (the host that loads this module): gives a function value the
// annotations the module stored under its name.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;

public class AnnotationUtils {

    public static void processFPValueAnnotations(FPValue fpValue, MapValue globalAnnotMap, String name) {
        fpValue.annotations = (MapValue) globalAnnotMap.get(StringUtils.fromString(name));
    }
}
