// Stand-in for the language runtime (the host that loads this module): a function type.
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.FPValue;

public class BFunctionType extends BType {

    public BFunctionType(BType[] paramTypes, BType restType, BType retType) {
        super("function");
    }

    @Override
    public boolean isInstance(Object value) {
        return value instanceof FPValue;
    }
}
