// Stand-in for the language runtime (the host that loads this module): a type as a value, which
// can make values of that type.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

public interface TypedescValue {

    BType getDescribingType();

    Object instantiate(Strand strand, BInitialValueEntry[] initialValues);
}
