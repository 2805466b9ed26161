package ballerina.http._1_0_0;

import org.ballerinalang.jvm.types.BObjectType;

/**
 * The filter a listener runs first.
 */
public class $value$AttributeFilter extends InitObjectValue {

    public $value$AttributeFilter(BObjectType type) {
        super(type);
    }
}
