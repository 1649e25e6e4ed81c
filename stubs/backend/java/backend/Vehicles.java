// Vehicle registration (RC) part of stubs/backend: the vehicle lookup (getAuthUrl()) from its own small
// registration table (data/rc-vehicles.json, which also holds the numbers CelebrityCars lists), the record of numbers not found (getStoreInDBUrl()), the web
// search page (getWebViewURL()) and the games page of the slides (getUrlGamezop()).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Vehicles {
    private static final List<String> notFound = Collections.synchronizedList(new ArrayList<>());

    static void register(HttpServer server) {
        Backend.route(server, "/vehicle", Vehicles::vehicle);
        Backend.route(server, "/notfound", Vehicles::notFound);
        Backend.route(server, "/websearch", Vehicles::webSearch);
        Backend.route(server, "/games", exchange -> Backend.reply(exchange, 200, "text/html; charset=utf-8",
                "<html><body><h2>Games</h2><p>Quick games to play while you wait.</p></body></html>"));
    }

    // the vehicle numbers the app reported as not found, in the order they came
    public static List<String> notFoundNumbers() {
        return new ArrayList<>(notFound);
    }

    // the registration table's record of this number (spaces and case ignored), or null
    static JSONObject find(String number) throws Exception {
        JSONArray vehicles = new JSONArray(Backend.data("rc-vehicles.json"));
        String wanted = number.replaceAll("\\s", "").toUpperCase();
        for (int i = 0; i < vehicles.length(); i++) {
            if (vehicles.getJSONObject(i).getString("rc_reg_no").equals(wanted)) return vehicles.getJSONObject(i);
        }
        return null;
    }

    // cookie reg1:<letters part>~reg2:<digits> -> {"details":{msg, the 13 rc_* values}}
    private static void vehicle(HttpExchange exchange) throws Exception {
        Map<String, String> form = Backend.form(exchange);
        Map<String, String> cookie = Backend.cookie(form);
        if (form.getOrDefault("auth", "").isEmpty() || !cookie.containsKey("reg1") || !cookie.containsKey("reg2")) {
            Backend.reply(exchange, 400, "application/json", "{\"error\":\"bad request\"}");
            return;
        }
        JSONObject vehicle = find(cookie.get("reg1") + cookie.get("reg2"));
        JSONObject details = vehicle == null ? new JSONObject().put("msg", "not found") : new JSONObject(vehicle.toString()).put("msg", "success");
        Backend.json(exchange, new JSONObject().put("details", details));
    }

    // form firebaseid, vehiclenumber, apptype, type=NotFound
    private static void notFound(HttpExchange exchange) throws Exception {
        Map<String, String> form = Backend.form(exchange);
        if (!"NotFound".equals(form.get("type")) || form.getOrDefault("vehiclenumber", "").isEmpty()) {
            Backend.reply(exchange, 400, "application/json", "{\"status\":\"0\"}");
            return;
        }
        notFound.add(form.get("vehiclenumber"));
        Backend.json(exchange, new JSONObject().put("status", "1"));
    }

    // a search form; with ?reg=<number> the vehicle's details under it
    private static void webSearch(HttpExchange exchange) throws Exception {
        String reg = Backend.form(exchange).getOrDefault("reg", "").replaceAll("[^0-9A-Za-z]", "");
        StringBuilder page = new StringBuilder("<html><body><h2>Vehicle search</h2><form method=\"get\">"
                + "<input name=\"reg\" placeholder=\"Vehicle number\" value=\"" + reg + "\"> <button>Search</button></form>");
        if (!reg.isEmpty()) {
            JSONObject vehicle = find(reg);
            if (vehicle == null) {
                page.append("<p>No vehicle found with number ").append(reg.toUpperCase()).append("</p>");
            } else {
                page.append("<table>");
                for (Iterator<String> keys = vehicle.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    page.append("<tr><td>").append(key.substring(3)).append("</td><td>").append(vehicle.getString(key)).append("</td></tr>");
                }
                page.append("</table>");
            }
        }
        Backend.reply(exchange, 200, "text/html; charset=utf-8", page.append("</body></html>").toString());
    }
}
