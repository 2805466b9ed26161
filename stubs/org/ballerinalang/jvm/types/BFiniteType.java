// Stand-in for the language runtime (the host that loads this module): a finite type, whose
// values are the members of its value space.
package org.ballerinalang.jvm.types;

import java.util.Set;

import org.ballerinalang.jvm.TypeChecker;

public class BFiniteType extends BType {

    private final Set<Object> valueSpace;

    public BFiniteType(String typeName, Set<Object> valueSpace, int typeFlags) {
        super(typeName);
        this.valueSpace = valueSpace;
    }

    @Override
    public boolean isInstance(Object value) {
        return valueSpace.stream().anyMatch(member -> TypeChecker.isEqual(member, value));
    }
}
