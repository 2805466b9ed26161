// Stand-in for the language runtime (the host that loads this module): a value that carries its
// type.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;

public interface RefValue {

    BType getType();
}
