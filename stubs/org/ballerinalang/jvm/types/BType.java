// Stand-in for the language runtime (the host that loads this module): a type, which tells
// whether a value belongs to it.
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.RefValue;

public abstract class BType {

    private final String typeName;

    protected BType(String typeName) {
        this.typeName = typeName;
    }

    public String getName() {
        return typeName;
    }

    /** Whether the value belongs to this type; by default, whether it was made with this type. */
    public boolean isInstance(Object value) {
        return value instanceof RefValue && ((RefValue) value).getType() == this;
    }

    @Override
    public String toString() {
        return typeName;
    }
}
