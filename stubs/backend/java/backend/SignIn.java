// Stand-in for the sign-in server (stubs/backend): issues access tokens, keeps its users in memory, makes a
// 6-digit OTP per SMS request and prints it on the console instead of texting it; it accepts only that OTP.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class SignIn {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private static final Set<String> users = ConcurrentHashMap.newKeySet();
    // recordId -> {mobile, otp, verified}
    private static final Map<String, String[]> smsRecords = new ConcurrentHashMap<>();

    static void register(HttpServer server) {
        Backend.route(server, "/oauth/token", SignIn::token);
        Backend.route(server, "/citizen/", SignIn::citizen);
    }

    // the OTP the stand-in last texted to this mobile number
    public static String lastOtp(String mobile) {
        String otp = null;
        for (String[] record : smsRecords.values()) if (record[0].equals(mobile)) otp = record[1];
        return otp;
    }

    private static void token(HttpExchange exchange) throws Exception {
        Map<String, String> form = Backend.form(exchange);
        String basic = "Basic " + Backend.settings.getProperty("BasicToke");
        if (!basic.equals(exchange.getRequestHeaders().getFirst("Authorization")) || !form.containsKey("grant_type")) {
            Backend.reply(exchange, 401, "application/json", "{\"error\":\"invalid_client\"}");
            return;
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        Backend.json(exchange, new JSONObject().put("access_token", token).put("token_type", "bearer"));
    }

    private static void citizen(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String timeStamp = exchange.getRequestHeaders().getFirst("timeStamp");
        if (authorization == null || !tokens.contains(authorization.replaceFirst("^Bearer ", "")) || timeStamp == null) {
            Backend.reply(exchange, 401, "application/json", "{\"error\":\"unauthorized\"}");
            return;
        }
        String key = new StringBuilder(timeStamp.substring(timeStamp.length() - 4)).reverse().toString()
                + new StringBuilder(timeStamp.substring(0, 4)).reverse() + Backend.settings.getProperty("AddStampFeb");
        try {
            JSONObject request = new JSONObject(aes(Cipher.DECRYPT_MODE, key,
                    Base64.getDecoder().decode(Base64.getDecoder().decode(new JSONObject(Backend.body(exchange)).getString("data")))));
            JSONObject answer = answer(exchange.getRequestURI().getPath(), request);
            String data = Base64.getEncoder().encodeToString(
                    aes(Cipher.ENCRYPT_MODE, key, answer.toString().getBytes(StandardCharsets.UTF_8)).getBytes(StandardCharsets.ISO_8859_1));
            Backend.json(exchange, new JSONObject().put("data", data));
        } catch (Exception e) {
            Backend.reply(exchange, 400, "application/json", "{\"error\":\"bad request\"}");
        }
    }

    private static JSONObject answer(String path, JSONObject request) throws JSONException {
        JSONObject answer = new JSONObject();
        switch (path) {
            case "/citizen/valid":
                return answer.put("statusCode", users.contains(request.getJSONObject("mparCitizenUser").getString("ctzMobile")) ? "CTZN001" : "CTZN099");
            case "/citizen/sms":
                String recordId = UUID.randomUUID().toString();
                smsRecords.put(recordId, new String[]{request.getJSONObject("smsAlert").getString("smsMobile"), null, "false"});
                return answer.put("statusCode", text(recordId)).put("recordId", recordId);
            case "/citizen/sms/resend":
                String resendId = request.getJSONObject("smsAlert").getString("smsRecordId");
                return answer.put("statusCode", smsRecords.containsKey(resendId) ? text(resendId) : "AL099").put("recordId", resendId);
            case "/citizen/otp":
                JSONObject otp = request.getJSONObject("otpVerify");
                String[] record = smsRecords.get(otp.getString("smsRecordId"));
                boolean right = record != null && record[1].equals(otp.getString("smsOtp"));
                if (right) record[2] = "true";
                return answer.put("statusCode", right ? "OTP001" : "OTP099");
            case "/citizen/login":
            case "/citizen/register":
                JSONObject user = request.getJSONObject("mparCitizenUser");
                String mobile = user.getString("ctzMobile");
                String[] verified = smsRecords.get(user.getString("smsRecordId"));
                if (verified == null || !verified[0].equals(mobile) || !verified[2].equals("true")
                        || (path.endsWith("login") && !users.contains(mobile))) {
                    return answer.put("statusCode", "CTZN099");
                }
                users.add(mobile);
                return answer.put("statusCode", "CTZN001").put("ctzToken", UUID.randomUUID().toString());
            default:
                return answer.put("statusCode", "NF404");
        }
    }

    // makes a new OTP for the record and "texts" it
    private static String text(String recordId) {
        String[] record = smsRecords.get(recordId);
        record[1] = String.format("%06d", RANDOM.nextInt(1_000_000));
        record[2] = "false";
        System.out.println("[stubs/backend] OTP for " + record[0] + ": " + record[1]);
        return "AL001";
    }

    // AES/ECB/PKCS5Padding with the request's key; encryption answers the cipher text in Base64
    private static String aes(int mode, String key, byte[] input) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        byte[] output = cipher.doFinal(input);
        return mode == Cipher.ENCRYPT_MODE ? Base64.getEncoder().encodeToString(output) : new String(output, StandardCharsets.UTF_8);
    }
}
