// Stand-in for the language runtime (the host that loads this module): string values from Java
// strings.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.api.BString;

public class StringUtils {

    public static BString fromString(String value) {
        return value == null ? null : new BmpStringValue(value);
    }
}
