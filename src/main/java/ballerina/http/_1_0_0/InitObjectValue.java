package ballerina.http._1_0_0;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * An object whose $init$ keeps its arguments, each followed by its given flag, in the fields
 * named for them.
 */
public abstract class InitObjectValue extends ObjectValue {

    private final String[] initFields;

    protected InitObjectValue(BObjectType type, String... initFields) {
        super(type);
        this.initFields = initFields;
    }

    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        if (!"$init$".equals(funcName)) {
            return super.call(strand, funcName, args);
        }
        for (int i = 0; i < initFields.length; i++) {
            set(StringUtils.fromString(initFields[i]), args[2 * i]);
        }
        return null;
    }
}
