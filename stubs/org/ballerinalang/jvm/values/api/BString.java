// Stand-in for the language runtime (the host that loads this module): a string value.
package org.ballerinalang.jvm.values.api;

public interface BString {

    String getValue();

    BString concat(BString str);
}
