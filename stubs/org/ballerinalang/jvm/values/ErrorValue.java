// Stand-in for the language runtime (the host that loads this module): an error value with its
// message and cause.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.api.BError;
import org.ballerinalang.jvm.values.api.BString;

public class ErrorValue extends BError implements RefValue {

    private final BType type;

    public ErrorValue(BType type, BString message, ErrorValue cause, MapValue details) {
        super(message.getValue(), cause);
        this.type = type;
    }

    @Override
    public BType getType() {
        return type;
    }

    @Override
    public String toString() {
        return "error " + getMessage();
    }
}
