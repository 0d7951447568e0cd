/*
 * Stand-in for the app store's category service, which can't be reached here: a small HTTP server
 * on the loopback address. GET /vas/wearable/subCategoryList.as?categoryId=...&deviceId=... answers
 * that category's sub-categories, read from subcategories.txt beside this file, in the XML form
 * that XmlParseUtils reads. An unknown category answers an empty list; a request without
 * categoryId answers 400. Test-side code: the app reaches it through the themechooser.store
 * setting.
 */
package appstore;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StoreServer {
    public static final Path DATA = Paths.get("stubs/store/appstore/subcategories.txt");

    private final HttpServer server;
    /** categoryId to its sub-categories, each {contentId, title}. */
    private final Map<String, List<String[]>> categories = new LinkedHashMap<>();

    private StoreServer(Path data) throws IOException {
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] cells = line.split("\t");
            categories.computeIfAbsent(cells[0], k -> new ArrayList<>()).add(new String[] {cells[1], cells[2]});
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/vas/wearable/subCategoryList.as", this::subCategoryList);
    }

    /** Starts a server on a free loopback port, answering from the data file. */
    public static StoreServer start() throws IOException {
        StoreServer store = new StoreServer(DATA);
        store.server.start();
        return store;
    }

    /** The address to give the themechooser.store setting. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void subCategoryList(HttpExchange exchange) throws IOException {
        String categoryId = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals("categoryId")) {
                categoryId = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        if (!"GET".equals(exchange.getRequestMethod()) || categoryId == null) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<subCategoryList>\n");
        for (String[] sub : categories.getOrDefault(categoryId, new ArrayList<>())) {
            xml.append("  <subCategory><contentId>").append(escape(sub[0]))
                    .append("</contentId><title>").append(escape(sub[1])).append("</title></subCategory>\n");
        }
        byte[] body = xml.append("</subCategoryList>\n").toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
