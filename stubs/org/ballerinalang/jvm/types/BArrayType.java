// Stand-in for the language runtime (the host that loads this module): an array type, whose
// values are lists whose members all belong to the element type.
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.ArrayValue;

public class BArrayType extends BType {

    private final BType elementType;

    public BArrayType(BType elementType, int size, boolean readonly) {
        super(elementType.getName() + "[]");
        this.elementType = elementType;
    }

    @Override
    public boolean isInstance(Object value) {
        if (!(value instanceof ArrayValue)) {
            return false;
        }
        ArrayValue array = (ArrayValue) value;
        for (long i = 0; i < array.size(); i++) {
            if (!elementType.isInstance(array.get(i))) {
                return false;
            }
        }
        return true;
    }
}
