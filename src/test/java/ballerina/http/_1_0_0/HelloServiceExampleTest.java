/*
 * Starts the HelloService example in a separate JVM on a free port and waits for its first output
 * line to announce that port. It then sends two GETs: one to the sayHello resource, expecting 200
 * and the greeting, and one to an unknown path, expecting 404. The child process is stopped
 * however the test ends.
 */
package ballerina.http._1_0_0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** Runs examples/HelloService.java as the README says, and calls it as a user would. */
public class HelloServiceExampleTest {

    @Test
    public void theExampleAnswersHelloAnd404() throws Exception {
        Path classes = Paths.get("target", "classes");
        // The child's classpath is target/classes, so the module must already be compiled there.
        assertTrue("run after compiling the module", Files.isDirectory(classes));
        int port = HttpServing.freePort();
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        // Runs the single .java source file directly with the test JVM's own java binary; stderr
        // is merged into stdout, so a startup error becomes the first line read.
        Process process = new ProcessBuilder(java, "-cp", classes.toString(),
                "examples" + File.separator + "HelloService.java", Integer.toString(port))
                .redirectErrorStream(true).start();
        try {
            BufferedReader output = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            // readLine runs on another thread so that get can give up after 60 seconds with a
            // TimeoutException instead of blocking on a child that prints nothing.
            String firstLine = CompletableFuture.supplyAsync(() -> {
                try {
                    return output.readLine();
                } catch (Exception e) {
                    return String.valueOf(e);
                }
            }).get(60, TimeUnit.SECONDS);
            assertTrue(firstLine, firstLine != null && firstLine.startsWith("Listening on port " + port));

            HttpResponse<String> hello = HttpServing.get(port, "/hello/sayHello");
            assertEquals(200, hello.statusCode());
            assertEquals("Hello, World!", hello.body());
            assertEquals(404, HttpServing.get(port, "/hello/nothing").statusCode());
        } finally {
            process.destroy();
            // destroy asks the child to end, and it is killed if it is still running after 20
            // seconds.
            if (!process.waitFor(20, TimeUnit.SECONDS)) {
                process.destroyForcibly();
            }
        }
    }
}
