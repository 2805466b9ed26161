/*
 * A minimal WebSocket endpoint on loopback for the client tests. A daemon thread accepts
 * connections one after another. For each one it reads the request's header lines, records them
 * under the instance lock, and replies with a 101 carrying the computed Sec-WebSocket-Accept, or
 * with a 404 followed by a close. Accepted sockets stay open until close(). close() shuts the
 * listening socket, which makes accept throw and ends the thread. handshakes() hands the test
 * thread a copy, so reading it never races the recording thread.
 */
package ballerina.http._1_0_0.websocket;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A WebSocket server on loopback for the tests: it keeps the headers of each opening handshake
 * (names in lower case) and accepts it, or answers 404 when made to reject.
 */
class WebSocketTestServer implements AutoCloseable {

    /**
     * Guarded by the instance lock, since the accept thread adds and the test thread reads.
     */
    private final List<Map<String, String>> handshakes = new ArrayList<>();
    private final ServerSocket serverSocket;
    /**
     * Every accepted socket is kept here, including accepted handshakes left open for the client,
     * so close() can shut them all.
     */
    private final List<Socket> sockets = new ArrayList<>();

    WebSocketTestServer(int port, boolean accept) throws IOException {
        // Backlog 50 on the loopback address only. Port 0 lets the system choose, and port()
        // reports the choice.
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            try {
                while (true) {
                    Socket socket = serverSocket.accept();
                    // Inside the lambda this is the WebSocketTestServer, so this lock is the same
                    // one that handshakes() and close() take.
                    synchronized (this) {
                        sockets.add(socket);
                    }
                    answer(socket, accept);
                }
            } catch (Exception closed) {
                // The server was closed.
            }
        });
        // Daemon, so a server a test forgets to close does not keep the JVM alive.
        thread.setDaemon(true);
        thread.start();
    }

    int port() {
        return serverSocket.getLocalPort();
    }

    synchronized List<Map<String, String>> handshakes() {
        return new ArrayList<>(handshakes);
    }

    private void answer(Socket socket, boolean accept) throws Exception {
        // ISO-8859-1 maps each byte to one char, so header bytes are read without decoding errors.
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(),
                StandardCharsets.ISO_8859_1));
        Map<String, String> headers = new HashMap<>();
        // Stops at the blank line that ends the header block, or at end of stream. The request
        // line has no colon and is skipped. A repeated header name keeps its last value.
        for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
            }
        }
        synchronized (this) {
            // The handshake is recorded before the reply, so rejected tries are counted too; the
            // retry test relies on that count.
            handshakes.add(headers);
        }
        // Per RFC 6455, the accept value is the Base64 SHA-1 of the client's key joined to this
        // fixed GUID.
        byte[] digest = MessageDigest.getInstance("SHA-1").digest((headers.get("sec-websocket-key")
                + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1));
        String response = accept
                ? "HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                        + "Sec-WebSocket-Accept: " + Base64.getEncoder().encodeToString(digest) + "\r\n\r\n"
                : "HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n";
        socket.getOutputStream().write(response.getBytes(StandardCharsets.ISO_8859_1));
        socket.getOutputStream().flush();
        // Only a rejected connection is closed here. An accepted one stays open as the client's
        // WebSocket.
        if (!accept) {
            socket.close();
        }
    }

    /** A port on loopback that nothing listens on. */
    static int freePort() throws IOException {
        // The socket is closed on return, so the port has no listener when the caller uses it.
        try (ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    @Override
    public synchronized void close() throws IOException {
        // Closing the listening socket first makes the blocked accept throw and ends the loop. The
        // lock keeps the thread from adding a socket while the list is closed.
        serverSocket.close();
        for (Socket socket : sockets) {
            socket.close();
        }
    }
}
