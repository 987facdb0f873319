package com.evmerex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

/**
 * Stand-in for the goods API that com.evmerex.a.a talks to, which can't be had here: a small HTTP
 * server on this machine that answers each endpoint from a goods file (a JSON array of goods in the
 * shape of ProductDetailBean's result, "hot": 1 marking the hand-picked ones) and answers every
 * *.png with stubs/pic.png. Arguments: the port (8090) and the goods file (stubs/goods.json).
 */
public class ApiServer {

    public static void main(String[] args) throws IOException {
        String goods = args.length > 1 ? args[1] : "stubs/goods.json";
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090, goods);
        System.out.println("API stand-in serving " + goods + " on port " + server.getAddress().getPort());
    }

    public static HttpServer start(int port, String goodsFile) throws IOException {
        final JsonArray goods = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(goodsFile)), StandardCharsets.UTF_8)).getAsJsonArray();
        final byte[] picture = Files.readAllBytes(Paths.get("stubs", "pic.png"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String endpoint = exchange.getRequestURI().getPath().substring(1);
                Map<String, String> form = form(exchange.getRequestBody());
                byte[] body = null;
                if (endpoint.endsWith(".png")) {
                    body = picture;
                } else if (endpoint.matches("list|hot|search|detail")) {
                    JsonArray found = new JsonArray();
                    for (JsonElement good : goods) {
                        if (matches(endpoint, good.getAsJsonObject(), form)) {
                            found.add(good);
                        }
                    }
                    JsonObject answer = new JsonObject();
                    answer.addProperty("r", 1);
                    answer.add("result", endpoint.equals("detail") && found.size() > 0 ? found.get(0) : found);
                    // An itemid that the file does not hold gets an empty body.
                    body = endpoint.equals("detail") && found.size() == 0 ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
                }
                exchange.sendResponseHeaders(body == null ? 404 : 200, body == null || body.length == 0 ? -1 : body.length);
                if (body != null && body.length > 0) {
                    exchange.getResponseBody().write(body);
                }
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    /**
     * Whether the good belongs in the answer of the endpoint to the form.
     */
    static boolean matches(String endpoint, JsonObject good, Map<String, String> form) {
        switch (endpoint) {
            case "hot":
                return good.has("hot") && good.get("hot").getAsInt() == 1;
            case "search":
                return good.get("title").getAsString().contains(String.valueOf(form.get("keyword")));
            case "detail":
                return good.get("itemid").getAsString().equals(form.get("itemid"));
            default:
                return true;
        }
    }

    /**
     * The fields of a form-encoded request body.
     */
    static Map<String, String> form(InputStream in) throws IOException {
        Scanner body = new Scanner(in, "UTF-8").useDelimiter("\\A");
        Map<String, String> form = new HashMap<>();
        for (String pair : (body.hasNext() ? body.next() : "").split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return form;
    }
}
