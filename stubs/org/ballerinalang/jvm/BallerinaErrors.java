// Stand-in for the language runtime (the host that loads this module): the errors the runtime
// raises.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;

public class BallerinaErrors {

    public static ErrorValue createError(String message) {
        return new ErrorValue(BTypes.typeError, new BmpStringValue(message), null, null);
    }

    public static ErrorValue createCancelledFutureError() {
        return createError("future is already cancelled");
    }

    public static ErrorValue createInteropError(Throwable cause) {
        return createError(cause.getClass().getName() + (cause.getMessage() == null ? "" : ": " + cause.getMessage()));
    }

    public static ErrorValue trapError(Throwable cause) {
        return cause instanceof StackOverflowError ? createError("stack overflow") : createInteropError(cause);
    }
}
