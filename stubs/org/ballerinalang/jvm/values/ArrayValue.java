// Stand-in for the language runtime (the host that loads this module): a list value.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.values.api.BString;

public interface ArrayValue extends RefValue {

    long size();

    Object get(long index);

    BString getBString(long index);

    /** Sets the member at index; an index equal to the size appends. */
    void add(long index, Object value);

    /** Removes the member at index and returns it. */
    Object shift(long index);

    /** Inserts the members of values at index, in their order. */
    void unshift(long index, ArrayValue values);

    void freezeDirect();

    boolean isFrozen();
}
