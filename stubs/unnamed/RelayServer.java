package unnamed;

import android.os.SystemClock;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands for the transfer relay server: a loopback HTTP server that keeps a POSTed payload under a
 * six-digit code and gives it back on GET /<code> for 10 minutes (SystemClock), then answers 404.
 */
public final class RelayServer {
    private final Map<String, Object[]> stored = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Starts a relay on 127.0.0.1:port (0: any free port) and returns its address for transfer_relay_url. */
    public static String start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new RelayServer()::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = null;
        if (exchange.getRequestMethod().equals("POST")) {
            String code;
            do {
                code = String.valueOf(100000 + random.nextInt(900000));
            } while (stored.containsKey(code));
            stored.put(code, new Object[] {exchange.getRequestBody().readAllBytes(), SystemClock.elapsedRealtime() + 600000L});
            body = code.getBytes();
        } else {
            Object[] entry = stored.get(exchange.getRequestURI().getPath().substring(1));
            if (entry != null && (Long) entry[1] > SystemClock.elapsedRealtime()) {
                body = (byte[]) entry[0];
            }
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }
}
