/*
 * Tests two ways a strand controls generated module code. A strand whose cancel flag is set makes
 * service_endpoint.addAttributeFilter throw at once. A yield inside
 * http_secure_client.prepareSecureRequest saves a frame so that a second call on the same strand
 * carries on from it.
 */
package ballerina.http._1_0_0;

import static ballerina.http._1_0_0.Fixtures.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.Test;

public class StrandTest {

    @Test
    public void aCancelledStrandThrows() {
        Strand strand = new Strand();
        // Setting cancel before the call is enough; no scheduler runs, so the error must come from
        // the function's own check of the strand.
        strand.cancel = true;
        ErrorValue error = assertThrows(ErrorValue.class,
                () -> service_endpoint.addAttributeFilter(strand, record(___init.$type$ListenerConfiguration), true));
        assertEquals("future is already cancelled", error.getMessage());
    }

    @Test
    public void prepareSecureRequestResumesFromItsFrameAfterTheHandlerYielded() {
        // The handler yields on its first call and returns null. On any later call it returns its
        // first argument, the request, so the resumed run can finish.
        ObjectValue handler = new ObjectValue(new BObjectType("Handler")) {
            private int calls;

            @Override
            public Object call(Strand s, String name, Object[] args) {
                if (calls++ == 0) {
                    s.yield = true;
                    return null;
                }
                return args[0];
            }
        };
        // The config nests the handler under auth and then authHandler, which is where
        // prepareSecureRequest finds the handler it calls.
        MapValue config = record(___init.$type$CommonClientConfiguration, "auth",
                record(___init.$type$OutboundAuthConfig, "authHandler", handler));
        ObjectValue request = new $value$Request((BObjectType) ___init.$type$Request);
        Strand strand = new Strand();

        // The first call gives null while the strand is yielded, and resumeIndex 1 marks that a
        // frame was saved at the suspension.
        assertNull(http_secure_client.prepareSecureRequest(strand, request, true, config, true));
        assertTrue(strand.isYielded());
        assertEquals(1, strand.resumeIndex);

        // Clearing yield stands for the scheduler resuming the strand. The second call passes null
        // and false for every argument, so getting the request back proves the state came from the
        // saved frame. resumeIndex 0 shows the frame was used up.
        strand.yield = false;
        assertEquals(request, http_secure_client.prepareSecureRequest(strand, null, false, null, false));
        assertEquals(0, strand.resumeIndex);
    }
}
