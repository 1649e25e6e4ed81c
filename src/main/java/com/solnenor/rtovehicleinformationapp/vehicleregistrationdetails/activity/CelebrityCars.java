/*
 * Shows ten fixed name and registration-number pairs in a vertical RecyclerView and, depending on
 * remote flags from LoadFirebase, fills a native ad slot from the Facebook ads SDK or Google
 * Mobile Ads. With rotation on, a flag kept in OpenDoor switches provider on each onCreate. With
 * rotation off, the Facebook-only flag takes priority over the Google-only flag. loadNativeFBAd
 * hands its result to inflateAd, which fills the fb_native_celebrity layout. refreshAd fills the
 * ad_native_celebrity frame. onDestroy releases whichever ad objects are still held.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter.CelebrityCarsAdapter;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.CelebrityCarsBean;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.NewCelebBean;

import java.util.ArrayList;
import java.util.List;

public class CelebrityCars extends AppCompatActivity {

  RecyclerView celebCars;
  private List<CelebrityCarsBean> celebCarsList = new ArrayList<>();
  /**
   * Built once in onCreate from the two parallel arrays and then passed to the adapter.
   */
  private List<NewCelebBean> celebCarsNew = new ArrayList<>();
 CelebrityCarsAdapter rcelebCarsAdapter;

  String[] vNameArr;
  String[] vNumArr;
  String[] adUnitIds;
  /**
   * The Google native ad currently on screen, kept so it can be destroyed when a newer one
   * replaces it or the activity ends.
   */
  private com.google.android.gms.ads.nativead.NativeAd nativeAd;
  private static final String TAG = "CelebrityCars";
  /**
   * The Facebook ad from the latest request; onAdLoaded compares incoming ads against it and
   * ignores any that differ.
   */
  private NativeAd fbNativeAd;
  private NativeAdLayout nativeAdLayout;
  private LinearLayout adView1;
  LinearLayout adView;
  private int currentAdIndex = 0;


  @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_celebrity_cars);
        celebCars=findViewById(R.id.celeb_cars);

      // The arrays are parallel: name i belongs with number i. The loop reads vNumArr using
      // vNameArr's indices, so both need the same length.
      vNameArr = new String[]{"Tiger shorff", "Salman khan", "Shweta tiwari", "Saif ali khan", "Kapil sharma",
              "Twinkle khanna", "Ravi p dubey", "Sngeetha jaitley", "Jacqueline fernandez", "Vidya balan"};
      vNumArr = new String[]{"MH02EP0447", "MH46Z2727", "MH02DJ8434", "MH02BF1010", "MH04FZ7740",
              "MH02DE0909", "MH43AR4032", "DL10CA6666", "MH02CL0200", "MH03AR9577"};


      for(int i=0;i<vNameArr.length;i++){
          celebCarsNew.add(new NewCelebBean(vNameArr[i],vNumArr[i]));
      }


      adUnitIds = new String[] {getString(R.string.native_high),getString(R.string.native_mid),getString(R.string.native_all)};
      rcelebCarsAdapter = new CelebrityCarsAdapter(celebCarsNew,this);
      LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);

        celebCars.setLayoutManager(mLayoutManager);
        celebCars.setItemAnimator(new DefaultItemAnimator());
        celebCars.setAdapter(rcelebCarsAdapter);


        // A null showNative leaves the ad frame at its layout default. "true" with any of the
        // three sub-flags null also leaves it as is. Any other value hides it.
        if(LoadFirebase.getFirebase().getShowNative()!=null)
        {
            if(LoadFirebase.getFirebase().getShowNative().equals("true"))
            {
                if(LoadFirebase.getFirebase().getAdRotationPolicyNative()!=null && LoadFirebase.getFirebase().getNativeOnlyFB()!=null && LoadFirebase.getFirebase().getNativeOnlyGoogle()!=null)
                {
                    // Example: if OpenDoor holds true, this visit loads Facebook and stores false,
                    // so the next onCreate loads Google and stores true again.
                    if (LoadFirebase.getFirebase().getAdRotationPolicyNative().equals("true"))
                    {
                        if (OpenDoor.getInstance().isFb_native())
                        {
                            loadNativeFBAd();
                            OpenDoor.getInstance().setFb_native(false);
                        } else {
                            refreshAd();
                            OpenDoor.getInstance().setFb_native(true);
                        }
                    }
                    else{
                        // If both flags are "true", Facebook is used. If neither is "true", no ad
                        // is requested, but the frame below is still made visible.
                        if (LoadFirebase.getFirebase().getNativeOnlyFB().equals("true")){
                            loadNativeFBAd();
                        }else if (LoadFirebase.getFirebase().getNativeOnlyGoogle().equals("true")){
                            refreshAd();
                        }
                    }
                    FrameLayout frameLayout = findViewById(R.id.ad_native_celebrity);
                    frameLayout.setVisibility(View.VISIBLE);
                }
            }else {
                FrameLayout frameLayout = findViewById(R.id.ad_native_celebrity);
                frameLayout.setVisibility(View.GONE);
            }
        }

    }
    private void loadNativeFBAd() {

        fbNativeAd = new NativeAd(this, getString(R.string.facebook_Placement_id));

        // The listener only logs download, error, click and impression events. Only onAdLoaded
        // changes the screen.
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

                Log.e(TAG, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // On failure nothing is inflated, so the Facebook layout stays empty.
                Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {

                Log.d(TAG, "Native ad is loaded and ready to be displayed!");
                // Race condition, load() called again before last ad was displayed
                if (fbNativeAd == null || fbNativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                inflateAd(fbNativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

                Log.d(TAG, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(TAG, "Native ad impression logged!");
            }
        };

        // Request an ad
        fbNativeAd.loadAd(fbNativeAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build());
    }
    /**
     * Inflates the Facebook template into the NativeAdLayout, adds the AdChoices options view,
     * fills the text fields from the ad and wires up clicks. unregisterView first detaches the ad
     * from any views it was registered with before.
     */
    private void inflateAd(NativeAd nativeAd) {

        // Unregister last ad
        nativeAd.unregisterView();

        nativeAdLayout = findViewById(R.id.fb_native_celebrity);

        // Add the Facebook native Ad Layout
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with attachToRoot false and added on the next line, so the LinearLayout itself
        // is returned for the later lookups.
        adView1 = (LinearLayout) inflater.inflate(R.layout.facebook_native_ad1, nativeAdLayout, false);
        nativeAdLayout.addView(adView1);


        // Add the AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        // The options container is found through the activity. That works only because adView1
        // joined the hierarchy just above. removeAllViews keeps a single options view in it.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView1.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView1.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView1.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView1.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView1.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView1.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction =  adView1.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE instead of GONE keeps the button's space, so the layout does not shift when no
        // call to action exists.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());


        // Only the title and call-to-action react to taps. The media and icon views are passed
        // separately so the SDK renders into them.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView1,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }
    /**
     * Requests one Google native ad from the native_common unit, with video starting muted. On
     * success it fills the ad_unified template through MainEagle.populateNativeAdView and puts it
     * into the frame.
     */
    private void refreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_common));

        builder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd unifiedNativeAd) {
                // If this callback occurs after the activity is destroyed, you must call
                // destroy and return or you may get a memory leak.
                boolean isDestroyed = false;
                // isDestroyed exists only from API 17, so older devices rely on isFinishing and
                // isChangingConfigurations alone.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    isDestroyed = isDestroyed();
                }
                if (isDestroyed || isFinishing() || isChangingConfigurations()) {
                    unifiedNativeAd.destroy();
                    return;
                }
                // You must call destroy on old ads when you are done with them,
                // otherwise you will have a memory leak.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }

                nativeAd = unifiedNativeAd;

                FrameLayout frameLayout =
                        findViewById(R.id.ad_native_celebrity);
                // Inflated without a parent; the frame receives it through addView below.
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);

                MainEagle.populateNativeAdView(unifiedNativeAd, adView);

                // Clearing the frame first means only the newest ad is shown.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }


        });
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            // Load failures are ignored, so the frame keeps whatever it showed before.
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }

        }).build();
        adLoader.loadAd((new AdRequest.Builder()).build());




    }

    @Override
    protected void onDestroy() {
        // Both providers' ads are released here, before the superclass tears down the activity.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (fbNativeAd != null) {
            fbNativeAd.destroy();
        }
        super.onDestroy();
    }
}
