/*
 * Prepares the app at launch, then hands off to HomeActivity. onCreate loads bundled settings into
 * LoadFirebase, then applies the saved language before inflating the layout so its strings use
 * that locale. It next starts an interstitial ad load, sets two repeating broadcast alarms and
 * fetches the news list. The news request, or the lack of a news URL, decides when openHome runs;
 * the ad load is not awaited.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.Service.AlarmReceiver;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.Service.InsuranceNotifyReceiver;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Properties;

public class SplashRTO extends AppCompatActivity {

    /**
     * Set to each new instance in onCreate; being public and static, it gives other classes this
     * activity and its intAdHighFlor.
     */
    public static SplashRTO splashInstance;
    public InterstitialAd intAdHighFlor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashInstance = this;
        loadRemoteConfig();
        applyLanguage();
        setContentView(R.layout.activity_splash);
        loadGoogleAdHighFlor();
        scheduleNotifications();
        getNewsAPI();
    }

    // the daily tip notification and the weekly insurance reminder
    private void scheduleNotifications() {
        // Request codes 0 and 1 keep the two alarms apart; each first fires one interval after it
        // is set.
        scheduleOnce(0, new Intent(this, AlarmReceiver.class), AlarmManager.INTERVAL_DAY);
        scheduleOnce(1, new Intent(this, InsuranceNotifyReceiver.class).putExtra("message", getString(R.string.insurance_reminder)), 7 * AlarmManager.INTERVAL_DAY);
    }

    // an alarm already set is left as it is, so a relaunch does not push its next time back
    private void scheduleOnce(int requestCode, Intent intent, long interval) {
        // FLAG_NO_CREATE returns the existing PendingIntent for the same request code and intent,
        // or null if there is none. Extras are not part of that match, so a changed reminder
        // message does not replace an alarm already set.
        if (PendingIntent.getBroadcast(this, requestCode, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) != null) return;
        PendingIntent operation = PendingIntent.getBroadcast(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) getSystemService(ALARM_SERVICE)).setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis() + interval, interval, operation);
    }

    // The remote-config values ship with the app in assets/settings.properties: each key names a LoadFirebase setter
    private void loadRemoteConfig() {
        Properties settings = new Properties();
        try (InputStream in = getAssets().open("settings.properties")) {
            settings.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (Method setter : LoadFirebase.class.getMethods()) {
            // A setter named setX reads the key X; methods that are not setters and keys missing
            // from the file are skipped, and a missing file leaves every setter unused.
            String value = settings.getProperty(setter.getName().replaceFirst("^set", ""));
            if (!setter.getName().startsWith("set") || value == null) continue;
            Class<?> type = setter.getParameterTypes()[0];
            try {
                // A Long parameter gets Long.valueOf, a primitive int gets Integer.valueOf and any
                // other type gets the raw string. A value that does not convert, or a parameter
                // the string does not fit, throws, and only that setter is skipped.
                setter.invoke(LoadFirebase.getFirebase(), type == Long.class ? Long.valueOf(value) : type == int.class ? Integer.valueOf(value) : value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void applyLanguage() {
        // Lang defaults to en when nothing is saved. Both the activity's and the application's
        // resources are updated, so strings read through either context follow the locale.
        Locale locale = new Locale(getSharedPreferences("RTO_VIHAS", MODE_PRIVATE).getString("Lang", "en"));
        Locale.setDefault(locale);
        for (Resources res : new Resources[]{getResources(), getApplicationContext().getResources()}) {
            Configuration conf = res.getConfiguration();
            conf.setLocale(locale);
            res.updateConfiguration(conf, res.getDisplayMetrics());
        }
    }

    /**
     * intAdHighFlor is null until a load succeeds and is set back to null on failure, so any
     * reader has to check it.
     */
    public void loadGoogleAdHighFlor() {
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                intAdHighFlor = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                intAdHighFlor = null;
            }
        });
    }

    private void getNewsAPI() {
        // With no news URL configured, the home screen opens at once.
        if (LoadFirebase.getFirebase().getNewsAPI() == null) {
            openHome();
            return;
        }
        RequestParams params = new RequestParams();
        params.add("auth", OpenDoor.getInstance().authorizationEncodedKey(this));
        AsyncHttpClient client = new AsyncHttpClient();
        // 15 seconds. Success stores the raw body through setNewsList, and both success and
        // failure open the home screen.
        client.setTimeout(15 * 1000);
        client.post(LoadFirebase.getFirebase().getNewsAPI(), params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                OpenDoor.getInstance().setNewsList(new String(responseBody));
                openHome();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                openHome();
            }
        });
    }

    private void openHome() {
        // Stops a callback that arrives after this activity is already finishing from starting the
        // home screen.
        if (isFinishing()) return;
        Intent home = new Intent(this, HomeActivity.class);
        // Any extras the splash was launched with are passed on to HomeActivity.
        if (getIntent().getExtras() != null) home.putExtras(getIntent().getExtras());
        startActivity(home);
        finish();
    }
}
