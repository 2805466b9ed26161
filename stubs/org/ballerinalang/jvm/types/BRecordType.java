// Stand-in for the language runtime (the host that loads this module): a named record type.
package org.ballerinalang.jvm.types;

public class BRecordType extends BType {

    public BRecordType(String typeName) {
        super(typeName);
    }
}
