// Stand-in for the lang.int module: the int functions this module calls.
package ballerina.lang_int._1_1_0;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.api.BString;

public class int_ {

    /** The int that s spells in decimal, or an error value. */
    public static Object fromString(Strand strand, BString s, boolean sGiven) {
        try {
            return Long.parseLong(s.getValue());
        } catch (NumberFormatException e) {
            return BallerinaErrors.createError("'string' value '" + s.getValue() + "' cannot be converted to 'int'");
        }
    }
}
