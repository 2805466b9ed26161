// Stand-in for the language runtime (the host that loads this module): an entry of a list or
// mapping constructor.
package org.ballerinalang.jvm.values.api;

public interface BInitialValueEntry {
}
