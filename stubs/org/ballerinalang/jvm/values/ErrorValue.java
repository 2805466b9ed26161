// Stand-in for the language runtime (the host that loads this module): an error value with its
// message, cause and detail map.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.api.BError;
import org.ballerinalang.jvm.values.api.BString;

public class ErrorValue extends BError implements RefValue {

    private final BType type;
    private final MapValue details;

    public ErrorValue(BType type, BString message, ErrorValue cause, MapValue details) {
        super(message.getValue(), cause);
        this.type = type;
        this.details = details;
    }

    @Override
    public BType getType() {
        return type;
    }

    public MapValue getDetails() {
        return details;
    }

    @Override
    public String toString() {
        return "error " + getMessage();
    }
}
