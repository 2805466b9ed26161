// Stand-in for the lang.string module: the string functions this module calls.
package ballerina.lang_string._1_1_0;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.api.BString;

public class string {

    /**
     * Counts UTF-16 units, so a non-BMP character counts two here, unlike Ballerina's code-point
     * count.
     */
    public static long length(Strand strand, BString str, boolean strGiven) {
        return str.getValue().length();
    }

    public static BString substring(Strand strand, BString str, boolean strGiven, long startIndex,
            boolean startIndexGiven, long endIndex, boolean endIndexGiven) {
        String value = str.getValue();
        if (startIndex < 0 || endIndex > value.length() || startIndex > endIndex) {
            throw BallerinaErrors.createError("string index out of range: length: " + value.length()
                    + ", start: " + startIndex + ", end: " + endIndex);
        }
        return StringUtils.fromString(value.substring((int) startIndex, (int) endIndex));
    }
}
