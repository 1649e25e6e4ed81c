// Driving-licence endpoints of stubs/backend: licence lookup by number and date of birth (/licence), the practice
// test (/dltest: a random ten of its questions), road signs of the asked type (/signs) and their pictures (/signs/img/).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Licence {

    static void register(HttpServer server) {
        Backend.route(server, "/licence", Licence::licence);
        Backend.route(server, "/dltest", Licence::test);
        Backend.route(server, "/signs", Licence::signs);
        Backend.route(server, "/signs/img/", Licence::signImage);
    }

    // cookie reg1:<licence number>~reg2:<date of birth dd-MM-yyyy>
    private static void licence(HttpExchange exchange) throws Exception {
        Map<String, String> request = Backend.cookie(Backend.form(exchange));
        JSONArray licences = new JSONObject(Backend.data("dl-licences.json")).getJSONArray("licences");
        for (int i = 0; i < licences.length(); i++) {
            JSONObject licence = licences.getJSONObject(i);
            JSONObject details = licence.getJSONObject("details");
            if (details.getString("lic_number").equals(request.get("reg1")) && licence.getString("dob").equals(request.get("reg2"))) {
                Backend.json(exchange, new JSONObject().put("details", details.put("msg", "success"))
                        .put("vehicleValues", licence.getJSONArray("vehicleValues")));
                return;
            }
        }
        Backend.json(exchange, new JSONObject().put("details", new JSONObject().put("msg", "not found")));
    }

    private static void test(HttpExchange exchange) throws Exception {
        JSONArray questions = new JSONObject(Backend.data("dl-questions.json")).getJSONArray("questions");
        List<JSONObject> all = new ArrayList<>();
        for (int i = 0; i < questions.length(); i++) all.add(questions.getJSONObject(i));
        Collections.shuffle(all);
        JSONArray picked = new JSONArray();
        for (JSONObject question : all.subList(0, 10)) {
            picked.put(question.put("image", imageUrl(exchange, question.getString("image"))));
        }
        Backend.json(exchange, new JSONObject().put("status", "1").put("questionsList", picked));
    }

    // cookie type:<informatory|caution|mandatory|traffic>
    private static void signs(HttpExchange exchange) throws Exception {
        String type = Backend.cookie(Backend.form(exchange)).get("type");
        JSONArray signs = new JSONObject(Backend.data("dl-signs.json")).getJSONArray("signs");
        JSONArray list = new JSONArray();
        for (int i = 0; i < signs.length(); i++) {
            JSONObject sign = signs.getJSONObject(i);
            if (sign.getString("type").equals(type)) {
                list.put(new JSONObject().put("name", sign.getString("name")).put("image", imageUrl(exchange, sign.getString("image"))));
            }
        }
        Backend.json(exchange, new JSONObject().put("status", "1").put("signsList", list));
    }

    private static String imageUrl(HttpExchange exchange, String image) {
        return image.isEmpty() ? "" : "http://" + exchange.getRequestHeaders().getFirst("Host") + "/signs/img/" + image;
    }

    private static void signImage(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        Path file = Backend.DATA.resolve("dl-signs").resolve(path.substring(path.lastIndexOf('/') + 1));
        if (!Files.isRegularFile(file)) {
            Backend.reply(exchange, 404, "text/plain", "not found");
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
