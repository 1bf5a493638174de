/*
 * Stand-in for the licence (LKMS) server, which is outside: an HTTP server on this machine (127.0.0.1, a free port)
 * that refuses every request, with HTTP 403 and the given licence error code as its body ({"code":"..."}). The
 * licence SDKs take their server URL as a parameter; point it at url(). It grants no licence and makes no key.
 */
package licenseserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class RefusingLicenseServer implements AutoCloseable {
    private final HttpServer server;
    private volatile String lastRequest;

    public RefusingLicenseServer(String errorCode) throws IOException {
        byte[] body = ("{\"code\":\"" + errorCode + "\"}").getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            lastRequest = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            exchange.sendResponseHeaders(403, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The server's base URL, without a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The method and path of the last request that reached the server, or null. */
    public String lastRequest() {
        return lastRequest;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
