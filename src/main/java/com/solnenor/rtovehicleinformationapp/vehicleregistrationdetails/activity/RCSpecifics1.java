/*
 * Shows one driving-licence record, either fetched from a remote endpoint when the launching
 * intent's "type" extra is "search", or parsed from the "fullSpecs" JSON extra when it is
 * "recentDL". onCreate binds the views and wires the rating stars, the remote-flag-driven choice
 * between a Facebook and a Google native ad, and up to nine promoted-app icons. For a search it
 * starts dlAsync, which posts the encoded dlNum and dob extras with OkHttp and passes a "success"
 * reply to showLicenceDetails. That method fills the text views, builds parivahanDLObj with the
 * same dl_* keys that setValues reads, and stores it through OpenDoor. Sharing picks whichever of
 * the two JSON objects matches rcType.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RCSpecifics1 extends AppCompatActivity {
    private static final String TAG = "RCSpecifics1";
    /**
     * Static handle set in onCreate to the most recently created instance; onCreate uses it as the
     * Toast context when the auth URL is missing.
     */
    static RCSpecifics1 rcSpecsinstance;
    static int searchTimes=1;
    /**
     * Filled in onCreate with three native ad unit ids from string resources, in the order high,
     * mid, all.
     */
    String[] adUnitIds=null;
    private int currentAdIndex=0;
    LinearLayout adView;
    /**
     * oneRecentDLSpecs is parsed from the intent for "recentDL" and parivahanDLObj is built by
     * showLicenceDetails for "search"; shareScreen shares one of them depending on rcType.
     */
    JSONObject oneRecentDLSpecs, oneGarageRCSpecs, parivahanDLObj,mparivahanDLObj;
    public ImageView goBack, shareData, paint;
    /**
     * Copied from the "type" extra; shareScreen switches on it to pick the JSON object to share.
     */
    public String rcType;
    LinearLayout resultLay,searchActionBar;
    public TextView dateOfIssueDl, nameDL, currentStatusDl, transactionAt, nonTransFromDl, nonTransToDl, transFromDl, transToDl, hazardousValid, hillValid, enteredNumberDl, classOfVeh, authorityRc;
    RelativeLayout rating_layout;
    ImageView starOne, starTwo, starThree, starFour, starFive;
    WebView loadingWeb;
    /**
     * Current Google native ad, kept so refreshAd can destroy it when a newer ad replaces it.
     */
    private com.google.android.gms.ads.nativead.NativeAd nativeAd;
    /**
     * Current Audience Network ad; onAdLoaded compares the loaded ad against this reference before
     * inflating it.
     */
    private NativeAd fbNativeAd;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rcspecifics1);
        // Stored before the intent handling below, which may use it as the Toast context.
        rcSpecsinstance = this;
        adUnitIds=new String[]{getString(R.string.native_high),getString(R.string.native_mid),getString(R.string.native_all)};
        initMyView();
        rating_layout=findViewById(R.id.rating_layout);
        // If the flag is null the layout keeps its XML visibility; it is shown only when the flag
        // is "true" and OpenDoor reports no rating recorded yet.
        if(LoadFirebase.getFirebase().getShowRatingLayout()!=null){
            if(LoadFirebase.getFirebase().getShowRatingLayout().equals("true")){
                if(!OpenDoor.getInstance().ratingIsDone(RCSpecifics1.this)){
                    rating_layout.setVisibility(View.VISIBLE);
                }else{
                    rating_layout.setVisibility(View.GONE);
                }
            }else{
                rating_layout.setVisibility(View.GONE);
            }
        }
        starOne=findViewById(R.id.starOne);
        starTwo=findViewById(R.id.starTwo);
        starThree=findViewById(R.id.starThree);
        starFour=findViewById(R.id.starFour);
        starFive=findViewById(R.id.starFive);
        // A five-star tap goes straight to the store listing, while one to four stars open the
        // feedback dialog instead.
        starFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ratingPlaystore();
            }
        });
        starFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFeedback();
            }
        });
        starThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFeedback();
            }
        });
        starTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFeedback();
            }
        });
        starOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFeedback();
            }
        });

        // If ShowNative is null nothing here runs; if it is "true" but any of the three policy
        // flags is null, no ad loads and the frame keeps its XML visibility.
        if (LoadFirebase.getFirebase().getShowNative() != null) {
            if (LoadFirebase.getFirebase().getShowNative().equals("true")) {
                if (LoadFirebase.getFirebase().getAdRotationPolicyNative() != null && LoadFirebase.getFirebase().getNativeOnlyFB()!=null && LoadFirebase.getFirebase().getNativeOnlyGoogle()!=null) {
                    // Rotation alternates networks across creations through a flag in OpenDoor:
                    // with the flag true a Facebook ad loads and the flag becomes false, so the
                    // next creation loads a Google ad and sets it back to true.
                    if (LoadFirebase.getFirebase().getAdRotationPolicyNative().equals("true")) {
                        if (OpenDoor.getInstance().isFb_native()) {
                            loadNativeFBAd();
                            OpenDoor.getInstance().setFb_native(false);
                        } else {
                            refreshAd();
                            OpenDoor.getInstance().setFb_native(true);
                        }
                    } else {
                        // Without rotation, FB-only takes precedence over Google-only; if neither
                        // is "true" no ad is requested, yet the frame below is still made visible.
                        if (LoadFirebase.getFirebase().getNativeOnlyFB().equals("true")) {
                            loadNativeFBAd();
                        } else if (LoadFirebase.getFirebase().getNativeOnlyGoogle().equals("true")) {
                            refreshAd();
                        }
                    }
                    FrameLayout fl = findViewById(R.id.ad_native_rcspecifics1);
                    fl.setVisibility(View.VISIBLE);
                }
            } else {
                FrameLayout fl = findViewById(R.id.ad_native_rcspecifics1);
                fl.setVisibility(View.GONE);
            }
        }

        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });
        shareData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareScreen();
            }
        });
        // The loading GIF stays in paint until setValues or showLicenceDetails hides it, so it
        // acts as the progress indicator.
        Glide.with(RCSpecifics1.this)
                .load(R.drawable.loading_gif)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(paint);
        // Without a "type" extra nothing is loaded and the loading GIF remains shown.
        if (getIntent().hasExtra("type")) {
            rcType = getIntent().getStringExtra("type");
            if(getIntent().getStringExtra("type").equals("search")){
                // dlAsync posts to this URL, so when remote config has not supplied it the screen
                // closes with a toast instead.
                if(LoadFirebase.getFirebase().getAuthUrlDL()!=null){
                    // dlNum and dob reach doInBackground as params[0] and params[1].
                    new dlAsync().execute(getIntent().getStringExtra("dlNum"),getIntent().getStringExtra("dob"));
                }else{
                    Toast.makeText(rcSpecsinstance,"Try after some time",Toast.LENGTH_SHORT).show();
                    finish();
                }
            }else if(getIntent().getStringExtra("type").equals("recentDL")){
                // If the extra is not valid JSON the exception is only printed and the loading GIF
                // stays up.
                try {
                    oneRecentDLSpecs = new JSONObject(getIntent().getStringExtra("fullSpecs"));
                    setValues(oneRecentDLSpecs);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

        // The icon row becomes visible only when the flag equals "true", the same condition under
        // which loadOurApps runs below.
        LinearLayout layout = findViewById(R.id.re1_our_apps);
        if (LoadFirebase.getFirebase().getGeag_showOurAppIcons() != null&&LoadFirebase.getFirebase().getGeag_showOurAppIcons().equals("true")) {
            layout.setVisibility(View.VISIBLE);

        }

        if (LoadFirebase.getFirebase().getGeag_showOurAppIcons() != null) {
            if (LoadFirebase.getFirebase().getGeag_showOurAppIcons().equals("true")) {
                loadOurApps();
            }
        }


        TextView allAppsBtn = findViewById(R.id.s_view_all);
        allAppsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                // The developer page URL is built by appending this app's package name.
                i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=" + getPackageName()));
                startActivity(i);
            }
        });

    }

    /**
     * OK opens an email chooser and records the rating as done, so later creations keep the rating
     * layout hidden; Cancel only dismisses and records nothing.
     */
    private void openFeedback(){
        AlertDialog.Builder builder;
        String title=getString(R.string.send_us_feedback);
        String message=getString(R.string.share_experience_with_us);

        builder = new AlertDialog.Builder(RCSpecifics1.this);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO,Uri.fromParts("mailto", "feedback@support.example", null));
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject:Feedback");
                        emailIntent.putExtra(Intent.EXTRA_TEXT, "Body");
                        startActivity(Intent.createChooser(emailIntent, "Send email..."));
                        OpenDoor.getInstance().ratingDone(RCSpecifics1.this);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .show();
    }

    /**
     * Recorded before leaving the app, so the rating layout is hidden on the next creation even if
     * the user backs out of the store.
     */
    private void ratingPlaystore(){
        OpenDoor.getInstance().ratingDone(RCSpecifics1.this);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Must run before onCreate attaches listeners to goBack and shareData and loads the GIF into
     * paint, or those calls would hit null fields.
     */
    private void initMyView() {


        nameDL = findViewById(R.id.name_dl);
        dateOfIssueDl = findViewById(R.id.date_of_issue_dl);
        currentStatusDl = findViewById(R.id.current_status_dl);
        transactionAt = findViewById(R.id.transaction_at);
        nonTransFromDl = findViewById(R.id.non_trans_from_dl);
        nonTransToDl = findViewById(R.id.non_trans_to_dl);
        transFromDl = findViewById(R.id.trans_from_dl);
        transToDl = findViewById(R.id.trans_to_dl);
        hazardousValid = findViewById(R.id.hazardous_valid);
        hillValid = findViewById(R.id.hill_valid);
        enteredNumberDl = findViewById(R.id.entered_number_rc);
        classOfVeh = findViewById(R.id.class_of_veh);
        paint = findViewById(R.id.paint);
        resultLay=findViewById(R.id.result_lay);
        goBack = findViewById(R.id.go_back);
        shareData = findViewById(R.id.share_data);
        searchActionBar=findViewById(R.id.search_action_bar);

    }

    /**
     * Shares only when the object for the current mode exists and has at least one key; for
     * example, pressing share during a search before the reply arrives finds parivahanDLObj null
     * and does nothing.
     */
    private void shareScreen() {
        switch (rcType) {

            case "recentDL":
                if (oneRecentDLSpecs != null && oneRecentDLSpecs.length() > 0) {
                    shareData(oneRecentDLSpecs);
                }

                break;

            case "search":
                if (parivahanDLObj != null && parivahanDLObj.length() > 0) {
                    shareData(parivahanDLObj);
                }

                break;
        }
    }

    /**
     * Builds a plain-text share of five dl_* fields plus a store link; if any of those keys is
     * missing the JSONException is printed and details stays null, which string concatenation
     * writes as the word null.
     */
    private void shareData(JSONObject jsonObject) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share
                .putExtra(
                        Intent.EXTRA_SUBJECT,
                        getResources()
                                .getString(R.string.app_name));

        String alertText = "\n"
                + (getResources()
                .getString(R.string.share_text) + "\n\n");
        String details = null;
        try {
            details = "License Number : " + jsonObject.getString("dl_no") + " \n"
                    + "Holder Name : " + jsonObject.getString("dl_name") + " \n"
                    + "Last Transaction At : " + jsonObject.getString("dl_tranact_at") + " \n"
                    + "Date Of Issue: " + jsonObject.getString("dl_date") + " \n"
                    + "Vehicle Class : " + jsonObject.getString("dl_cov") + "\n";
        } catch (JSONException e) {
            e.printStackTrace();
        }
        share.putExtra(Intent.EXTRA_TEXT,
                alertText + details + "\n"
                        + "\n"
                        + "https://play.google.com/store/apps/details?id="
                        + getPackageName());
        startActivity(Intent.createChooser(share, "choose one"));
    }

    void showGarageSuccess() {
        Toast.makeText(RCSpecifics1.this, R.string.added_to_garage1, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the same request as dlAsync, but through AsyncHttpClient with a callback instead of a
     * blocking OkHttp call.
     */
    void searchParivahan(String at, String dt) {
        String auth_parivah = OpenDoor.getInstance().authorizationEncodedKey(RCSpecifics1.this);

        // Base64.DEFAULT wraps output with line breaks, so the newlines are stripped before and
        // after OpenDoor.insertAT to send a single-line value.
        byte[] encodeValue = Base64.encode(("reg1:" + at + "~reg2:" + dt).getBytes(), Base64.DEFAULT);
        String at_dt = null;
        try {
            at_dt = new String(encodeValue, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String at_dt_final = OpenDoor.insertAT(at_dt.replaceAll("\n", ""), "a", 1);

        at_dt_final = at_dt_final.replaceAll("\n", "");

        RequestParams params = new RequestParams();
        params.add("cookie", at_dt_final);
        params.add("auth", auth_parivah);
        AsyncHttpClient httpClient = new AsyncHttpClient();
        // Timeout in milliseconds, so 70 seconds.
        httpClient.setTimeout(70000);
        httpClient.post(LoadFirebase.getFirebase().getAuthUrlDL(), params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                // called when response HTTP status is "200 OK"
                try {
                    // A reply whose "details" object has msg "success" goes to showLicenceDetails
                    // together with the full text, which that method re-parses for vehicleValues;
                    // any other msg closes the screen with a toast, and parse errors are only
                    // printed.
                    String result = new String(response);
                    JSONObject object = new JSONObject(result);
                    object = object.getJSONObject("details");

                    if (object.getString("msg").equals("success")) {
                        showLicenceDetails(object, result);
                    } else {
                        finish();
                        Toast.makeText(RCSpecifics1.this, R.string.license_details_not_found, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    System.out.println("e" + e);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable error) {
                System.out.println("asdf");
                System.out.println("asdf");
            }
        });
    }

    /**
     * Takes the parsed "details" object and the raw reply; a missing key in either leads to the
     * catch block, which closes the screen before anything is shown or stored.
     */
    void showLicenceDetails(JSONObject details, String response) {
        OpenDoor.getInstance().readRecentRCs(RCSpecifics1.this);
        try {
            JSONObject js = new JSONObject(response);
            JSONArray array = js.getJSONArray("vehicleValues");
            StringBuilder cls = new StringBuilder();
            if (array != null && array.length() > 0) {
                // Entries are read in groups of three and only the middle one of each group is
                // kept, so a trailing partial group is dropped; for 7 entries length is 2, indices
                // 0 to 5 are walked, entries 1 and 4 are appended, giving "A,B," and entry 6 is
                // ignored.
                int length = array.length() / 3;
                int index = 0;
                if (array.length() > 0) {
                    // values come in groups of three; the middle one is the vehicle class
                    for (int i = 0; i < length; i++) {
                        for (int j = 0; j < 3; j++) {
                            if (j == 1) {
                                cls.append(array.get(index)).append(",");
                            }
                            index++;
                        }
                    }
                }
            }
            enteredNumberDl.setText(details.getString("lic_number"));
            nameDL.setText(details.getString("hol_name"));
            dateOfIssueDl.setText(details.getString("date_of_issue"));
            transactionAt.setText(details.getString("last_tra_at"));
            transFromDl.setText("FROM: " + details.getString("transport_from"));
            transToDl.setText("TO: " + details.getString("transport_to"));
            nonTransFromDl.setText("FROM: " + details.getString("non_form"));
            nonTransToDl.setText("TO: " + details.getString("non_to"));
            hazardousValid.setText(details.getString("hazardous"));
            hillValid.setText(details.getString("hill"));
            // Strips the single trailing comma left by the loop, turning "A,B," into "A,B".
            classOfVeh.setText(String.valueOf(cls).replaceAll(",$", ""));
            currentStatusDl.setText(details.getString("cur_status"));


            // Uses the same dl_* keys that setValues and shareData read, and stores the FROM:/TO:
            // prefixes in the values, because setValues shows them as-is without adding prefixes.
            parivahanDLObj = new JSONObject();
            parivahanDLObj.put("dl_no", details.getString("lic_number"));
            parivahanDLObj.put("dl_tranact_at", details.getString("last_tra_at"));
            parivahanDLObj.put("dl_name", details.getString("hol_name"));
            parivahanDLObj.put("dl_date", details.getString("date_of_issue"));
            parivahanDLObj.put("dl_nontrans", "FROM: " + details.getString("non_form"));
            parivahanDLObj.put("dl_nontrans_to", "TO: " + details.getString("non_to"));
            parivahanDLObj.put("dl_trans_from", "FROM: " + details.getString("transport_from"));
            parivahanDLObj.put("dl_trans_to", "TO: " + details.getString("transport_to"));
            parivahanDLObj.put("dl_hazor", details.getString("hazardous"));
            parivahanDLObj.put("dl_hill", details.getString("hill"));
            parivahanDLObj.put("dl_cov", String.valueOf(cls).replaceAll(",$", ""));
            parivahanDLObj.put("dl_status", details.getString("cur_status"));



        } catch (JSONException e) {
            e.printStackTrace();
            finish();
            Toast.makeText(RCSpecifics1.this, R.string.license_details_not_found, Toast.LENGTH_SHORT).show();
            return;
        }
        // Results are revealed and the loading GIF hidden only after every field parsed.
        resultLay.setVisibility(View.VISIBLE);
        searchActionBar.setVisibility(View.VISIBLE);
        paint.setVisibility(View.GONE
        );

        // Persisted only after a complete parse, so a stored search can later be reopened through
        // the "recentDL" path.
        OpenDoor.getInstance().storeDlSearches(parivahanDLObj,this);

    }

    /**
     * Fills the views from a stored record; if any key is missing the exception is printed, fields
     * set before it keep their text, and the result layout stays hidden behind the loading GIF.
     */
    public void setValues(JSONObject oneRecent) {

        try {
            enteredNumberDl.setText(oneRecent.getString("dl_no"));
            nameDL.setText(oneRecent.getString("dl_name"));
            dateOfIssueDl.setText(oneRecent.getString("dl_date"));
            transactionAt.setText(oneRecent.getString("dl_tranact_at"));
            transFromDl.setText(oneRecent.getString("dl_trans_from"));
            transToDl.setText(oneRecent.getString("dl_trans_to"));
            nonTransFromDl.setText(oneRecent.getString("dl_nontrans"));
            nonTransToDl.setText(oneRecent.getString("dl_nontrans_to"));
            hazardousValid.setText(oneRecent.getString("dl_hazor"));
            hillValid.setText(oneRecent.getString("dl_hill"));
            classOfVeh.setText(oneRecent.getString("dl_cov"));
            currentStatusDl.setText(oneRecent.getString("dl_status"));

            resultLay.setVisibility(View.VISIBLE);
            searchActionBar.setVisibility(View.VISIBLE);
            paint.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds nothing to the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


    /**
     * Requires all nine link values and all nine icon values to be non-null, otherwise nothing is
     * shown; after that, each slot with a non-empty link gets its icon and a click handler.
     */
    void loadOurApps() {
        if (LoadFirebase.getFirebase().getOurApp1Link() == null || LoadFirebase.getFirebase().getOurApp2Link() == null || LoadFirebase.getFirebase().getOurApp3Link() == null || LoadFirebase.getFirebase().getOurApp4Link() == null || LoadFirebase.getFirebase().getOurApp5Link() == null || LoadFirebase.getFirebase().getOurApp6Link() == null || LoadFirebase.getFirebase().getOurApp7Link() == null || LoadFirebase.getFirebase().getOurApp8Link() == null || LoadFirebase.getFirebase().getOurApp9Link() == null ||

                LoadFirebase.getFirebase().getOurApp1icon() == null || LoadFirebase.getFirebase().getOurApp2icon() == null || LoadFirebase.getFirebase().getOurApp3icon() == null || LoadFirebase.getFirebase().getOurApp4icon() == null || LoadFirebase.getFirebase().getOurApp5icon() == null || LoadFirebase.getFirebase().getOurApp6icon() == null || LoadFirebase.getFirebase().getOurApp7icon() == null || LoadFirebase.getFirebase().getOurApp8icon() == null || LoadFirebase.getFirebase().getOurApp9icon() == null) {

        } else {
            if (LoadFirebase.getFirebase().getOurApp1Link() != null && !LoadFirebase.getFirebase().getOurApp1Link().equals("")) {
                ImageView oneImage = findViewById(R.id.s_one);
                if (!isFinishing()) {
                    // Glide is bound to the application context and skipped while the activity is
                    // finishing.
                    Glide.with(getApplicationContext()).load(LoadFirebase.getFirebase().getOurApp1icon()).thumbnail(0.5f).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL).into(oneImage);
                }
                if (oneImage != null) {
                    oneImage.setVisibility(View.VISIBLE);
                    oneImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The link is read again from remote config at click time, not
                            // captured when the listener was set.
                            Intent intent1 = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(LoadFirebase.getFirebase().getOurApp1Link()));

                            startActivity(intent1);
                        }
                    });
                }

            }
            if (LoadFirebase.getFirebase().getOurApp2Link() != null && !LoadFirebase.getFirebase().getOurApp2Link().equals("")) {

                ImageView oneImage = findViewById(R.id.s_two);
                if (!isFinishing()) {
                    Glide.with(getApplicationContext()).load(LoadFirebase.getFirebase().getOurApp2icon()).thumbnail(0.5f).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL).into(oneImage);
                }
                if (oneImage != null) {
                    oneImage.setVisibility(View.VISIBLE);
                    oneImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent1 = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(LoadFirebase.getFirebase().getOurApp2Link()));

                            startActivity(intent1);
                        }
                    });
                }

            }
            if (LoadFirebase.getFirebase().getOurApp3Link() != null && !LoadFirebase.getFirebase().getOurApp3Link().equals("")) {
                ImageView oneImage = findViewById(R.id.s_three);
                if (!isFinishing()) {
                    Glide.with(getApplicationContext()).load(LoadFirebase.getFirebase().getOurApp3icon()).thumbnail(0.5f).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL).into(oneImage);
                }
                if (oneImage != null) {
                    oneImage.setVisibility(View.VISIBLE);
                    oneImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent1 = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(LoadFirebase.getFirebase().getOurApp3Link()));

                            startActivity(intent1);

                        }
                    });
                }

            }
            if (LoadFirebase.getFirebase().getOurApp4Link() != null && !LoadFirebase.getFirebase().getOurApp4Link().equals("")) {
                ImageView oneImage = findViewById(R.id.s_four);
                if (!isFinishing()) {
                    Glide.with(getApplicationContext()).load(LoadFirebase.getFirebase().getOurApp4icon()).thumbnail(0.5f).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL).into(oneImage);
                }
                if (oneImage != null) {
                    oneImage.setVisibility(View.VISIBLE);
                    oneImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent1 = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(LoadFirebase.getFirebase().getOurApp4Link()));

                            startActivity(intent1);
                        }
                    });
                }

            }
            if (LoadFirebase.getFirebase().getOurApp5Link() != null && !LoadFirebase.getFirebase().getOurApp5Link().equals("")) {
                ImageView oneImage = findViewById(R.id.s_five);

                if (!isFinishing()) {
                    Glide.with(getApplicationContext()).load(LoadFirebase.getFirebase().getOurApp5icon()).thumbnail(0.5f).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL).into(oneImage);
                }
                if (oneImage != null) {
                    oneImage.setVisibility(View.VISIBLE);
                    oneImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent1 = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(LoadFirebase.getFirebase().getOurApp5Link()));

                            startActivity(intent1);
                        }
                    });
                }

            }
            if (LoadFirebase.getFirebase().getOurApp6Link() != null && !LoadFirebase.getFirebase().getOurApp6Link().equals("")) {
                ImageView oneImage = findViewById(R.id.s_six);

                if (!isFinishing()) {
                    Glide.with(getApplicationContext()).load(LoadFirebase.getFirebase().getOurApp6icon()).thumbnail(0.5f).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL).into(oneImage);
                }
                if (oneImage != null) {
                    oneImage.setVisibility(View.VISIBLE);
                    oneImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent1 = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(LoadFirebase.getFirebase().getOurApp6Link()));

                            startActivity(intent1);
                        }
                    });
                }

            }
            if (LoadFirebase.getFirebase().getOurApp7Link() != null && !LoadFirebase.getFirebase().getOurApp7Link().equals("")) {
                ImageView oneImage = findViewById(R.id.s_seven);

                if (!isFinishing()) {
                    Glide.with(getApplicationContext()).load(LoadFirebase.getFirebase().getOurApp7icon()).thumbnail(0.5f).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL).into(oneImage);
                }
                if (oneImage != null) {
                    oneImage.setVisibility(View.VISIBLE);
                    oneImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent1 = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(LoadFirebase.getFirebase().getOurApp7Link()));

                            startActivity(intent1);
                        }
                    });
                }

            }
            if (LoadFirebase.getFirebase().getOurApp8Link() != null && !LoadFirebase.getFirebase().getOurApp8Link().equals("")) {
                ImageView oneImage = findViewById(R.id.s_eight);

                if (!isFinishing()) {
                    Glide.with(getApplicationContext()).load(LoadFirebase.getFirebase().getOurApp8icon()).thumbnail(0.5f).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL).into(oneImage);
                }
                if (oneImage != null) {
                    oneImage.setVisibility(View.VISIBLE);
                    oneImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent1 = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(LoadFirebase.getFirebase().getOurApp8Link()));

                            startActivity(intent1);
                        }
                    });
                }

            }
            if (LoadFirebase.getFirebase().getOurApp9Link() != null && !LoadFirebase.getFirebase().getOurApp9Link().equals("")) {
                ImageView oneImage = findViewById(R.id.s_nine);
                if (!isFinishing()) {
                    Glide.with(getApplicationContext()).load(LoadFirebase.getFirebase().getOurApp9icon()).thumbnail(0.5f).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL).into(oneImage);

                }

                if (oneImage != null) {
                    oneImage.setVisibility(View.VISIBLE);
                    oneImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent1 = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(LoadFirebase.getFirebase().getOurApp9Link()));

                            startActivity(intent1);
                        }
                    });
                }

            }
        }

    }



    /**
     * Requests an Audience Network native ad for the placement in resources; only onAdLoaded acts,
     * the other callbacks just log.
     */
    private void loadNativeFBAd() {
        fbNativeAd = new NativeAd(this, getString(R.string.facebook_Placement_id));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(TAG, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed

                Log.d(TAG, "Native ad is loaded and ready to be displayed!");

                // Ignore ads that are not the one currently requested
                if (fbNativeAd == null || fbNativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                inflateAd(fbNativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(TAG, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(TAG, "Native ad impression logged!");
            }
        };

        fbNativeAd.loadAd(fbNativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    /**
     * Renders a loaded Audience Network ad into the fb_native_rcspecifics1 container and registers
     * which views respond to clicks.
     */
    private void inflateAd(NativeAd ad) {

        // Unregister last ad
        ad.unregisterView();

        nativeAdLayout = findViewById(R.id.fb_native_rcspecifics1);
        LayoutInflater inflater = LayoutInflater.from(RCSpecifics1.this);
        // Inflated with attachToRoot false and added explicitly, so each call appends a new ad
        // view to the container.
        adView1 = (LinearLayout) inflater.inflate(R.layout.facebook_native_ad1, nativeAdLayout, false);
        nativeAdLayout.addView(adView1);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(RCSpecifics1.this, ad, nativeAdLayout);
        // Cleared first so repeated inflations leave only one options view in the container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.

        MediaView nativeAdIcon = adView1.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView1.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView1.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView1.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView1.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView1.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView1.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are passed as clickable; the media and icon
        // views are given separately below.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        ad.registerViewForInteraction(
                adView1,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Requests a Google native ad with the native_common unit id, not one from adUnitIds, and
     * shows it in the ad_native_rcspecifics1 frame.
     */
    private void refreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_common));

        builder.forNativeAd(
                new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {

                    @Override
                    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd ad) {

                        boolean isDestroyed = false;

                        // isDestroyed exists only from API 17, so on older versions the activity
                        // is treated as not destroyed.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            isDestroyed = isDestroyed();
                        }

                        // An ad arriving after the activity is gone or being recreated is
                        // destroyed rather than shown, so no view is built for a dead screen.
                        if (isDestroyed || isFinishing() || isChangingConfigurations()) {
                            ad.destroy();
                            return;
                        }

                        // The previous ad is destroyed before the reference is overwritten, so
                        // only one Google native ad is held at a time.
                        if (nativeAd != null) {

                            nativeAd.destroy();

                        }

                        nativeAd = ad;

                        FrameLayout frameLayout =
                                findViewById(R.id.ad_native_rcspecifics1);

                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);

                        MainEagle.populateNativeAdView(ad, adView);

                        // Replacing the frame's children leaves only the newest ad view shown.
                        frameLayout.removeAllViews();

                        frameLayout.addView(adView);



                    }
                });

        VideoOptions videoOptions =
                new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions =
                new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader =
                builder
                        .withAdListener(
                                new AdListener() {
                                    // Load failures are ignored, so the frame keeps whatever it
                                    // already showed.
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {


                                    }

                                })
                        .build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }


    /**
     * Runs the licence lookup off the main thread and handles the reply on the main thread in
     * onPostExecute.
     */
    class dlAsync extends AsyncTask<String, Void, String> {

        private int count = -1;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... params) {

            String authorization = OpenDoor.getInstance().authorizationEncodedKey(RCSpecifics1.this);


            // Same single-line encoding as searchParivahan: the DEFAULT line breaks are removed
            // before and after OpenDoor.insertAT.
            byte[] at_dt = Base64.encode(("reg1:" + params[0] + "~reg2:" + params[1]).getBytes(), Base64.DEFAULT);
            String at_dt_dec = null;
            try {
                at_dt_dec = new String(at_dt, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String at_dt_final = OpenDoor.insertAT(at_dt_dec.replaceAll("\n", ""), "a", 1);
            at_dt_final = at_dt_final.replaceAll("\n", "");

            String result = "";
            RequestBody requestBody;

            OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
            // Connect, write and read each allow 30 seconds.
            okHttpClient.connectTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS);
            final OkHttpClient client = okHttpClient.build();

            requestBody = new FormBody.Builder()
                    .add("cookie", at_dt_final)
                    .add("auth", authorization)
                    .build();
            Request request = new Request.Builder().url(LoadFirebase.getFirebase().getAuthUrlDL()).post(requestBody).build();

            try {

                Response response = client.newCall(request).execute();
                // On IOException result stays "", which onPostExecute treats as a failed lookup.
                result = response.body().string();

            } catch (IOException e) {
                e.printStackTrace();
                finish();
            }

            return result;
        }

        @Override
        public void onPostExecute(String result) {

            super.onPostExecute(result);
            // An empty body, from an I/O failure or an empty reply, shows a retry toast and closes
            // the screen.
            if (result.equals("")) {
                Toast.makeText(RCSpecifics1.this, "Try after some time", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                try {
                    JSONObject js = new JSONObject(result);
                    js = js.getJSONObject("details");

                    // Only msg "success" inside "details" shows the record; any other msg closes
                    // the screen with the not-found toast.
                    if (js.getString("msg").equals("success")) {
                        showLicenceDetails(js, result);

                    } else {
                        finish();
                        Toast.makeText(RCSpecifics1.this, R.string.license_details_not_found, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    finish();
                    Toast.makeText(RCSpecifics1.this, R.string.license_details_not_found, Toast.LENGTH_SHORT).show();
                }
            }
        }

    }
}
