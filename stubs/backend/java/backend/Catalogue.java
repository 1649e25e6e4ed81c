// Vehicle catalogue part of stubs/backend: brands (getBrandsAPI()), a brand's models (getModelsAPI()), a model's
// price, colours and variants (getVariantsAPI()) from data/catalogue-brands.json and catalogue-models.json, and the
// news list (getNewsAPI()) from data/catalogue-news.json.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Catalogue {

    static void register(HttpServer server) {
        Backend.route(server, "/brands", Catalogue::brands);
        Backend.route(server, "/models", Catalogue::models);
        Backend.route(server, "/variants", Catalogue::variants);
        Backend.route(server, "/news", exchange -> Backend.json(exchange, new JSONObject().put("status", "1")
                .put("data", new JSONArray(Backend.data("catalogue-news.json")))));
    }

    // cookie brnad_type:<1|2|3> -> {"status":"1","brandsList":[cb_ or bb_ records]}
    private static void brands(HttpExchange exchange) throws Exception {
        Map<String, String> cookie = Backend.cookie(Backend.form(exchange));
        JSONArray brands = new JSONObject(Backend.data("catalogue-brands.json")).optJSONArray(cookie.getOrDefault("brnad_type", ""));
        Backend.json(exchange, new JSONObject().put("status", "1").put("brandsList", brands == null ? new JSONArray() : brands));
    }

    // a model record's key: cbm_ for cars (type 1), bbm_ for bikes and scooters
    private static String key(Map<String, String> cookie, String name) {
        return ("1".equals(cookie.get("brnad_type")) ? "cbm_" : "bbm_") + name;
    }

    // the models of brand brnad_id of type brnad_type
    private static List<JSONObject> brandModels(Map<String, String> cookie) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        JSONArray all = new JSONObject(Backend.data("catalogue-models.json")).optJSONArray(cookie.getOrDefault("brnad_type", ""));
        String brandKey = key(cookie, "1".equals(cookie.get("brnad_type")) ? "cb_id" : "bb_id");
        for (int i = 0; all != null && i < all.length(); i++) {
            if (all.getJSONObject(i).getString(brandKey).equals(cookie.get("brnad_id"))) found.add(all.getJSONObject(i));
        }
        return found;
    }

    // cookie brnad_type~brnad_id -> {"status":"1","brandModelsList":[...]}; a brand without models: status 0
    private static void models(HttpExchange exchange) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject model : brandModels(Backend.cookie(Backend.form(exchange)))) {
            model.remove("colors");
            model.remove("variants");
            list.put(model);
        }
        if (list.length() == 0) {
            Backend.reply(exchange, 200, "application/json", "{\"status\":\"0\",\"message\":\"No models found\"}");
            return;
        }
        Backend.json(exchange, new JSONObject().put("status", "1").put("brandModelsList", list));
    }

    // cookie brnad_type~brnad_model_id~brnad_id -> the model's price, colours and variants; an unknown model: 404
    private static void variants(HttpExchange exchange) throws Exception {
        Map<String, String> cookie = Backend.cookie(Backend.form(exchange));
        for (JSONObject model : brandModels(cookie)) {
            String modelId = model.getString(key(cookie, "id"));
            if (!modelId.equals(cookie.get("brnad_model_id"))) continue;
            JSONArray colors = model.getJSONArray("colors");
            JSONArray variants = model.getJSONArray("variants");
            for (int i = 0; i < colors.length(); i++) colors.getJSONObject(i).put("cmc_cbm_id", modelId);
            for (int i = 0; i < variants.length(); i++) variants.getJSONObject(i).put("cmv_cbm_id", modelId);
            Backend.json(exchange, new JSONObject().put("status", "1")
                    .put("brandsMainsList", new JSONArray().put(new JSONObject().put("cmm_main_price", model.getString(key(cookie, "price")))))
                    .put("brandsColorsList", colors)
                    .put("brandsVarientsList", variants));
            return;
        }
        Backend.reply(exchange, 404, "application/json", "{\"status\":\"0\",\"message\":\"No such model\"}");
    }
}
