// RTO offices by state and fuel prices by city (stubs/backend), from data/offices-codes.json and data/offices-fuel.json.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.util.Map;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;

public class Offices {

    static void register(HttpServer server) {
        Backend.route(server, "/codes", Offices::codes);
        Backend.route(server, "/fuel/states", Offices::fuelStates);
        Backend.route(server, "/fuel/prices", Offices::fuelPrices);
    }

    // cookie stateName:<state, spaces as _> -> that state's offices (none for a state without offices)
    private static void codes(HttpExchange exchange) throws Exception {
        String state = Backend.cookie(Backend.form(exchange)).getOrDefault("stateName", "").replace("_", " ");
        JSONArray offices = new JSONObject(Backend.data("offices-codes.json")).optJSONArray(state);
        Backend.json(exchange, new JSONObject().put("status", "1").put("stateCodesList", offices == null ? new JSONArray() : offices));
    }

    // the states of the cities with prices
    private static void fuelStates(HttpExchange exchange) throws Exception {
        if (Backend.form(exchange).getOrDefault("auth", "").isEmpty()) {
            Backend.json(exchange, new JSONObject().put("message", "Unauthorized"));
            return;
        }
        JSONArray cities = new JSONArray(Backend.data("offices-fuel.json"));
        TreeSet<String> states = new TreeSet<>();
        for (int i = 0; i < cities.length(); i++) {
            String city = cities.getJSONObject(i).getString("cityname");
            states.add(city.substring(city.lastIndexOf(", ") + 2));
        }
        Backend.json(exchange, new JSONObject().put("message", "Success").put("data", new JSONArray(states)));
    }

    // allCitiesprices=yes -> every city's petrol and diesel price
    private static void fuelPrices(HttpExchange exchange) throws Exception {
        Map<String, String> form = Backend.form(exchange);
        if (!"yes".equals(form.get("allCitiesprices"))) {
            Backend.json(exchange, new JSONObject().put("status", "failure"));
            return;
        }
        Backend.json(exchange, new JSONObject().put("status", "success").put("pricesarray", new JSONArray(Backend.data("offices-fuel.json"))));
    }
}
