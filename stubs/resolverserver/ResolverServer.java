package resolverserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;

/**
 * Stands for the stream resolver the player asks (unnamed.ServerFetchTask, setting
 * player_resolver_url), on 127.0.0.1. A call GET /resolve?url=URL&t=NONCE is answered from the
 * JSON data file given: the value of the key URL (else of "*", else {}), as the player reads it:
 * base64 of its JSON text XOR-masked with the nonce. The file is read again on each call.
 *
 * Run: mvn -q exec:java -Dexec.mainClass=resolverserver.ResolverServer -Dexec.args="PORT FILE"
 */
public class ResolverServer {
    private final HttpServer server;

    public ResolverServer(int port, Path dataFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/resolve", exchange -> {
            String url = "", nonce = "0";
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] kv = pair.split("=", 2);
                String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
                if (kv[0].equals("url")) {
                    url = value;
                } else if (kv[0].equals("t") && !value.isEmpty()) {
                    nonce = value;
                }
            }
            JsonObject data;
            try (Reader reader = Files.newBufferedReader(dataFile)) {
                data = JsonParser.parseReader(reader).getAsJsonObject();
            }
            JsonElement answer = data.has(url) ? data.get(url) : data.has("*") ? data.get("*") : new JsonObject();
            String text = answer.toString();
            byte[] masked = new byte[text.length()];
            for (int i = 0; i < masked.length; i++) {
                masked[i] = (byte) (text.charAt(i) ^ nonce.charAt(i % nonce.length()));
            }
            byte[] body = Base64.getEncoder().encode(masked);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new ResolverServer(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("Resolver stand-in on 127.0.0.1:" + args[0] + " answering from " + args[1]);
    }
}
