// Stand-in for the language runtime (the host that loads this module): a union type.
package org.ballerinalang.jvm.types;

import java.util.Arrays;
import java.util.stream.Collectors;

public class BUnionType extends BType {

    private final BType[] memberTypes;

    public BUnionType(BType[] memberTypes, int typeFlags, boolean readonly) {
        super(Arrays.stream(memberTypes).map(BType::getName).collect(Collectors.joining("|")));
        this.memberTypes = memberTypes;
    }

    @Override
    public boolean isInstance(Object value) {
        return Arrays.stream(memberTypes).anyMatch(member -> member.isInstance(value));
    }
}
