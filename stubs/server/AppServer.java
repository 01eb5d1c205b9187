/* Stand-in for the app's server (not rebuilt): a small HTTP server on this machine, state in memory,
 * JSON answers {code, msg, data} computed from each request; sent codes are printed (the SMS). */
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.*;

public class AppServer implements HttpHandler {
    static final String[] MEDALS = {"First Light", "Moon Watcher", "Planet Hunter", "Deep Sky", "Comet Chaser",
            "Star Party", "Night Owl"};
    static final String[] PLANETS = {"Mercury", "Venus", "Mars", "Jupiter", "Saturn", "Uranus", "Neptune"};
    static final double[] MAGNITUDES = {-0.4, -4.4, 0.7, -2.7, 0.5, 5.7, 7.8};
    static final String[][] MOONS = {{"Moon", "Waxing crescent", "Earth's only natural satellite"}, {"Phobos", "Full", null}};
    static final Object[][] STATIONS = {{"Tiangong", 3, 390}, {"ISS", 7, 420}};
    static final String[] GOODS = {"Telescope", "Star Map"};
    static final int PAGE = 5;

    public static class User {
        public int uid, points = 100, commentCount, praiseCount, followCount;
        public String phone, nickname, token = UUID.randomUUID().toString();
        transient Set<Integer> follows = new HashSet<>(), medals = new HashSet<>();
        transient List<Map<String, Object>> records = new ArrayList<>();
    }

    private static AppServer running;
    public final Map<String, String> codes = new HashMap<>();
    public final Map<Integer, User> users = new HashMap<>();
    private long lastRecord;

    /** Starts the server on this machine's loopback, once per process. */
    public static synchronized AppServer start(int port) throws IOException {
        if (running == null) {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            http.createContext("/", running = new AppServer());
            http.start();
        }
        return running;
    }

    public static void main(String[] args) throws IOException {
        start(8090);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = new HashMap<>();
        for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
            q.put(pair.split("=")[0], URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8"));
        }
        Map<String, Object> answer = map("code", 0, "msg", "ok");
        try {
            synchronized (this) {
                answer.put("data", answer(exchange.getRequestURI().getPath().substring(1), q, answer));
            }
        } catch (IllegalArgumentException e) {
            answer = map("code", 1, "msg", e.getMessage());
        }
        byte[] body = new Gson().toJson(answer).getBytes("UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The data of the answer to path; a refusal throws with its message. */
    private Object answer(String path, Map<String, String> q, Map<String, Object> answer) {
        switch (path) {
            case "code":
                codes.put(need(q, "phone"), String.format("%04d", (int) (Math.random() * 10000)));
                System.out.println("SMS to " + q.get("phone") + ": your code is " + codes.get(q.get("phone")));
                answer.put("msg", "code sent");
                return null;
            case "login":
                if (!need(q, "code").equals(codes.remove(need(q, "phone")))) throw new IllegalArgumentException("wrong code");
                for (User user : users.values()) {
                    if (user.phone.equals(q.get("phone"))) return user;
                }
                User user = new User();
                user.uid = users.size() + 1;
                user.phone = q.get("phone");
                user.nickname = "Stargazer " + user.uid;
                users.put(user.uid, user);
                return user;
            case "me":
                return me(q);
            case "read":
                if (need(q, "type").equals("0")) me(q).commentCount = 0;
                if (q.get("type").equals("1")) me(q).praiseCount = 0;
                if (q.get("type").equals("2")) me(q).followCount = 0;
                return null;
            case "user":
                return map("uid", user(q).uid, "nickname", user(q).nickname, "points", user(q).points);
            case "follow":
            case "unfollow":
            case "following": {
                int uid = user(q).uid;
                if (path.equals("follow") && me(q).follows.add(uid)) user(q).followCount++;
                if (path.equals("unfollow")) me(q).follows.remove(uid);
                int fans = 0;
                for (User fan : users.values()) {
                    if (fan.follows.contains(uid)) fans++;
                }
                return map("followed", me(q).follows.contains(uid), "count", fans);
            }
            case "medals": {
                List<Object> medals = new ArrayList<>();
                for (int id = 1; id <= MEDALS.length; id++) {
                    medals.add(map("id", id, "name", MEDALS[id - 1], "unlocked", me(q).medals.contains(id)));
                }
                return page(medals, q);
            }
            case "unlock": {
                int id = index(q, MEDALS.length, "no such medal") + 1;
                me(q).medals.add(id);
                return Arrays.asList(map("id", id, "name", MEDALS[id - 1], "unlocked", true));
            }
            case "planets":
            case "star": {
                // A plain stand-in formula, not astronomy.
                double l = Double.parseDouble(need(q, "l")), b = Double.parseDouble(need(q, "b"));
                double m = Double.parseDouble(need(q, "m")), r = m * Math.cos(Math.toRadians(b));
                List<Object> found = new ArrayList<>();
                if (path.equals("star")) {
                    found.add(map("name", "star", "x", r * Math.cos(Math.toRadians(l)), "y", r * Math.sin(Math.toRadians(l))));
                }
                for (int i = 0; path.equals("planets") && i < PLANETS.length; i++) {
                    if (MAGNITUDES[i] <= m) found.add(map("name", PLANETS[i], "x", (l + 51.4 * i) % 360, "y", b * (i + 1) / 8));
                }
                return found;
            }
            case "moon":
            case "station": {
                Object[][] table = path.equals("moon") ? MOONS : STATIONS;
                Object[] row = table[index(q, table.length, "no such " + path)];
                return path.equals("moon") ? map("name", row[0], "phase", row[1], "detail", row[2])
                        : map("name", row[0], "crew", row[1], "altitude", row[2]);
            }
            case "records":
                return page(me(q).records, q);
            case "exchange": {
                String gift = GOODS[index(q, GOODS.length, "no such goods")];
                Map<String, Object> record = map("hao", need(q, "hao"), "name", need(q, "name"), "phone", need(q, "phone"),
                        "id", ++lastRecord, "gift", gift, "status", "pending");
                me(q).records.add(record);
                answer.put("msg", gift + " exchanged");
                return record;
            }
            case "order": {
                Map<String, Object> order = null;
                int count = 0;
                for (Map<String, Object> record : me(q).records) {
                    if (record.get("id").equals(Long.parseLong(need(q, "id")))) order = new LinkedHashMap<>(record);
                }
                if (order == null || q.containsKey("gift") && !order.get("gift").equals(q.get("gift"))) {
                    throw new IllegalArgumentException("no such order");
                }
                for (Map<String, Object> record : me(q).records) {
                    if (record.get("gift").equals(order.get("gift"))) count++;
                }
                order.put("count", count);
                answer.put("msg", order.get("gift") + ": " + order.get("status"));
                return order;
            }
            default:
                throw new IllegalArgumentException("unknown request");
        }
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static List<?> page(List<?> all, Map<String, String> q) {
        int first = Math.min(all.size(), Math.max(0, (Integer.parseInt(need(q, "page")) - 1) * PAGE));
        return all.subList(first, Math.min(first + PAGE, all.size()));
    }

    private static String need(Map<String, String> q, String name) {
        if (q.getOrDefault(name, "").isEmpty()) throw new IllegalArgumentException(name + " is required");
        return q.get(name);
    }

    private static int index(Map<String, String> q, int size, String unknown) {
        int id = Integer.parseInt(need(q, "id"));
        if (id < 1 || id > size) throw new IllegalArgumentException(unknown);
        return id - 1;
    }

    private User me(Map<String, String> q) {
        for (User user : users.values()) {
            if (user.token.equals(q.get("token"))) return user;
        }
        throw new IllegalArgumentException("please log in");
    }

    private User user(Map<String, String> q) {
        User user = users.get(Integer.parseInt(need(q, "uid")));
        if (user == null) throw new IllegalArgumentException("no such user");
        return user;
    }
}
