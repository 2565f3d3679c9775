// Stand-in for the game's online service (.../StakescapeService/DatabaseService/), written for
// this project: a plain server on the JDK's own HTTP server that keeps its data in memory and
// answers the POST form fields the game sends (getUser, existUser, latestVersion, fullUser,
// logout, topTen, discountItems, allAuctions, fullAuction, buyFullAuction) on every path.
// The latest version and the discount items come from a data file (server-data.json beside
// this source unless another is given).
// Run: java stubs/server/gameserver/GameServer.java [port, default 8080] [data file]
// In-process: GameServer.start(port, dataFile) (port 0 = a free port), port(), stop().
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GameServer {

    public static final String DEFAULT_DATA_FILE = "stubs/server/gameserver/server-data.json";

    private final HttpServer server;
    private final Object latestVersion;
    private final Object discountItems;
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>(); // by e-mail
    private final Set<Integer> online = new HashSet<>();
    private final Map<Integer, Map<String, Object>> auctions = new LinkedHashMap<>(); // on sale
    private final Set<Integer> soldAuctions = new HashSet<>();
    private final Map<Integer, Double> earnedMoney = new HashMap<>(); // by seller id, not yet paid
    private int nextUserId = 1;
    private int nextAuctionId = 1;

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        GameServer server = start(port, args.length > 1 ? args[1] : null);
        System.out.println("Game server stand-in listening on port " + server.port());
    }

    public static GameServer start(int port, String dataFile) {
        try {
            return new GameServer(port, dataFile != null ? dataFile : DEFAULT_DATA_FILE);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private GameServer(int port, String dataFile) throws IOException {
        Map<String, Object> data = asMap(new Json(Files.readString(Path.of(dataFile))).value());
        latestVersion = data.get("latestVersion");
        discountItems = data.get("discountItems");
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        for (Map.Entry<String, String> field : form.entrySet()) {
            if (answer(field.getKey(), field.getValue(), reply)) break;
        }
        byte[] out = Json.write(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Fills reply for one form field; false when the field is not one the service knows. */
    private boolean answer(String field, String value, Map<String, Object> reply) {
        switch (field) {
            case "getUser": {
                Map<String, Object> user = users.get(value);
                if (user != null) {
                    online.add(intOf(user.get("id")));
                    reply.put("succes", 1);
                    reply.put("user", Json.write(user));
                } else {
                    reply.put("succes", 0);
                }
                reply.put("aantalOnline", online.size());
                return true;
            }
            case "existUser": {
                boolean exists = false;
                for (Map<String, Object> user : users.values()) {
                    if (value.equals(user.get("username"))) exists = true;
                }
                reply.put("existUser", exists);
                return true;
            }
            case "latestVersion":
                reply.put("latestVersion", latestVersion);
                return true;
            case "fullUser": {
                Map<String, Object> user = asMap(parse(value));
                Object email = user == null ? null : user.get("email");
                if (email instanceof String) {
                    Map<String, Object> known = users.get(email);
                    int id = known != null ? intOf(known.get("id")) : nextUserId++;
                    user.put("id", id);
                    users.put((String) email, user);
                    if (known == null) online.add(id);
                    reply.put("succes", 1);
                    reply.put("id", id);
                } else {
                    reply.put("succes", 0);
                }
                reply.put("aantalOnline", online.size());
                reply.put("seasonalAbyssalDemon", false);
                return true;
            }
            case "logout":
                online.remove(intOf(parse(value)));
                return true;
            case "topTen": {
                List<Map<String, Object>> ranked = new ArrayList<>(users.values());
                ranked.sort((a, b) -> Integer.compare(intOf(b.get("rankedPoints")), intOf(a.get("rankedPoints"))));
                List<Object> top = new ArrayList<>();
                for (Map<String, Object> user : ranked.subList(0, Math.min(10, ranked.size()))) {
                    Map<String, Object> entry = new LinkedHashMap<>();
                    entry.put("username", user.get("username"));
                    entry.put("rankedPoints", intOf(user.get("rankedPoints")));
                    top.add(entry);
                }
                reply.put("users", top);
                return true;
            }
            case "discountItems":
                reply.put("items", discountItems);
                return true;
            case "allAuctions": {
                Double earned = earnedMoney.remove(intOf(parse(value)));
                reply.put("auctions", new ArrayList<Object>(auctions.values()));
                reply.put("earnedMoney", earned != null ? earned : 0.0);
                return true;
            }
            case "fullAuction": {
                Map<String, Object> sent = asMap(parse(value));
                Map<String, Object> seller = sent == null ? null : userById(intOf(sent.get("idUser")));
                if (seller == null) {
                    reply.put("succes", 0);
                    reply.put("actie", "Unknown user, please log in again!");
                    return true;
                }
                Map<String, Object> auction = new LinkedHashMap<>();
                int id = nextAuctionId++;
                auction.put("id", id);
                auction.put("idUser", intOf(sent.get("idUser")));
                auction.put("username", seller.get("username"));
                auction.put("naam", sent.get("naam"));
                auction.put("amount", intOf(sent.get("amount")));
                auction.put("value", doubleOf(sent.get("value")));
                auctions.put(id, auction);
                reply.put("succes", 1);
                return true;
            }
            case "buyFullAuction": {
                Map<String, Object> sent = asMap(parse(value));
                int id = sent == null ? 0 : intOf(sent.get("id"));
                Map<String, Object> auction = auctions.remove(id);
                if (auction != null) {
                    soldAuctions.add(id);
                    int seller = intOf(auction.get("idUser"));
                    // A seller taking back an own auction is paid nothing.
                    if (intOf(sent.get("idBuyer")) != seller) {
                        earnedMoney.merge(seller, doubleOf(auction.get("value")), Double::sum);
                    }
                    reply.put("delete", "succes");
                } else {
                    reply.put("delete", soldAuctions.contains(id) ? "sold" : "failed");
                }
                return true;
            }
            default:
                return false;
        }
    }

    private Map<String, Object> userById(int id) {
        for (Map<String, Object> user : users.values()) {
            if (intOf(user.get("id")) == id) return user;
        }
        return null;
    }

    private static Object parse(String text) {
        try {
            return new Json(text).value();
        } catch (RuntimeException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : null;
    }

    private static int intOf(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : 0;
    }

    private static double doubleOf(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : 0.0;
    }

    /** A tiny JSON reader (objects as LinkedHashMap, arrays as List, numbers as Long/Double) and writer. */
    static class Json {
        private final String s;
        private int i;

        Json(String s) {
            this.s = s.trim();
        }

        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                i++;
                skip();
                if (s.charAt(i) == '}') { i++; return map; }
                while (true) {
                    skip();
                    String key = string();
                    skip();
                    expect(':');
                    map.put(key, value());
                    skip();
                    if (s.charAt(i++) == '}') return map;
                }
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                skip();
                if (s.charAt(i) == ']') { i++; return list; }
                while (true) {
                    list.add(value());
                    skip();
                    if (s.charAt(i++) == ']') return list;
                }
            }
            if (c == '"') return string();
            if (s.startsWith("true", i)) { i += 4; return true; }
            if (s.startsWith("false", i)) { i += 5; return false; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String num = s.substring(start, i);
            if (num.isEmpty()) throw new IllegalArgumentException("bad JSON at " + start);
            try {
                return Long.parseLong(num);
            } catch (NumberFormatException e) {
                return Double.parseDouble(num);
            }
        }

        private String string() {
            expect('"');
            StringBuilder sb = new StringBuilder();
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') return sb.toString();
                if (c == '\\') {
                    char e = s.charAt(i++);
                    switch (e) {
                        case 'b': sb.append('\b'); break;
                        case 'f': sb.append('\f'); break;
                        case 'n': sb.append('\n'); break;
                        case 'r': sb.append('\r'); break;
                        case 't': sb.append('\t'); break;
                        case 'u': sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                        default: sb.append(e);
                    }
                } else {
                    sb.append(c);
                }
            }
        }

        private void expect(char c) {
            if (s.charAt(i++) != c) throw new IllegalArgumentException("expected " + c + " at " + (i - 1));
        }

        private void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        static String write(Object o) {
            StringBuilder sb = new StringBuilder();
            write(o, sb);
            return sb.toString();
        }

        private static void write(Object o, StringBuilder sb) {
            if (o instanceof Map) {
                sb.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                    if (!first) sb.append(',');
                    first = false;
                    write(String.valueOf(e.getKey()), sb);
                    sb.append(':');
                    write(e.getValue(), sb);
                }
                sb.append('}');
            } else if (o instanceof List) {
                sb.append('[');
                boolean first = true;
                for (Object v : (List<?>) o) {
                    if (!first) sb.append(',');
                    first = false;
                    write(v, sb);
                }
                sb.append(']');
            } else if (o instanceof String) {
                sb.append('"');
                for (char c : ((String) o).toCharArray()) {
                    if (c == '"' || c == '\\') sb.append('\\').append(c);
                    else if (c == '\n') sb.append("\\n");
                    else if (c == '\r') sb.append("\\r");
                    else if (c == '\t') sb.append("\\t");
                    else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
                }
                sb.append('"');
            } else if (o instanceof Double) {
                double d = (Double) o;
                sb.append(d == Math.rint(d) && Math.abs(d) < 1e15 ? Long.toString((long) d) : Double.toString(d));
            } else {
                sb.append(o); // Long, Integer, Boolean, null
            }
        }
    }
}
