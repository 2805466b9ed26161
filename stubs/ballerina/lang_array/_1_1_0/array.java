// Stand-in for the lang.array module: the array functions this module calls. Each takes the
// strand first and each argument followed by its given flag.
package ballerina.lang_array._1_1_0;

import java.util.ArrayList;
import java.util.List;

import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

public class array {

    public static long length(Strand strand, ArrayValue arr, boolean arrGiven) {
        return arr.size();
    }

    public static Object shift(Strand strand, ArrayValue arr, boolean arrGiven) {
        return arr.shift(0);
    }

    public static Object pop(Strand strand, ArrayValue arr, boolean arrGiven) {
        return arr.shift(arr.size() - 1);
    }

    public static Object push(Strand strand, ArrayValue arr, boolean arrGiven, ArrayValue vals, boolean valsGiven) {
        arr.unshift(arr.size(), vals);
        return null;
    }

    public static Object unshift(Strand strand, ArrayValue arr, boolean arrGiven, ArrayValue vals,
            boolean valsGiven) {
        arr.unshift(0, vals);
        return null;
    }

    /** Sorts arr in place by the function, which gives a negative, zero or positive int, and returns it. */
    public static ArrayValue sort(Strand strand, ArrayValue arr, boolean arrGiven, FPValue func, boolean funcGiven) {
        List<Object> members = new ArrayList<>();
        for (long i = 0; i < arr.size(); i++) {
            members.add(arr.get(i));
        }
        members.sort((a, b) -> Long.signum(TypeChecker.anyToInt(func.call(new Object[]{strand, a, true, b, true}))));
        for (int i = 0; i < members.size(); i++) {
            arr.add(i, members.get(i));
        }
        return arr;
    }

    public static ObjectValue iterator(Strand strand, ArrayValue arr, boolean arrGiven) {
        return new ObjectValue((BObjectType) ___init.$type$_anonType_1) {
            private long next;

            @Override
            public Object call(Strand strand, String funcName, Object[] args) {
                if (!"next".equals(funcName)) {
                    return super.call(strand, funcName, args);
                }
                if (next >= arr.size()) {
                    return null;
                }
                MapValueImpl<BString, Object> record = new MapValueImpl<>(___init.$type$_anonType_0);
                record.put(org.ballerinalang.jvm.StringUtils.fromString("value"), arr.get(next++));
                return record;
            }
        };
    }
}
