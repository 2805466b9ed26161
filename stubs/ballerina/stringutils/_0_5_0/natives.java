// Stand-in for the stringutils module: split and match by a regular expression.
package ballerina.stringutils._0_5_0;

import java.util.Arrays;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.api.BString;

public class natives {

    public static ArrayValue split(Strand strand, BString receiver, boolean receiverGiven, BString delimiter,
            boolean delimiterGiven) {
        ListInitialValueEntry[] parts = Arrays.stream(receiver.getValue().split(delimiter.getValue()))
                .map(part -> new ListInitialValueEntry.ExpressionEntry(StringUtils.fromString(part)))
                .toArray(ListInitialValueEntry[]::new);
        return new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), -1, parts);
    }

    public static boolean matches(Strand strand, BString stringToMatch, boolean stringToMatchGiven, BString regex,
            boolean regexGiven) {
        return stringToMatch.getValue().matches(regex.getValue());
    }
}
