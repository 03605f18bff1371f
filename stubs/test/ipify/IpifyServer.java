// Stand-in for api.ipify.org, the public-IP service that PublicIpCheckCoroutine asks: a local HTTPS server on
// 127.0.0.1:443 that answers every request with the caller's address as plain text, as the service does. The test
// JVM reaches it through its hosts file (src/test/resources/hosts) and trusts its certificate through the trust store
// that tools/test-certs.sh makes; surefire's argLine sets both.
package ipify;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class IpifyServer implements AutoCloseable {
    private final HttpsServer server;

    private IpifyServer(HttpsServer server) {
        this.server = server;
    }

    public static IpifyServer start() throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream("target/ipify/server.p12")) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(factory.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        // Every path and query gets the bare address; ipify answers ?format=json with JSON, this
        // does not.
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRemoteAddress().getAddress().getHostAddress().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new IpifyServer(server);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
