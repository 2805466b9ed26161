/*
 * Static helpers that build the runtime values the tests hand to module functions: BMP strings,
 * arrays of one element type, records filled from alternating names and values, and the text an
 * action prints on stderr. System.err is the only state they touch, and stderrOf swaps it out and
 * puts it back.
 */
package ballerina.http._1_0_0;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Values the tests hand to the module's functions.
 */
final class Fixtures {

    private Fixtures() {
    }

    static BString str(String value) {
        return new BmpStringValue(value);
    }

    static ArrayValue array(BType elementType, Object... members) {
        ListInitialValueEntry[] entries = new ListInitialValueEntry[members.length];
        for (int i = 0; i < members.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(members[i]);
        }
        return new ArrayValueImpl(new BArrayType(elementType, -1, false), -1, entries);
    }

    /** A record of the type holding the fields given as name, value, name, value, ... */
    static MapValueImpl<BString, Object> record(BType type, Object... fields) {
        MapValueImpl<BString, Object> record = new MapValueImpl<>(type);
        for (int i = 0; i < fields.length; i += 2) {
            // Names sit at even indexes with each value just after its name, so an odd count
            // throws ArrayIndexOutOfBoundsException on the last name, and a name that is not a
            // String throws ClassCastException.
            record.put(str((String) fields[i]), fields[i + 1]);
        }
        return record;
    }

    /** What the action writes on stderr. */
    static String stderrOf(Runnable action) {
        PrintStream err = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setErr(new PrintStream(buffer, true));
        try {
            action.run();
        } finally {
            // Restored in finally, so an action that throws still leaves System.err as it was; the
            // exception then propagates and the captured text is dropped.
            System.setErr(err);
        }
        return buffer.toString();
    }
}
