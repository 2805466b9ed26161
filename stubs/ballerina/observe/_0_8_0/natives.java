// Stand-in for the observe module: whether observability is on, from the setting
// b7a.observability.enabled.
package ballerina.observe._0_8_0;

import org.ballerinalang.jvm.observability.ObserveUtils;
import org.ballerinalang.jvm.scheduling.Strand;

public class natives {

    public static boolean isObservabilityEnabled(Strand strand) {
        return ObserveUtils.isObservabilityEnabled();
    }
}
