// Stand-in for the language runtime (the host that loads this module): a value held by value,
// not by reference.
package org.ballerinalang.jvm.values;

public interface SimpleValue {
}
