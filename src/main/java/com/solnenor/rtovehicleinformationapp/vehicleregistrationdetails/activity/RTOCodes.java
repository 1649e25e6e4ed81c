/*
 * Shows the RTO code list for the state named in the "state" intent extra. onCreate starts a
 * pulsing loading label, posts the banner load, and calls getCodes, which posts an encoded state
 * key to the URL from LoadFirebase. A successful reply fills codesList, sorts it and shows it
 * through CodesAdapter in the RecyclerView, and hiding the label stops the pulse. A missing extra,
 * empty name, missing URL, bad status, empty list, parse error or request failure each shows a
 * retry toast and finishes the activity.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter.CodesAdapter;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.CodesBean;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RTOCodes extends AppCompatActivity {
    private RecyclerView rtoCodes;
    private CodesAdapter codesAdapter;
    /**
     * Filled only by getCodes' success handler, with one CodesBean per JSON row, and then sorted.
     */
    private List<CodesBean> codesList=new ArrayList<>();
    private AdView adView;
    private TextView loadingStates;
    private ImageView goBack;
    FrameLayout adContainerView;

  private String[] bannerAdUnits;
  private int banneradindex=0;

    @Override
    public void onBackPressed() {


        super.onBackPressed();
    }

    /**
     * Destroys the banner if loadBanner has run; adView is still null when the posted load never
     * ran.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds the request from the key "stateName:" plus the name with spaces turned into
     * underscores. That key is Base64-encoded, stripped of newlines and passed through
     * OpenDoor.insertAT, then sent as "cookie" alongside OpenDoor's "auth" value. Example: "Tamil
     * Nadu" becomes "stateName:Tamil_Nadu" before encoding.
     */
    private void getCodes(String stateName) {

        if (LoadFirebase.getFirebase().getCodesUrl() != null) {
            String auth = OpenDoor.getInstance().authorizationEncodedKey(RTOCodes.this);
            String key = "stateName:"+stateName.replace(" ","_");


            // Getting bytes of data as a string with charset param
            byte[] data = android.util.Base64.encode(key.getBytes(), android.util.Base64.DEFAULT);

            String encdata = null;
            try {
                encdata = new String(data, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // Base64.DEFAULT inserts line breaks, so they are removed both before and after
            // insertAT to keep the cookie on one line.
            String cookie = OpenDoor.insertAT(encdata.replaceAll("\n", ""), "a", 1).replaceAll("\n","");

            RequestParams params = new RequestParams();
            params.add("cookie", cookie);
            params.add("auth", auth);

            AsyncHttpClient client = new AsyncHttpClient();

            // The timeout is 70 000 ms, so a slow server can keep the loading label pulsing for up
            // to 70 seconds before onFailure.
            client.setTimeout(70 * 1000);
            client.post(LoadFirebase.getFirebase().getCodesUrl(), params,new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    // The reply can arrive after the user has left; a finishing activity skips all
                    // UI work.
                    if (isFinishing()) return;

                    try{
                        String str = new String(responseBody);

                        JSONObject jsonObject = new JSONObject(str);

                        String status = jsonObject.getString("status");

                        // Only status "1" with a non-empty stateCodesList is shown; any other
                        // status, or an empty list, ends the screen.
                        if (status.equals("1")){


                            JSONArray statesCodeList = jsonObject.getJSONArray("stateCodesList");

                            if (statesCodeList.length()>0){
                                    for (int i = 0; i < statesCodeList.length(); i++) {
                                        JSONObject jsonObject1 = statesCodeList.getJSONObject(i);
                                        // Each row must have string fields column1 through
                                        // column5, passed to CodesBean in that order; a missing
                                        // key throws and lands in the catch below.
                                        codesList.add(new CodesBean(jsonObject1.getString("column1"), jsonObject1.getString("column2"),
                                                jsonObject1.getString("column3"),jsonObject1.getString("column4"),jsonObject1.getString("column5")));
                                    }

                                    // Orders the rows by CodesBean's natural ordering.
                                    Collections.sort(codesList);

                                codesAdapter = new CodesAdapter(codesList, RTOCodes.this);
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(RTOCodes.this);
                                rtoCodes.setLayoutManager(mLayoutManager);
                                rtoCodes.setItemAnimator(new DefaultItemAnimator());
                                rtoCodes.setAdapter(codesAdapter);
                                // Hiding the label also ends the fadeIn/fadeOut loop, since each
                                // animation restarts the other only while the label is visible.
                                loadingStates.setVisibility(View.GONE);
                                rtoCodes.setVisibility(View.VISIBLE);
                            }else{
                                Toast.makeText(RTOCodes.this, getString(R.string.try_after_sometime), Toast.LENGTH_LONG).show();

                                finish();

                            }

                        } else {
                            Toast.makeText(RTOCodes.this, getString(R.string.try_after_sometime), Toast.LENGTH_LONG).show();
                            finish();
                        }




                    }catch (Exception e){

                        System.out.println("e"+e);
                        Toast.makeText(RTOCodes.this, getString(R.string.try_after_sometime), Toast.LENGTH_LONG).show();
                        finish();
                    }


                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    if (isFinishing()) return;
                    Toast.makeText(RTOCodes.this, getString(R.string.try_after_sometime), Toast.LENGTH_LONG).show();
                    finish();
                }
            });

            }else{
                Toast.makeText(this, getString(R.string.try_after_sometime), Toast.LENGTH_LONG).show();
                finish();

            }

        }



    /**
     * Fades the loading label in over 500 ms and then hands off to fadeOut, which fades it out
     * over 800 ms and hands back. This gives a 1.3 s pulse that continues until the label is
     * hidden or the activity is finishing.
     */
    private void fadeIn(){

        ObjectAnimator fadeIn =ObjectAnimator.ofFloat(loadingStates, "alpha", 0f, 1f);
        fadeIn.setDuration(500);

        fadeIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (loadingStates.getVisibility() == View.VISIBLE && !isFinishing()) fadeOut();
            }
        });

        fadeIn.start();


    }

    private void fadeOut() {

        ObjectAnimator fadeOut =ObjectAnimator.ofFloat(loadingStates, "alpha", 1f, 0f);
        fadeOut.setDuration(800);
        fadeOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (loadingStates.getVisibility() == View.VISIBLE && !isFinishing()) fadeIn();
            }
        });
        fadeOut.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rtocodes);
        rtoCodes = findViewById(R.id.rto_codes);
        goBack = findViewById(R.id.go_back);
        loadingStates = findViewById(R.id.loading);
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });
        bannerAdUnits = new String[]{getString(R.string.banner_high),getString(R.string.banner_mid),getString(R.string.banner_all)};


        adContainerView = findViewById(R.id.ad_view_rto_codes);

        // Deferred with post, so the banner is built after onCreate returns and the container is
        // attached before OpenDoor.getAdSize receives it.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {

                loadBanner();

            }
        });

        fadeIn();
        // A missing extra or an empty state name ends the screen with the retry toast before any
        // request is made.
        if (getIntent().hasExtra("state")){
            String statename = getIntent().getStringExtra("state");
            if (!statename.equals("")){
                getCodes(statename);
            }else{
                Toast.makeText(this, getString(R.string.try_after_sometime), Toast.LENGTH_LONG).show();
                finish();
            }
        }else{
            Toast.makeText(this, getString(R.string.try_after_sometime), Toast.LENGTH_LONG).show();
            finish();
        }



        // Reached even after an earlier finish() call, since finish() does not return from
        // onCreate; with ShowInterstitial "true" the activity is handed to
        // OpenDoor.intestitialActivities.
        if (LoadFirebase.getFirebase().getShowInterstitial()!=null ){
            if (LoadFirebase.getFirebase().getShowInterstitial().equals("true")){
                OpenDoor.getInstance().intestitialActivities(this);

            }

        }


    }

    /**
     * Creates a fresh AdView for banner_common, places it in the emptied container, sizes it
     * through OpenDoor.getAdSize and requests an ad.
     */
    private void loadBanner() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_common));

        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        AdSize adSize = OpenDoor.getAdSize(this, adContainerView);

        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener(){


            @Override
            public void onAdLoaded() {
                // Resource 0 removes the container's background once an ad is shown.
                adContainerView.setBackgroundResource(0);

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                super.onAdFailedToLoad(loadAdError);
            }
        });

    }
}
