// Stand-in for the language runtime (the host that loads this module): the typedesc of a
// mapping type, whose instantiate makes a mapping value of that type holding the given fields.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

public class TypedescValueImpl implements TypedescValue {

    private final BType describingType;

    public TypedescValueImpl(BType describingType, MapValue[] closures) {
        this.describingType = describingType;
    }

    @Override
    public BType getDescribingType() {
        return describingType;
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        MapValueImpl<Object, Object> value = new MapValueImpl<>(describingType);
        MappingInitialValueEntry[] entries = new MappingInitialValueEntry[initialValues.length];
        System.arraycopy(initialValues, 0, entries, 0, entries.length);
        value.populateInitialValues(entries);
        return value;
    }
}
