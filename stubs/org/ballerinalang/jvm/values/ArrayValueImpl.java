// Stand-in for the language runtime (the host that loads this module): a list value of an array
// type. Its length follows its members.
package org.ballerinalang.jvm.values;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.values.api.BString;

public class ArrayValueImpl implements ArrayValue {

    private final BArrayType type;
    private final List<Object> values = new ArrayList<>();
    private boolean frozen;

    public ArrayValueImpl(BArrayType type, long size, ListInitialValueEntry[] initialValues) {
        this.type = type;
        for (ListInitialValueEntry entry : initialValues) {
            values.add(((ListInitialValueEntry.ExpressionEntry) entry).value);
        }
    }

    @Override
    public BArrayType getType() {
        return type;
    }

    @Override
    public long size() {
        return values.size();
    }

    @Override
    public Object get(long index) {
        checkIndex(index, values.size());
        return values.get((int) index);
    }

    @Override
    public BString getBString(long index) {
        return (BString) get(index);
    }

    /**
     * Unlike the Ballerina runtime, this stub stores any value without checking it against the
     * element type.
     */
    @Override
    public void add(long index, Object value) {
        validateFreezeStatus();
        // Only indices up to the size pass here, unlike Ballerina, where assigning past the end of
        // a list whose member type has a filler value grows the list.
        checkIndex(index, values.size() + 1);
        if (index == values.size()) {
            values.add(value);
        } else {
            values.set((int) index, value);
        }
    }

    @Override
    public Object shift(long index) {
        validateFreezeStatus();
        checkIndex(index, values.size());
        return values.remove((int) index);
    }

    @Override
    public void unshift(long index, ArrayValue newValues) {
        validateFreezeStatus();
        checkIndex(index, values.size() + 1);
        for (long i = 0; i < newValues.size(); i++) {
            values.add((int) (index + i), newValues.get(i));
        }
    }

    @Override
    public void freezeDirect() {
        frozen = true;
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    private void validateFreezeStatus() {
        if (frozen) {
            throw BallerinaErrors.createError("modification not allowed on readonly value");
        }
    }

    private static void checkIndex(long index, long limit) {
        if (index < 0 || index >= limit) {
            throw BallerinaErrors.createError("array index out of range: index: " + index + ", size: " + limit);
        }
    }

    @Override
    public String toString() {
        return values.stream().map(String::valueOf).collect(Collectors.joining(" "));
    }
}
