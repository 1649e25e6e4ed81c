/*
 * Shows one full-screen interstitial ad on a portrait screen and then closes. On creation it
 * requests an ad for the unit id in the admob_interstitial_id string resource. If the ad loads, it
 * is shown at once and the activity finishes; if loading fails, the activity finishes straight
 * away.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;

public class LoadingAd extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_load_ad);
        loadAndServeAd(this);
    }

    private void loadAndServeAd(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous, so the loading layout stays visible until one of the two
        // callbacks runs.
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd){
                // The ad is shown before finish so it can attach to this activity. finish then
                // takes this screen off the back stack, so dismissing the ad leads back to the
                // screen below it.
                interstitialAd.show(LoadingAd.this);
                finish();
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // With no ad to show, the activity closes at once so the user is not left on the
                // loading layout.
                finish();
            }
        });
    }

}
