// Stand-in for the log module: writes log lines to stderr. Debug lines are written only when the
// setting b7a.log.level is DEBUG.
package ballerina.log._1_0_0;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;

public class natives {

    public static Object printError(Strand strand, Object msg, boolean msgGiven, ErrorValue err, boolean errGiven) {
        System.err.println("ERROR [ballerina/http] - " + message(strand, msg) + (err == null ? "" : " : " + err));
        return null;
    }

    public static Object printDebug(Strand strand, Object msg, boolean msgGiven) {
        if ("DEBUG".equalsIgnoreCase(System.getProperty("b7a.log.level"))) {
            System.err.println("DEBUG [ballerina/http] - " + message(strand, msg));
        }
        return null;
    }

    /** The message, or what the function value that stands for it gives. */
    private static Object message(Strand strand, Object msg) {
        return msg instanceof FPValue ? ((FPValue) msg).call(new Object[]{strand}) : msg;
    }
}
