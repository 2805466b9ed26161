// Stand-in for the lang.value module: the value functions this module calls.
package ballerina.lang_value._1_0_0;

import java.util.Map;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.api.BString;

public class value {

    /** A deep copy of v that can no longer be changed; simple values are returned as they are. */
    public static Object cloneReadOnly(Strand strand, Object v, boolean vGiven) {
        // Maps and arrays are copied even when already frozen, unlike lang.value, which returns a
        // read-only value as it is.
        if (v instanceof MapValue) {
            MapValue<Object, Object> map = (MapValue<Object, Object>) v;
            MapValueImpl<Object, Object> clone = new MapValueImpl<>(map.getType());
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                clone.put(entry.getKey(), cloneReadOnly(strand, entry.getValue(), true));
            }
            clone.freezeDirect();
            return clone;
        }
        if (v instanceof ArrayValue) {
            ArrayValue array = (ArrayValue) v;
            ListInitialValueEntry[] members = new ListInitialValueEntry[(int) array.size()];
            for (int i = 0; i < members.length; i++) {
                members[i] = new ListInitialValueEntry.ExpressionEntry(cloneReadOnly(strand, array.get(i), true));
            }
            ArrayValue clone = new ArrayValueImpl((BArrayType) array.getType(), -1, members);
            clone.freezeDirect();
            return clone;
        }
        return v;
    }

    public static BString toString(Strand strand, Object v, boolean vGiven) {
        return StringUtils.fromString(v == null ? "" : v.toString());
    }
}
