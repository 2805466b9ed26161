// Stand-in for the language runtime (the host that loads this module): a mapping value.
package org.ballerinalang.jvm.values;

import java.util.Map;

public interface MapValue<K, V> extends Map<K, V>, RefValue {

    void populateInitialValue(K key, V value);

    void freezeDirect();

    boolean isFrozen();
}
