// Stand-in for the language runtime (the host that loads this module): a member of a list
// constructor.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.values.api.BInitialValueEntry;

public abstract class ListInitialValueEntry implements BInitialValueEntry {

    /** One member given by the value of an expression. */
    public static class ExpressionEntry extends ListInitialValueEntry {

        public final Object value;

        public ExpressionEntry(Object value) {
            this.value = value;
        }
    }
}
