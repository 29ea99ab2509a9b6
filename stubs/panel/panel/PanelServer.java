package panel;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the game's panel server: on 127.0.0.1 and a free port, it answers a path ending in
 * details or listmusic with stubs/panel/details.json or listmusic.json, whatever the query, and
 * points the system property panel.url at itself.
 */
public class PanelServer {

    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                String name = path.substring(path.lastIndexOf('/') + 1);
                if (name.equals("details") || name.equals("listmusic")) {
                    byte[] body = Files.readAllBytes(new File("stubs/panel", name + ".json").toPath());
                    exchange.sendResponseHeaders(200, body.length);
                    exchange.getResponseBody().write(body);
                } else {
                    exchange.sendResponseHeaders(404, -1);
                }
                exchange.close();
            }
        });
        server.start();
        System.setProperty("panel.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/panel_piano/api/");
        return server;
    }
}
