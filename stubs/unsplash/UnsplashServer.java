// Stands in for the Unsplash API (api.unsplash.com): latest photos by page, photo search, and the images.
package unsplash;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers from a fixed catalogue of 25 photos held in memory, not from live data, and its images
 * are five local colour files reused in turn.
 */
public class UnsplashServer {
    // Newest first: description, then tags.
    static final String[][] CATALOGUE = {
            {"Sunset over a calm sea", "sunset sea ocean orange"}, {"Pine forest in the fog", "forest tree fog nature"},
            {"Red rose in the rain", "flower rose rain"}, {"City lights at night", "city night lights"},
            {"Snowy mountain peak", "mountain snow winter"}, {"Cup of coffee on a desk", "coffee cup desk"},
            {"Yellow tulips in a field", "flower tulip spring"}, {"Waves on a sandy beach", "beach sea ocean sand"},
            {"Starry sky over the desert", "night stars desert"}, {"Old wooden bridge", "bridge wood river"},
            {"Cat sleeping on a sofa", "cat pet home"}, {"Autumn leaves on the ground", "autumn leaves tree"},
            {"Lighthouse by the sea", "lighthouse sea ocean coast"}, {"Bowl of fresh fruit", "fruit food bowl"},
            {"Rainy street in the city", "city rain street"}, {"Dog running on grass", "dog pet grass"},
            {"Full moon at night", "moon night sky"}, {"Sunflowers under a blue sky", "flower sunflower summer"},
            {"Lake between mountains", "lake mountain water nature"}, {"Books on a shelf", "books shelf home"},
            {"Desert dunes at sunset", "desert sunset sand"}, {"Waterfall in a forest", "waterfall forest water nature"},
            {"Pink cherry blossom", "flower cherry spring"}, {"Train station at dawn", "train station city"},
            {"Hot air balloons in the sky", "balloon sky travel"}};
    static final String[] COLOURS = {"red", "green", "blue", "yellow", "purple"};

    // Starts on a free port of this machine and returns the base URL.
    public static String start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", UnsplashServer::handle);
        server.start();
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        if (path.matches("/images/[a-z]+\\.png")) {
            send(ex, 200, "image/png", Files.readAllBytes(Paths.get("stubs/unsplash", path)));
            return;
        }
        // Only the Client-ID header is accepted; the live API also takes a client_id query
        // parameter.
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.matches("Client-ID \\S+")) {
            send(ex, 401, "application/json", "{\"errors\":[\"OAuth error: The access token is invalid\"]}".getBytes());
            return;
        }
        List<Integer> found = new ArrayList<>();
        for (int i = 0; i < CATALOGUE.length; i++) {
            found.add(i);
        }
        boolean search = path.equals("/search/photos");
        if (search) {
            String query = q.get("query");
            if (query == null || query.isBlank()) {
                send(ex, 400, "application/json", "{\"errors\":[\"query is missing\"]}".getBytes());
                return;
            }
            // A photo matches when each word of the query, or that word without a plural s, is in its
            // description or tags.
            for (String word : query.toLowerCase().split("\\s+")) {
                found.removeIf(i -> {
                    List<String> words = Arrays.asList(String.join(" ", CATALOGUE[i]).toLowerCase().split("\\W+"));
                    return !words.contains(word) && !words.contains(word.replaceAll("s$", ""));
                });
            }
        } else if (!path.equals("/photos")) {
            send(ex, 404, "application/json", "{\"errors\":[\"Not found\"]}".getBytes());
            return;
        } else if ("oldest".equals(q.get("order_by"))) {
            Collections.reverse(found);
        }
        int page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
        int perPage = Math.min(30, Math.max(1, Integer.parseInt(q.getOrDefault("per_page", "10"))));
        StringBuilder list = new StringBuilder("[");
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/images/";
        for (int n = (page - 1) * perPage; n < Math.min(found.size(), page * perPage); n++) {
            int i = found.get(n);
            String image = base + COLOURS[i % COLOURS.length] + ".png";
            // Each photo has only an id, description, tags and small and regular URLs; live photo
            // objects carry more, such as size, author and raw, full and thumb URLs.
            list.append(list.length() > 1 ? "," : "").append(String.format("{\"id\":\"photo-%02d\",\"description\":\"%s\",\"tags\":[\"%s\"],"
                    + "\"urls\":{\"small\":\"%s\",\"regular\":\"%s\"}}", i + 1, CATALOGUE[i][0], CATALOGUE[i][1].replace(" ", "\",\""), image, image));
        }
        list.append("]");
        // No rate-limit headers are sent, unlike the live API.
        send(ex, 200, "application/json", (search ? "{\"total\":" + found.size() + ",\"total_pages\":"
                + (found.size() + perPage - 1) / perPage + ",\"results\":" + list + "}" : list.toString()).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
