/*
 * Posts one encrypted payload to one of six sign-in endpoints and gives the reply back as LiveData
 * for the caller to observe. Each public method only looks up its endpoint URL from LoadFirebase
 * and hands it to post. post wraps the payload as a JSON body, adds the bearer token and timestamp
 * headers, and queues the call on the shared OkHttpClient. The returned LiveData is empty at
 * first. It later receives the raw reply text on a 2xx status, or null when the URL is missing,
 * the status is not 2xx or the network call fails.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

// Our sign-in server: every call posts {"data": <AES data>} and answers {"data": <AES data>}, or null when it fails
public class OurServerRepository {

    /**
     * The single instance, created lazily by the first getInstance call.
     */
    private static OurServerRepository ourServerRepository;
    /**
     * One client serves every endpoint, so all calls share its connection pool and its 30-second
     * connect and read timeouts.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();

    /**
     * Synchronized so that two threads making the first call at the same moment cannot build two
     * instances.
     */
    public static synchronized OurServerRepository getInstance() {
        if (ourServerRepository == null) {
            ourServerRepository = new OurServerRepository();
        }
        return ourServerRepository;
    }

    public LiveData<String> validCitizen(String dataEnc, String timeStam, String headToken, Application application) {
        return post(LoadFirebase.getFirebase().getValidCitizenUrl(), dataEnc, timeStam, headToken);
    }

    public LiveData<String> sendSmsDet(String dataEnc, String timeStam, String headToken, Application application) {
        return post(LoadFirebase.getFirebase().getSendSMSUrl(), dataEnc, timeStam, headToken);
    }

    public LiveData<String> reSendSmsDet(String dataEnc, String timeStam, String headToken, Application application) {
        return post(LoadFirebase.getFirebase().getResendSMSUrl(), dataEnc, timeStam, headToken);
    }

    public LiveData<String> verifyOtp(String dataEnc, String timeStam, String headToken, Application application) {
        return post(LoadFirebase.getFirebase().getVerifyOTPUrl(), dataEnc, timeStam, headToken);
    }

    public LiveData<String> userLogDet(String dataEnc, String timeStam, String headToken, Application application) {
        return post(LoadFirebase.getFirebase().getUserLoginUrl(), dataEnc, timeStam, headToken);
    }

    public LiveData<String> userUpdateLogDet(String dataEnc, String timeStam, String headToken, Application application) {
        return post(LoadFirebase.getFirebase().getUserUpdateLogin(), dataEnc, timeStam, headToken);
    }

    /**
     * Builds the request and returns at once. The result arrives later through the LiveData, so
     * callers must observe it rather than read its value right away.
     */
    private LiveData<String> post(String url, String dataEnc, String timeStam, String headToken) {
        final MutableLiveData<String> data = new MutableLiveData<>();
        JSONObject body = new JSONObject();
        try {
            body.put("data", dataEnc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A null endpoint ends the call with no request sent. setValue delivers null on the
        // calling thread, so this path must run on the main thread.
        if (url == null) {
            data.setValue(null);
            return data;
        }
        // The token goes into a standard bearer Authorization header, and the caller's timestamp
        // travels next to it as its own header.
        Request request = new Request.Builder().url(url)
                .addHeader("Authorization", "Bearer " + headToken)
                .addHeader("timeStamp", timeStam)
                .post(RequestBody.create(body.toString(), MediaType.parse("application/json; charset=utf-8")))
                .build();
        // enqueue runs the callbacks on OkHttp's worker thread, which is why both callbacks use
        // postValue and not setValue.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                data.postValue(null);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read in full as a string before the response is closed. A non-2xx
                // status gives observers the same null as a network failure, so they cannot tell
                // the two apart.
                data.postValue(response.isSuccessful() ? response.body().string() : null);
                response.close();
            }
        });
        return data;
    }
}
