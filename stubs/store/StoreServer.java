// Stand-in for the store's server (a server that can't be had here): a small HTTP server on this
// machine that answers every ApiInterface call from the catalogue it ships (catalogue.json beside
// this file), computing each answer from the request. Start: StoreServer.start(port), or main [port].
package store;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class StoreServer {
    private final HttpServer server;
    private final JsonObject catalogue;
    private final Map<String, TreeSet<String>> bookmarks = new ConcurrentHashMap<>();
    private final AtomicInteger orderNumbers = new AtomicInteger(1000);

    private StoreServer(int port) throws IOException {
        catalogue = JsonParser.parseString(Files.readString(Paths.get(System.getProperty("store.catalogue", "stubs/store/catalogue.json")))).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1 (port 0: any free port). */
    public static StoreServer start(int port) throws IOException {
        StoreServer store = new StoreServer(port);
        store.server.start();
        return store;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Store stand-in at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8089).url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
        boolean post = "POST".equals(exchange.getRequestMethod());
        JsonElement body = post ? JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) : null;
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        int status = 200;
        JsonElement answer;
        if ((path[0].equals("orders") || path[0].equals("bookmarks")) && (auth == null || !auth.startsWith("Bearer ") || auth.length() < 8)) {
            status = 401;
            answer = error("a signed-in user's token is required");
        } else if (path[0].equals("app-data")) {
            answer = catalogue.get("default_data");
        } else if (path[0].equals("dashboard") && path.length == 2 && catalogue.getAsJsonObject("dashboard").has(path[1])) {
            answer = catalogue.getAsJsonObject("dashboard").get(path[1]);
        } else if (path[0].equals("default-data") && path.length == 2) {
            answer = productsTagged(path[1]);
        } else if (path[0].equals("stores") && path.length == 3 && post) {
            answer = path[1].equals(catalogue.getAsJsonObject("default_data").get("store_id").getAsString()) ? newestProducts(body.getAsJsonObject()) : null;
        } else if (path[0].equals("products") && path.length >= 2 && product(path[1]) != null) {
            JsonObject product = product(path[1]);
            if (path.length == 2) {
                answer = product;
            } else if (path[2].equals("variations")) {
                answer = product.get("variations");
            } else if (path[2].equals("reviews") && post) {
                answer = addReview(product, body.getAsJsonObject());
            } else {
                answer = reviews(product, exchange.getRequestURI().getRawQuery());
            }
        } else if (path[0].equals("orders") && post) {
            answer = order(body.getAsJsonObject());
            status = answer.getAsJsonObject().has("error") ? 400 : 200;
        } else if (path[0].equals("bookmarks") && path.length == 2 && post) {
            answer = bookmark(path[1], body.getAsJsonObject());
        } else {
            answer = null;
        }
        if (answer == null) {
            status = 404;
            answer = error("not found");
        }
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    private JsonObject product(String id) {
        for (JsonElement product : catalogue.getAsJsonArray("products")) {
            if (product.getAsJsonObject().get("id").getAsString().equals(id)) {
                return product.getAsJsonObject();
            }
        }
        return null;
    }

    /** The products tagged with the type ("all": every product). */
    private JsonArray productsTagged(String type) {
        JsonArray products = new JsonArray();
        for (JsonElement product : catalogue.getAsJsonArray("products")) {
            if (type.equals("all") || product.getAsJsonObject().getAsJsonArray("tags").contains(new com.google.gson.JsonPrimitive(type))) {
                products.add(product);
            }
        }
        return products;
    }

    /** The newest products first, at most "per_page" of them. */
    private JsonArray newestProducts(JsonObject body) {
        java.util.List<JsonElement> products = new java.util.ArrayList<>(catalogue.getAsJsonArray("products").asList());
        products.sort((a, b) -> b.getAsJsonObject().get("date_created").getAsString().compareTo(a.getAsJsonObject().get("date_created").getAsString()));
        int perPage = body.has("per_page") ? body.get("per_page").getAsInt() : products.size();
        JsonArray newest = new JsonArray();
        products.stream().limit(perPage).forEach(newest::add);
        return newest;
    }

    /** The product's reviews that match every filter sent whose name is a review field. */
    private JsonObject reviews(JsonObject product, String query) {
        JsonArray matching = new JsonArray();
        for (JsonElement review : product.getAsJsonArray("reviews")) {
            boolean matches = true;
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] kv = pair.split("=", 2);
                String key = URLDecoder.decode(kv[0], StandardCharsets.UTF_8);
                String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
                JsonElement field = review.getAsJsonObject().get(key);
                matches &= field == null || field.getAsString().equals(value);
            }
            if (matches) {
                matching.add(review);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("product_id", product.get("id").getAsString());
        answer.addProperty("total", matching.size());
        answer.add("reviews", matching);
        return answer;
    }

    private synchronized JsonObject addReview(JsonObject product, JsonObject body) {
        JsonArray reviews = product.getAsJsonArray("reviews");
        JsonObject review = new JsonObject();
        review.addProperty("id", product.get("id").getAsString() + "-" + (reviews.size() + 1));
        review.addProperty("reviewer", body.has("reviewer") ? body.get("reviewer").getAsString() : "");
        review.addProperty("rating", body.has("rating") ? body.get("rating").getAsInt() : 0);
        review.addProperty("review", body.has("review") ? body.get("review").getAsString() : "");
        reviews.add(review);
        return review;
    }

    /** A new order: numbered, with the line items sent, totalled from the catalogue's prices. */
    private JsonObject order(JsonObject body) {
        double total = 0;
        JsonArray lineItems = body.has("line_items") ? body.getAsJsonArray("line_items") : new JsonArray();
        for (JsonElement item : lineItems) {
            JsonObject product = product(item.getAsJsonObject().get("product_id").getAsString());
            if (product == null) {
                return error("unknown product " + item.getAsJsonObject().get("product_id").getAsString());
            }
            int quantity = item.getAsJsonObject().has("quantity") ? item.getAsJsonObject().get("quantity").getAsInt() : 1;
            total += Double.parseDouble(product.get("price").getAsString()) * quantity;
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", orderNumbers.incrementAndGet());
        order.addProperty("status", "pending");
        order.add("line_items", lineItems);
        order.addProperty("total", String.format(Locale.US, "%.2f", total));
        return order;
    }

    /** Adds the posts sent to the user's bookmarks and answers with all of them. */
    private JsonArray bookmark(String user, JsonObject body) {
        TreeSet<String> saved = bookmarks.computeIfAbsent(user, u -> new TreeSet<>());
        if (body.has("post_ids")) {
            for (JsonElement id : body.getAsJsonArray("post_ids")) {
                saved.add(id.getAsString());
            }
        }
        JsonArray answer = new JsonArray();
        saved.forEach(answer::add);
        return answer;
    }
}
