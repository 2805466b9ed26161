// Stand-in for the language runtime (the host that loads this module): the built-in types.
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class BTypes {

    public static final BType typeNull = new BType("()") {
        @Override
        public boolean isInstance(Object value) {
            return value == null;
        }
    };
    public static final BType typeBoolean = new BType("boolean") {
        @Override
        public boolean isInstance(Object value) {
            return value instanceof Boolean;
        }
    };
    public static final BType typeInt = new BType("int") {
        @Override
        public boolean isInstance(Object value) {
            return value instanceof Long;
        }
    };
    public static final BType typeString = new BType("string") {
        @Override
        public boolean isInstance(Object value) {
            return value instanceof BString;
        }
    };
    public static final BType typeError = new BType("error") {
        @Override
        public boolean isInstance(Object value) {
            return value instanceof ErrorValue;
        }
    };
    public static final BType typeHandle = new BType("handle") {
        @Override
        public boolean isInstance(Object value) {
            return value instanceof HandleValue;
        }
    };
    public static final BType typeAny = new BType("any") {
        @Override
        public boolean isInstance(Object value) {
            return !(value instanceof ErrorValue);
        }
    };
    public static final BType typeAnydata = new BType("anydata") {
        @Override
        public boolean isInstance(Object value) {
            if (value instanceof MapValue) {
                return ((MapValue<?, ?>) value).values().stream().allMatch(this::isInstance);
            }
            if (value instanceof ArrayValue) {
                ArrayValue array = (ArrayValue) value;
                for (long i = 0; i < array.size(); i++) {
                    if (!isInstance(array.get(i))) {
                        return false;
                    }
                }
                return true;
            }
            // This stub leaves decimal and xml values out of anydata, though the Ballerina
            // language counts both as anydata.
            return value == null || value instanceof Boolean || value instanceof Long || value instanceof Double
                    || value instanceof BString;
        }
    };
    public static final BType typeReadonly = new BType("readonly") {
        @Override
        public boolean isInstance(Object value) {
            if (value instanceof MapValue) {
                return ((MapValue<?, ?>) value).isFrozen();
            }
            if (value instanceof ArrayValue) {
                return ((ArrayValue) value).isFrozen();
            }
            return value == null || value instanceof Boolean || value instanceof Long || value instanceof Double
                    || value instanceof BString || value instanceof ErrorValue;
        }
    };
}
