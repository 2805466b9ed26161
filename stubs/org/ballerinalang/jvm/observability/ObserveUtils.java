// Stand-in for the language runtime (the host that loads this module): observation of remote
// calls. When the setting b7a.observability.enabled is true, each observation is timed and
// reported on stderr when it stops; otherwise nothing is kept.
package org.ballerinalang.jvm.observability;

import java.util.ArrayDeque;
import java.util.Deque;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class ObserveUtils {

    private static final ThreadLocal<Deque<Observation>> OBSERVATIONS = ThreadLocal.withInitial(ArrayDeque::new);

    private static class Observation {
        final String name;
        final long start = System.nanoTime();
        ErrorValue error;

        Observation(String name) {
            this.name = name;
        }
    }

    public static boolean isObservabilityEnabled() {
        return Boolean.getBoolean("b7a.observability.enabled");
    }

    public static void startCallableObservation(String remoteAction, String moduleName, String modulePath,
            ObjectValue target, String typeName, String fileName, String position) {
        if (isObservabilityEnabled()) {
            OBSERVATIONS.get().push(new Observation(moduleName + ":" + typeName + "." + remoteAction + " at "
                    + fileName + ":" + position));
        }
    }

    public static void reportError(ErrorValue error) {
        Observation observation = OBSERVATIONS.get().peek();
        if (observation != null) {
            observation.error = error;
        }
    }

    public static void stopObservation() {
        Observation observation = OBSERVATIONS.get().poll();
        if (observation != null) {
            System.err.println("observed " + observation.name + " in " + (System.nanoTime() - observation.start) / 1000
                    + " us" + (observation.error == null ? "" : ", " + observation.error));
        }
    }
}
