// Stand-in for the language runtime (the host that loads this module): an object value of an
// object type. Its fields are kept by name; a class of the module answers the methods it has.
package org.ballerinalang.jvm.values;

import java.util.HashMap;
import java.util.Map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.api.BString;

public abstract class ObjectValue implements RefValue {

    private final BObjectType type;
    private final Map<String, Object> fields = new HashMap<>();

    protected ObjectValue(BObjectType type) {
        this.type = type;
    }

    @Override
    public BObjectType getType() {
        return type;
    }

    public Object get(BString fieldName) {
        return fields.get(fieldName.getValue());
    }

    public void set(BString fieldName, Object value) {
        fields.put(fieldName.getValue(), value);
    }

    /** Runs the named method with its arguments, each followed by its given flag. */
    public Object call(Strand strand, String funcName, Object[] args) {
        throw BallerinaErrors.createError("No such method '" + funcName + "' in object type '" + type.getName() + "'");
    }
}
