/*
 * Displays the outcome of a finished test. It reads the answered question list from the static
 * DLTest.testInstance, lists it in a RecyclerView and counts how many stored answers equal the
 * user's answers. It then fills the score views and pops up a pass or fail dialog. A banner ad is
 * loaded into a container once that container has been laid out.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter.DLTestAdapter;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.DLTestBean;

import java.util.ArrayList;
import java.util.List;

public class DLTestResults extends AppCompatActivity {

    private RecyclerView resultRecycler;
    private LinearLayout resultHead;
    private TextView correctCount;
    private ImageView loadImage,goBack;
    /**
     * Starts empty and is replaced in setResults by the list held on DLTest.testInstance, which
     * the adapter then displays directly.
     */
    private List<DLTestBean> resultList=new ArrayList<>();
    private DLTestAdapter testAdapter;
    private TextView scoreText,wrongText;

    private AdView adViewBanner;
    private String bannerAdUnits[];
    private FrameLayout adContainerView;
    private int banneradindex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dltest_results);

        resultRecycler=findViewById(R.id.result_recycler);
        resultHead=findViewById(R.id.result_head);
        correctCount=findViewById(R.id.correct_count);
        loadImage=findViewById(R.id.load_image);
        scoreText=findViewById(R.id.score_text);
        wrongText=findViewById(R.id.wrong_text);
        goBack = findViewById(R.id.go_back);

        // The back arrow goes through onBackPressed, so both the arrow and the system back key
        // close the screen the same way.
        goBack.setOnClickListener(view -> {
            onBackPressed();
        });

        bannerAdUnits = new String[]{
                getString(R.string.banner_high),getString(R.string.banner_mid),getString(R.string.banner_all)
        };

        setResults();

        Glide.with(this).load(R.drawable.loading_gif).into(loadImage);

        OpenDoor.showAd(this);

        adContainerView = findViewById(R.id.ad_view_dl_result);

        // Posting defers loadBanner until the container is attached and laid out, so its measured
        // size is available when OpenDoor.getAdSize computes the banner size.
        adContainerView.post(this::loadBanner);
    }

    private void loadBanner() {
        adViewBanner = new AdView(this);
        adViewBanner.setAdUnitId(getString(R.string.banner_common));
        // Clearing the container first leaves the newly created AdView as its only child.
        adContainerView.removeAllViews();
        adContainerView.addView(adViewBanner);

        AdSize adSize = OpenDoor.getAdSize(this,adContainerView);
        adViewBanner.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();
        adViewBanner.loadAd(adRequest);

        // The listener is attached after loadAd is called, and on success it sets background
        // resource 0, which removes the container's placeholder background.
        adViewBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adContainerView.setBackgroundResource(0);
            }
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
            }
        });
    }

    /**
     * Calls finish when there is no test instance or no list. Otherwise it attaches the adapter
     * and counts correct answers, then passes the correct and wrong counts on for display.
     */
    private void setResults(){
        if (DLTest.testInstance==null){
            finish();
        }else {
            resultList=DLTest.testInstance.testList;
            if (resultList==null){
                finish();
            }else {
                testAdapter=new DLTestAdapter(resultList,this);
                RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(this);
                resultRecycler.setLayoutManager(layoutManager);
                resultRecycler.setAdapter(testAdapter);
                int score=0;
                for (int i=0;i<resultList.size();i++){
                    // Each item scores one point when its stored answer equals the user's answer;
                    // for example, 10 items with 7 matches give score 7 and wrong 3.
                    if (resultList.get(i).getqAnswer().equals(resultList.get(i).getuAnswer())){
                        score+=1;
                    }
                }
                resultSetToText(score,resultList.size()-score);
            }
        }
    }

    /**
     * Writes the counts into the views and swaps the loading image for the result header and list.
     * It then builds a dialog whose text and icon depend on the score.
     */
    void resultSetToText(int score,int wrong){

        scoreText.setText(score+"/10");
        wrongText.setText(""+wrong);

        correctCount.setText(""+score);

        resultHead.setVisibility(View.VISIBLE);
        resultRecycler.setVisibility(View.VISIBLE);
        loadImage.setVisibility(View.GONE);

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setCancelable(true);
        View alertLayout = LayoutInflater.from(this).inflate(R.layout.congrats_popup, null);
        ImageView emoji = alertLayout.findViewById(R.id.emoji);
        TextView congActual = alertLayout.findViewById(R.id.congrats_text);
        TextView head = alertLayout.findViewById(R.id.congrats_head);
        // The pass cut-off is inclusive: a score of 7 shows the well-done message, while a score
        // of 6 shows the try-again message.
        if (score>=7){       // at least 7 correct answers
            head.setText(R.string.well_done);
            Glide.with(this).load(R.drawable.ic_test_pass).into(emoji);
            congActual.setText(R.string.result_ok);

        }else {
            head.setText(R.string.better_luck_next_time);
            Glide.with(this).load(R.drawable.ic_test_fail).into(emoji);
            congActual.setText(R.string.result_notok);
        }

        alertBuilder.setView(alertLayout);
        // The dialog was made cancelable, so the user can dismiss it with back or by tapping
        // outside it.
        alertBuilder.show();



    }

    @Override
    public void onBackPressed() {super.onBackPressed();}
}
