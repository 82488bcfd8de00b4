package com.sysalin.server;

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
 * Stands for the offer-wall server the com.sysalin SDK calls (unnamed.MonlixService), on
 * 127.0.0.1. Each call (GET PATH?query) is answered from the JSON data file given: the value of
 * the key "PATH?name=value" for one of the call's parameters if the file has one, else of "PATH",
 * else 404. The file is read again on each call. The calls are kept for whoever started it.
 *
 * Run: mvn -q exec:java -Dexec.mainClass=com.sysalin.server.StandInServer -Dexec.args="PORT FILE"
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
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (!pair.isEmpty()) {
                    String[] kv = pair.split("=", 2);
                    params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                            kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
            JsonElement answer = answer(path, params);
            params.put("path", path);
            calls.add(params);
            byte[] body = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private JsonElement answer(String path, Map<String, String> params) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(dataFile)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (Map.Entry<String, String> param : params.entrySet()) {
            JsonElement value = data.get(path + "?" + param.getKey() + "=" + param.getValue());
            if (value != null) {
                return value;
            }
        }
        return data.get(path);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("com.sysalin stand-in server on 127.0.0.1:" + server.port() + " answering from " + args[1]);
    }
}
