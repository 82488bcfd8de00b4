// Stand-in for the rewards server the reward screens call (NetworkHelper, DataLoader): answers each
// request, whatever its method, with the body the data file gives for its path (query left off),
// 404 for any other path, and keeps the requests it got.
// Data file: one "PATH BODY" line per answer; blank lines and lines starting with # are skipped.
// Run: java -cp <classes> rewardserver.RewardServer DATA_FILE [PORT]   (port 8790 by default)
package rewardserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RewardServer {
    public final Map<String, String> answers = new HashMap<>();
    // "METHOD PATH BODY" of each request, in order.
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public RewardServer(String dataFile, int port) throws IOException {
        for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            String[] pair = line.trim().split(" ", 2);
            if (!pair[0].isEmpty() && !pair[0].startsWith("#")) {
                answers.put(pair[0], pair.length > 1 ? pair[1] : "");
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            try (InputStream in = exchange.getRequestBody()) {
                requests.add(exchange.getRequestMethod() + " " + path + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            String answer = answers.get(path);
            byte[] body = (answer == null ? "{}" : answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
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
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8790;
        new RewardServer(args[0], port);
        System.out.println("Rewards stand-in server on http://127.0.0.1:" + port + "/ answering from " + args[0]);
    }
}
