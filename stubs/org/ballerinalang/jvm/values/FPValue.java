// Stand-in for the language runtime (the host that loads this module): a function value. Its
// function takes the strand first, then each argument followed by its given flag.
package org.ballerinalang.jvm.values;

import java.util.function.Function;

import org.ballerinalang.jvm.types.BFunctionType;

public class FPValue<T, R> implements RefValue {

    private final Function<T, R> function;
    private final BFunctionType type;
    public MapValue annotations;

    public FPValue(Function<T, R> function, BFunctionType type, String strandName, boolean isConcurrent) {
        this.function = function;
        this.type = type;
    }

    public R call(T args) {
        return function.apply(args);
    }

    @Override
    public BFunctionType getType() {
        return type;
    }
}
