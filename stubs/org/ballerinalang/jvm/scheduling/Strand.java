// Stand-in for the language runtime (the host that loads this module): the strand a function
// runs on. A function that yields saves its frame in frames; the caller clears yield and calls
// it again to resume.
package org.ballerinalang.jvm.scheduling;

import org.ballerinalang.jvm.values.api.BError;

public class Strand {

    public boolean cancel;
    public boolean yield;
    public int resumeIndex;
    public Object[] frames = new Object[100];
    public boolean blockedOnExtern;
    public BError panic;
    public Object returnValue;

    public boolean isYielded() {
        return yield;
    }

    public boolean isBlockedOnExtern() {
        return blockedOnExtern;
    }
}
