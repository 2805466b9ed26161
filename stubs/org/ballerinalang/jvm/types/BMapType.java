// Stand-in for the language runtime (the host that loads this module): a map type, whose values
// are mappings whose members all belong to the constraint.
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.MapValue;

public class BMapType extends BType {

    private final BType constraint;

    public BMapType(BType constraint, boolean readonly) {
        super("map<" + constraint.getName() + ">");
        this.constraint = constraint;
    }

    @Override
    public boolean isInstance(Object value) {
        return value instanceof MapValue && ((MapValue<?, ?>) value).values().stream().allMatch(constraint::isInstance);
    }
}
