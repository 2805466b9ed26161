// Stand-in for the language runtime (the host that loads this module): a named object type.
package org.ballerinalang.jvm.types;

public class BObjectType extends BType {

    public BObjectType(String typeName) {
        super(typeName);
    }
}
