package net.youmi.overseas.android.server;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stands for the offer-wall server the SDK calls (unnamed.ApiService), on 127.0.0.1. Each call
 * (a form post to PATH) is answered from the JSON data file given: the value of the key
 * "PATH?name=value" for one of the call's parameters if the file has one, else of "PATH", else
 * {"code":-1}. The file is read again on each call. The calls are kept for whoever started it.
 *
 * Run: mvn -q exec:java -Dexec.mainClass=net.youmi.overseas.android.server.StandInServer -Dexec.args="PORT FILE"
 */
public class StandInServer {
    private final HttpServer server;
    private final Path dataFile;
    /** Each call's parameters, with its path under "path". */
    public final List<Map<String, String>> calls = Collections.synchronizedList(new ArrayList<>());

    public StandInServer(int port, Path dataFile) throws IOException {
        this.dataFile = dataFile;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring(1);
            Map<String, String> params = new TreeMap<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                if (!pair.isEmpty()) {
                    String[] kv = pair.split("=", 2);
                    params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                            kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
            byte[] answer = answer(path, params).toString().getBytes(StandardCharsets.UTF_8);
            params.put("path", path);
            calls.add(params);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    private JsonElement answer(String path, Map<String, String> params) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(dataFile)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (Map.Entry<String, String> param : params.entrySet()) {
            String key = path + "?" + param.getKey() + "=" + param.getValue();
            if (data.has(key)) {
                return data.get(key);
            }
        }
        if (data.has(path)) {
            return data.get(path);
        }
        JsonObject none = new JsonObject();
        none.addProperty("code", -1);
        none.addProperty("msg", "no answer for " + path);
        return none;
    }

    /**
     * The calls made to the path, oldest first.
     */
    public List<Map<String, String>> callsTo(String path) {
        List<Map<String, String>> found = new ArrayList<>();
        synchronized (calls) {
            for (Map<String, String> call : calls) {
                if (path.equals(call.get("path"))) {
                    found.add(call);
                }
            }
        }
        return found;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new StandInServer(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("Offer-wall stand-in server on http://127.0.0.1:" + args[0] + "/ answering from " + args[1]);
    }
}
