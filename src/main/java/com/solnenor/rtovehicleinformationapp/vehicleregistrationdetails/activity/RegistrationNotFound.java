/*
 * Shows a screen telling the user that a searched vehicle number has no record, and offers to go
 * back, search again or send a prefilled support email. onCreate applies the saved language first;
 * either path ends in initMyView, which binds the views and listeners. Remote flags read from
 * LoadFirebase decide two things: whether an auto-advancing image slider is shown, and whether the
 * missing number is posted to a server. One Timer drives the slider; initSlider replaces it and
 * onDestroy cancels it.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class RegistrationNotFound extends AppCompatActivity {
    /**
     * vahanNum holds the "vNum" intent extra once initMyView has read it; localLang is set in
     * onCreate to "hi" or "en".
     */
    String vahanNum, localLang;
    Button contact, search;
    TextView searched_number_rc;
    ImageView go_back;
    private ViewPager mainPager;
    /**
     * Index of the next page the slider moves to. It is never reset when the slider is rebuilt.
     */
    private int currentPage = 0;
    /**
     * Page count taken from quizImgList in initSlider; the slider wraps back to page 0 when
     * currentPage reaches it.
     */
    private int NUM_PAGES = 0;
    private ArrayList<ImageModel> quizImgList;
    CardView rnf_quiz_slider;
    Locale myLocale;
    /**
     * At most one live timer: initSlider cancels any previous one before making a new one.
     */
    private Timer slideTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_not_found);

        // Falls back to "en" when no language has been saved.
        SharedPreferences prf = getSharedPreferences("RTO_VIHAS", MODE_PRIVATE);
        String lang = prf.getString("Lang", "en");
        // If the saved language already matches the device locale, no configuration change is
        // needed. Otherwise setLocale runs, and it calls initMyView itself, so the views are bound
        // exactly once on either path.
        if (lang.equals(Locale.getDefault().getLanguage())) {
            initMyView();
            localLang = lang;
        } else {
            switch (lang) {
                case "hi":
                    localLang = "hi";
                    setLocale("hi");
                    break;
                // Any saved value other than "hi", such as "fr", is treated as English.
                default:
                    localLang = "en";
                    setLocale("en");
                    break;
            }
        }

        if (LoadFirebase.getFirebase().getSendMissingData() != null) {
            // The flag is a string, so only an exact "true" triggers the upload; null or any other
            // value skips it.
            if (LoadFirebase.getFirebase().getSendMissingData().equals("true")) {
               sendToken();
            }
        }

    }

    private void initMyView() {
        contact = findViewById(R.id.contactus);
        search = findViewById(R.id.search);
        go_back = findViewById(R.id.go_back);
        rnf_quiz_slider = findViewById(R.id.rnf_quiz_slider);
        searched_number_rc = findViewById(R.id.searched_number_rc);

        // The slider is shown only when the flag is exactly "true"; a null flag and any other
        // value both hide the card.
        if (LoadFirebase.getFirebase().getSliderQuiz() != null) {
            if (LoadFirebase.getFirebase().getSliderQuiz().equals("true")) {
                rnf_quiz_slider.setVisibility(View.VISIBLE);
                quizImgList = new ArrayList<>();
                quizImgList = populateList();

                initSlider();
            } else {
                rnf_quiz_slider.setVisibility(View.GONE);
            }
        } else {
            rnf_quiz_slider.setVisibility(View.GONE);
        }

        go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (getIntent().hasExtra("vNum")) {
            vahanNum = getIntent().getStringExtra("vNum");
            // The message is shown only when the extra is present; otherwise the layout's own text
            // stays.
            searched_number_rc.setText(vahanNum+" vehicle details not found in RTO database");
        }

        if (contact != null) {
            contact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a searched number there is nothing to report, so the tap does
                    // nothing and the screen stays open.
                    if (vahanNum != null && !vahanNum.equals("")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        String message = "Hello Sir,\n\nMy Vehicle Number is : " + vahanNum + "\nVehicle details are not found in the database. \n\nPlease check and update the info" + "\n\nThank you,";
                        // Only the body is passed through Uri.encode, so line breaks and symbols
                        // in it survive the mailto URI.
                        intent.setData(Uri.parse("mailto:feedback@mailbox.example?subject= Vehicle Number " + vahanNum + " Not Found&body=" + Uri.encode(message)));
                        // This checks for an app that can handle the intent, so startActivity is
                        // not called when none exists; the screen closes in both cases.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                        } else {
                            Toast.makeText(RegistrationNotFound.this, "App not found to handle", Toast.LENGTH_SHORT).show();
                        }
                        finish();
                    }
                }
            });
        }

        if (search != null) {
            search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Replaces the locale in the app's resource configuration, then calls initMyView to rebind the
     * views and listeners. Because of that call, each locale change also rebuilds the slider.
     */
    public void setLocale(String lang) {
        myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLocale(myLocale);
        } else {
            conf.locale = myLocale;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            res.updateConfiguration(conf, dm);
        } else {
            res.updateConfiguration(conf, dm);
        }
        initMyView();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        SharedPreferences prf = getSharedPreferences("RTO_VIHAS", MODE_PRIVATE);
        String lang = prf.getString("Lang", "en");

        // A locale change is only needed when the saved language differs from the current default,
        // for example after it was changed on another screen.
        if (!lang.equals(Locale.getDefault().getLanguage())) {
            switch (lang) {
                case "hi":
                    setLocale("hi");
                    break;
                default:
                    setLocale("en");
                    break;
            }
        }
    }

    /**
     * Builds up to four slider entries. If any of the six remote values is null, the list stays
     * empty. Each entry needs both its link and its image to be non-empty. Entries two to four
     * share the same link, so with every value set the list has four items, where only the first
     * item has a different link.
     */
    private ArrayList<ImageModel> populateList() {

        ArrayList<ImageModel> list = new ArrayList<>();

        if (LoadFirebase.getFirebase().getQuizImg1() != null && LoadFirebase.getFirebase().getQuizImg2() != null && LoadFirebase.getFirebase().getQuizImg3() != null
                && LoadFirebase.getFirebase().getQuizImg4() != null && LoadFirebase.getFirebase().getUrlGamezop() != null && LoadFirebase.getFirebase().getUrlQurekha() != null) {

            if (!LoadFirebase.getFirebase().getUrlGamezop().equals("") && !LoadFirebase.getFirebase().getQuizImg1().equals(""))
                list.add(new ImageModel(LoadFirebase.getFirebase().getUrlGamezop(), LoadFirebase.getFirebase().getQuizImg1()));

            if (!LoadFirebase.getFirebase().getUrlQurekha().equals("") && !LoadFirebase.getFirebase().getQuizImg2().equals(""))
                list.add(new ImageModel(LoadFirebase.getFirebase().getUrlQurekha(), LoadFirebase.getFirebase().getQuizImg2()));

            if (!LoadFirebase.getFirebase().getUrlQurekha().equals("") && !LoadFirebase.getFirebase().getQuizImg3().equals(""))
                list.add(new ImageModel(LoadFirebase.getFirebase().getUrlQurekha(), LoadFirebase.getFirebase().getQuizImg3()));

            if (!LoadFirebase.getFirebase().getUrlQurekha().equals("") && !LoadFirebase.getFirebase().getQuizImg4().equals(""))
                list.add(new ImageModel(LoadFirebase.getFirebase().getUrlQurekha(), LoadFirebase.getFirebase().getQuizImg4()));

        }

        return list;
    }

    private void initSlider() {

        mainPager = findViewById(R.id.pager);
        mainPager.setAdapter(new SlidingImage_Adapter(RegistrationNotFound.this, quizImgList));

        // With an empty list NUM_PAGES is 0, so each tick resets currentPage to 0 and sets page 0.
        NUM_PAGES = quizImgList.size();

        // Auto-advance the slider every 3 seconds, wrapping to the first page
        final Handler handler = new Handler();
        // This runs on the thread that created the handler, because the Timer thread only posts
        // it. The ViewPager is then touched only from that thread. With 3 pages the ticks show 0,
        // 1, 2, then currentPage hits 3, is reset, and shows 0 again.
        final Runnable Update = new Runnable() {
            @Override
            public void run() {
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                mainPager.setCurrentItem(currentPage++, true);
            }
        };

        // setLocale can run initMyView again, for example from onRestart. Cancelling first stops
        // two timers from advancing the same pager.
        if (slideTimer != null) {
            slideTimer.cancel();
        }
        slideTimer = new Timer();
        slideTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 3000, 3000);
    }

    @Override
    protected void onDestroy() {
        // Stops further posts to the pager after the activity is gone.
        if (slideTimer != null) {
            slideTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Sends the missing vehicle number, together with the stored push token, as a form POST to the
     * remotely configured URL. It is fire-and-forget: both callbacks only print to standard
     * output.
     */
    private void sendToken() {
        if (LoadFirebase.getFirebase().getStoreInDBUrl() != null) {
            // A missing token is sent as an empty string rather than blocking the request.
            String token = getSharedPreferences("firebase_token", Context.MODE_PRIVATE).getString("token", "");
            // This reads the intent directly rather than vahanNum, because onCreate can call
            // sendToken after initMyView has run.
            if (getIntent().getStringExtra("vNum")!=null && !getIntent().getStringExtra("vNum").equals("")) {
                AsyncHttpClient client = new AsyncHttpClient();
                RequestParams requestParams = new RequestParams();
                requestParams.put("firebaseid", token);
                requestParams.put("vehiclenumber", getIntent().getStringExtra("vNum"));
                requestParams.put("apptype", "Vihas Vehicle info");
                requestParams.put("type", "NotFound");
                client.post(LoadFirebase.getFirebase().getStoreInDBUrl(), requestParams, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        String result = new String(responseBody);
                        System.out.println(result);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        System.out.println("");
                    }
                });
            }
        }
    }
}
