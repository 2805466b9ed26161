/*
 * Runs the failover WebSocket client's initialisation on a Ballerina strand by passing the client
 * object to the native FailoverInitEndpoint.initEndpoint as a resumable function. If the native
 * call makes the strand yield, the locals and state 1 are pushed as a frame. The next call pops
 * that frame, clears the blocked flag, rethrows any panic stored on the strand, and otherwise
 * returns null without calling the endpoint again.
 */
package ballerina.http._1_0_0.websocket;

import ballerina.http._1_0_0.externFailoverInitFrame;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BError;
import org.ballerinalang.net.http.websocket.client.FailoverInitEndpoint;

public class websocket_failover_client {
    public static Object externFailoverInit(Strand __strand, ObjectValue wsClient, boolean wsClientProvided)
    {
        // The cancellation check comes before the frame is popped, so a cancelled strand keeps its
        // saved frame.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue clientObject = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            externFailoverInitFrame frame = (externFailoverInitFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            wsClient = frame._1;
            wsClientProvided = frame._syn0;
            clientObject = frame.$_param_jobject_var0_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                clientObject = wsClient;
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                } else {
                    FailoverInitEndpoint.initEndpoint(clientObject);
                }
                // Only a yield saves the frame; otherwise the call falls through to return.
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
                // result is never assigned, so this returns null.
                return result;
            default:
                break;
        }
        externFailoverInitFrame frame = new externFailoverInitFrame();
        frame._0 = result;
        frame._1 = wsClient;
        frame._syn0 = wsClientProvided;
        frame.$_param_jobject_var0_$ = clientObject;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
}
