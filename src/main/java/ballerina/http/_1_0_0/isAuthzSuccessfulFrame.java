/*
 * A plain public holder for the saved locals of a suspended isAuthzSuccessful call, with no
 * behaviour of its own; each field's Java type matches the local it keeps.
 */
package ballerina.http._1_0_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals of a isAuthzSuccessful call whose strand yielded, with the state to resume at.
 */
public class isAuthzSuccessfulFrame {
    public boolean _0;
    public ObjectValue _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public ObjectValue _3;
    public ObjectValue _4;
    public Object _7;
    public long _9;
    public BString _11;
    public boolean _12;
    public boolean _13;
    public BString _22;
    public Object _23;
    public Object _24;
    public Object _28;
    public boolean _29;
    public ErrorValue _31;
    /**
     * Boolean flags and ErrorValue slots saved for the observability steps; like every field here
     * they hold the Java defaults, false and null, until written.
     */
    public boolean $invocation$observabilityDesugaredBB11$isError;
    public ErrorValue $invocation$observabilityDesugaredBB12$castedError;
    public ErrorValue $observabilityDesugaredBB10$trappedError;
    public boolean $invocation$observabilityDesugaredBB14$isError;
    public ErrorValue $invocation$observabilityDesugaredBB15$castedError;
    public int state;
}
