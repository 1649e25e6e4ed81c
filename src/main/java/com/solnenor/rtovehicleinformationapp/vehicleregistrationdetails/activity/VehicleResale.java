/*
 * Presents three resale categories, each opening ResaleValue with a "cat" extra of "1", "2" or
 * "3", plus a back button that finishes the activity. onCreate also shows an interstitial when the
 * LoadFirebase flag for main features equals "true". The other methods load a banner, a Facebook
 * native ad and an AdMob native ad. refreshAd puts its loaded ad into the ad_native_resale frame,
 * and it keeps at most one AdMob native ad alive at a time.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;

public class VehicleResale extends AppCompatActivity {
    ImageView go_back;
    LinearLayout carResale;
    LinearLayout motoResale;
    LinearLayout scootyResale;

    private NativeAdLayout nativeAdLayout;
    /**
     * Current AdMob native ad; refreshAd destroys it before keeping a newer one.
     */
    private com.google.android.gms.ads.nativead.NativeAd nativeAd;
    private NativeAd fbNativeAd;
    private AdView adViewBanner;
    private FrameLayout adContainerView;
    private LinearLayout adView1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_resale);
        // Three native ad unit ids are built here, while refreshAd itself requests the
        // native_common unit.
        adUnitIds = new String[]{getString(R.string.native_high), getString(R.string.native_mid), getString(R.string.native_all)};
        go_back = findViewById(R.id.go_back);
        carResale = findViewById(R.id.carResale);
        motoResale = findViewById(R.id.motoResale);
        scootyResale = findViewById(R.id.scootyResale);

        carResale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The car tile sends cat "1"; the motorcycle and scooter tiles below send "2" and
                // "3".
                startActivity(new Intent(VehicleResale.this, ResaleValue.class).putExtra("cat", "1"));
            }
        });

        motoResale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(VehicleResale.this, ResaleValue.class).putExtra("cat", "2"));
            }
        });

        scootyResale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(VehicleResale.this, ResaleValue.class).putExtra("cat", "3"));
            }
        });

        go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes directly instead of going through onBackPressed.
                VehicleResale.this.finish();
            }
        });
        // Shows the interstitial only when the value is exactly the string "true"; a null value
        // skips it.
        if (LoadFirebase.getFirebase().getInterstitalOnMainFeatures() != null && LoadFirebase.getFirebase().getInterstitalOnMainFeatures().equals("true")) {
            OpenDoor.getInstance().intestitialActivities(VehicleResale.this);
        }

    }

    /**
     * adContainerView must be assigned before this runs. The container is cleared so only the new
     * AdView sits in it, then the banner is sized from the container and an ad is requested.
     */
    private void loadBanner() {
        adViewBanner = new AdView(this);
        adViewBanner.setAdUnitId(getString(R.string.admob_banner_id));
        adContainerView.removeAllViews();
        adContainerView.addView(adViewBanner);
        AdSize adSize = OpenDoor.getAdSize(VehicleResale.this, adContainerView);
        adViewBanner.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewBanner.loadAd(adRequest);
    }

    /**
     * The listener ignores load callbacks for any ad other than fbNativeAd and passes the matching
     * one to inflateAd; errors are only logged.
     */
    private void loadNativeFBAd() {
        final String adUnitId = getString(R.string.facebook_Placement_id);
        fbNativeAd = new NativeAd(this, adUnitId);

        // Create a native ad listener
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e("ContentValues", "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e("ContentValues", "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d("ContentValues", "Native ad is loaded and ready to be displayed!");
                // Ignore callbacks that don't belong to the current ad
                if (fbNativeAd == null || fbNativeAd != ad) {
                    return;
                }
                inflateAd(fbNativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d("ContentValues", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d("ContentValues", "Native ad impression logged!");
            }
        };

        // Request an ad
        fbNativeAd.loadAd(fbNativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }


    private com.facebook.ads.AdView fb_adView;
    /**
     * Only unregisters the given ad from the views it was registered with.
     */
    private void inflateAd(NativeAd nativeAd) {
        // Unregister last ad
        nativeAd.unregisterView();
    }


    private String[] adUnitIds;
    private int currentAdIndex = 0;

    /**
     * Requests one AdMob native ad from the native_common unit and shows it in the
     * ad_native_resale frame. Load failures are ignored, which leaves the frame as it was.
     */
    private void refreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_common));
        builder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                boolean isDestroyed = false;
                // isDestroyed exists from API 17 (JELLY_BEAN_MR1); on older versions only
                // finishing and configuration changes are checked.
                isDestroyed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                        ? VehicleResale.this
                        .isDestroyed()
                        : false;

                // An ad that arrives after the activity is gone or being recreated is destroyed
                // instead of being attached to a dead view.
                if (isDestroyed || VehicleResale.this.isFinishing() || VehicleResale.this.isChangingConfigurations()) {
                    nativeAd.destroy();
                    return;
                }

                // Destroys the previous ad before replacing it, so only one native ad is held.
                if (VehicleResale.this.nativeAd != null) {
                    VehicleResale.this.nativeAd.destroy();
                }
                VehicleResale.this.nativeAd = nativeAd;
                FrameLayout frameLayout = findViewById(R.id.ad_native_resale);
                // Inflated without a parent; MainEagle.populateNativeAdView fills it from the ad
                // before it replaces whatever the frame held.
                NativeAdView adView =
                        (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                MainEagle.populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);


            }

        });

        // Video ads start muted.
        VideoOptions videoOptions =
                new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions =
                new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }
        })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }


}
