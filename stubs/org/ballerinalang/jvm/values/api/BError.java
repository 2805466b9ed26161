// Stand-in for the language runtime (the host that loads this module): an error value, thrown
// when it panics.
package org.ballerinalang.jvm.values.api;

public abstract class BError extends RuntimeException {

    protected BError(String message, Throwable cause) {
        super(message, cause);
    }
}
