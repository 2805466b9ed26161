// Stand-in for the lang.array module: the types of its iterator and of what the iterator's next
// gives.
package ballerina.lang_array._1_1_0;

import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;

public class ___init {

    /** The record {value} that an iterator's next gives. */
    public static final BType $type$_anonType_0 = new BRecordType("$anonType$0");
    /** The iterator object over an array. */
    public static final BType $type$_anonType_1 = new BObjectType("$anonType$1");
}
