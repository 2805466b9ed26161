// Stand-in for the language runtime (the host that loads this module): type tests, casts and
// value equality.
package org.ballerinalang.jvm;

import java.util.Map;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.RefValue;

public class TypeChecker {

    public static boolean checkIsType(Object value, BType type) {
        return type.isInstance(value);
    }

    public static Object checkCast(Object value, BType type) {
        if (type.isInstance(value)) {
            return value;
        }
        throw BallerinaErrors.createError("incompatible types: '" + typeName(value) + "' cannot be cast to '"
                + type.getName() + "'");
    }

    public static long anyToInt(Object value) {
        if (value instanceof Number) {
            // In this stub, longValue cuts a float toward zero, so 2.7 gives 2, and NaN or an
            // out-of-range float gives no error. The Ballerina runtime instead rounds a float to
            // the nearest int and raises an error for NaN or out-of-range values.
            return ((Number) value).longValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        return (Long) checkCast(value, BTypes.typeInt);
    }

    /** Value equality: simple values by value, lists by member, mappings by field. */
    public static boolean isEqual(Object lhs, Object rhs) {
        if (lhs == rhs) {
            return true;
        }
        if (lhs == null || rhs == null) {
            return false;
        }
        if (lhs instanceof ArrayValue && rhs instanceof ArrayValue) {
            ArrayValue left = (ArrayValue) lhs;
            ArrayValue right = (ArrayValue) rhs;
            if (left.size() != right.size()) {
                return false;
            }
            for (long i = 0; i < left.size(); i++) {
                if (!isEqual(left.get(i), right.get(i))) {
                    return false;
                }
            }
            return true;
        }
        if (lhs instanceof MapValue && rhs instanceof MapValue) {
            MapValue<?, ?> left = (MapValue<?, ?>) lhs;
            MapValue<?, ?> right = (MapValue<?, ?>) rhs;
            if (left.size() != right.size()) {
                return false;
            }
            for (Map.Entry<?, ?> entry : left.entrySet()) {
                if (!right.containsKey(entry.getKey()) || !isEqual(entry.getValue(), right.get(entry.getKey()))) {
                    return false;
                }
            }
            return true;
        }
        return !(lhs instanceof RefValue) && lhs.equals(rhs);
    }

    private static String typeName(Object value) {
        if (value instanceof RefValue) {
            return ((RefValue) value).getType().getName();
        }
        return value == null ? "()" : value.getClass().getSimpleName();
    }
}
