/*
 * Shows a menu of fourteen registration-service cards and, on a tap, opens RcWebView with the
 * matching bundled HTML page, picking a Hindi page when the chosen language is Hindi. onCreate
 * reads the saved language and applies it to the resources before inflating the layout. It sets
 * localLang and only then wires the cards, so onClick can always read localLang. It also loads at
 * most one native ad per creation: a Facebook ad into fb_native_rclinks or a Google ad into
 * ad_native_rclinks, chosen by flags from LoadFirebase and an alternating flag kept in the
 * OpenDoor singleton. onDestroy releases whichever ad objects were created.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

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
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RCUsefullLinks extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "RCUsefullLinks";
    /**
     * Fourteen tappable cards, one per service page; each is bound in initVal and routed by its id
     * in onClick.
     */
    private CardView tempReg,rcRenewal,noObjection,hpTermina,reassign,dupTrade,diplomaticVeh,permReg,hpEndorse,addChange,tradeCert,ownership,regDisplay,dupRc;
    private int currentAdIndex = 0;
    LinearLayout adView;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView1;
    /**
     * Facebook native ad from the latest loadNativeFBAd call; onAdLoaded compares against it to
     * ignore callbacks from any other ad object, and onDestroy releases it.
     */
    private NativeAd fbNativeAd;
    /**
     * Google native ad now on screen; a newly loaded one destroys and replaces it, and onDestroy
     * releases the last one held.
     */
    private com.google.android.gms.ads.nativead.NativeAd nativeAd;
    /**
     * Locale last applied by setLocale; stays null when the saved language already matches the
     * device default, because setLocale is then never called.
     */
    Locale myLocale;
    /**
     * Language code deciding which page variant onClick opens; only "hi" selects the Hindi pages,
     * and any other value opens the English ones.
     */
    String localLang;
    String adUnitIds[];
    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.temp_reg:

                // localLang is never null here, because onCreate assigns it on every path before
                // initVal attaches this listener.
                if (localLang.equals("hi")){
                    startActivity(new Intent(RCUsefullLinks.this,RcWebView.class).putExtra("pageName","file:///android_asset/temporaryRegistration_hi.html"));

                }else {
                    startActivity(new Intent(RCUsefullLinks.this,RcWebView.class).putExtra("pageName","file:///android_asset/temporaryRegistration.html"));

                }

                break;
            case R.id.rc_renewal:
                if (localLang.equals("hi")){
                    startActivity(new Intent(RCUsefullLinks.this,RcWebView.class).putExtra("pageName","file:///android_asset/rcRenewal_hi.html"));

                }else {
                    startActivity(new Intent(RCUsefullLinks.this,RcWebView.class).putExtra("pageName","file:///android_asset/rcRenewal.html"));

                }

                break;
            case R.id.no_objection:
                if (localLang.equals("hi")){
                    startActivity(new Intent(RCUsefullLinks.this,RcWebView.class).putExtra("pageName","file:///android_asset/Objection_hi.html"));

                }else {
                    startActivity(new Intent(RCUsefullLinks.this,RcWebView.class).putExtra("pageName","file:///android_asset/Objection.html"));

                }

                break;
            case R.id.hp_termina:
                if (localLang.equals("hi")){
                    startActivity(new Intent(RCUsefullLinks.this,RcWebView.class).putExtra("pageName","file:///android_asset/termination_hi.html"));

                }else {
                    startActivity(new Intent(RCUsefullLinks.this,RcWebView.class).putExtra("pageName","file:///android_asset/termination.html"));

                }
                break;
            case R.id.reassign:
                if (localLang.equals("hi")){
                    startActivity(new Intent(RCUsefullLinks.this,RcWebView.class).putExtra("pageName","file:///android_asset/reassignment_hi.html"));

                }else {
                    startActivity(new Intent(RCUsefullLinks.this,RcWebView.class).putExtra("pageName","file:///android_asset/reassignment.html"));

                }
                break;
            case R.id.dup_trade:
                if (localLang.equals("hi")){
                    startActivity(new Intent(RCUsefullLinks.this,RcWebView.class).putExtra("pageName","file:///android_asset/duplicateTradeIssue_hi.html"));

                }else {
                    startActivity(new Intent(RCUsefullLinks.this,RcWebView.class).putExtra("pageName","file:///android_asset/duplicateTradeIssue.html"));

                }

                break;
            case R.id.diplomatic_veh:
                if (localLang.equals("hi")){
                    startActivity(new Intent(RCUsefullLinks.this,RcWebView.class).putExtra("pageName","file:///android_asset/diplomatic_hi.html"));

                }else {
                    startActivity(new Intent(RCUsefullLinks.this,RcWebView.class).putExtra("pageName","file:///android_asset/diplomatic.html"));

                }

                break;
            case R.id.perm_reg:
                if (localLang.equals("hi")){
                    startActivity(new Intent(RCUsefullLinks.this,RcWebView.class).putExtra("pageName","file:///android_asset/permanentRegistration_hi.html"));

                }else {
                    startActivity(new Intent(RCUsefullLinks.this,RcWebView.class).putExtra("pageName","file:///android_asset/permanentRegistration.html"));

                }

                break;
            case R.id.hp_endorse:
                if (localLang.equals("hi")){
                    startActivity(new Intent(RCUsefullLinks.this,RcWebView.class).putExtra("pageName","file:///android_asset/endorsement_hi.html"));

                }else {
                    startActivity(new Intent(RCUsefullLinks.this,RcWebView.class).putExtra("pageName","file:///android_asset/endorsement.html"));

                }

                break;
            case R.id.add_change:
                if (localLang.equals("hi")){
                    startActivity(new Intent(RCUsefullLinks.this,RcWebView.class).putExtra("pageName","file:///android_asset/addressChange_hi.html"));

                }else {
                    startActivity(new Intent(RCUsefullLinks.this,RcWebView.class).putExtra("pageName","file:///android_asset/addressChange.html"));

                }

                break;
            case R.id.trade_cert:
                if (localLang.equals("hi")){
                    startActivity(new Intent(RCUsefullLinks.this,RcWebView.class).putExtra("pageName","file:///android_asset/trade_hi.html"));

                }else {
                    startActivity(new Intent(RCUsefullLinks.this,RcWebView.class).putExtra("pageName","file:///android_asset/trade.html"));

                }

                break;
            case R.id.ownership:
                if (localLang.equals("hi")){
                    startActivity(new Intent(RCUsefullLinks.this,RcWebView.class).putExtra("pageName","file:///android_asset/ownership_hi.html"));

                }else {
                    startActivity(new Intent(RCUsefullLinks.this,RcWebView.class).putExtra("pageName","file:///android_asset/ownership.html"));

                }

                break;
            case R.id.reg_display:
                if (localLang.equals("hi")){
                    startActivity(new Intent(RCUsefullLinks.this,RcWebView.class).putExtra("pageName","file:///android_asset/registrationDisplay_hi.html"));

                }else {
                    startActivity(new Intent(RCUsefullLinks.this,RcWebView.class).putExtra("pageName","file:///android_asset/registrationDisplay.html"));

                }

                break;
            case R.id.dup_rc:

                if (localLang.equals("hi")){
                    startActivity(new Intent(RCUsefullLinks.this,RcWebView.class).putExtra("pageName","file:///android_asset/duplicateRC_hi.html"));

                }else {
                    startActivity(new Intent(RCUsefullLinks.this,RcWebView.class).putExtra("pageName","file:///android_asset/duplicateRC.html"));

                }

                break;
        }
    }
    /**
     * Looks up each card and registers this activity as its click listener. It needs the layout
     * already set by setContentView; otherwise findViewById returns null and the
     * setOnClickListener calls throw.
     */
    private void initVal() {
        tempReg = findViewById(R.id.temp_reg);
        tempReg.setOnClickListener(this);
        rcRenewal = findViewById(R.id.rc_renewal);
        rcRenewal.setOnClickListener(this);
        noObjection = findViewById(R.id.no_objection);
        noObjection.setOnClickListener(this);
        hpTermina = findViewById(R.id.hp_termina);
        hpTermina.setOnClickListener(this);
        reassign = findViewById(R.id.reassign);
        reassign.setOnClickListener(this);
        dupTrade = findViewById(R.id.dup_trade);
        dupTrade.setOnClickListener(this);
        diplomaticVeh = findViewById(R.id.diplomatic_veh);
        diplomaticVeh.setOnClickListener(this);
        permReg = findViewById(R.id.perm_reg);
        permReg.setOnClickListener(this);
        hpEndorse = findViewById(R.id.hp_endorse);
        hpEndorse.setOnClickListener(this);
        addChange = findViewById(R.id.add_change);
        addChange.setOnClickListener(this);
        tradeCert = findViewById(R.id.trade_cert);
        tradeCert.setOnClickListener(this);
        ownership = findViewById(R.id.ownership);
        ownership.setOnClickListener(this);
        regDisplay = findViewById(R.id.reg_display);
        regDisplay.setOnClickListener(this);
        dupRc = findViewById(R.id.dup_rc);
        dupRc.setOnClickListener(this);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adUnitIds = new String[]{getString(R.string.native_high),getString(R.string.native_mid),getString(R.string.native_all)};
        // The saved choice is stored under "Lang" in the private "RTO_VIHAS" preferences and
        // defaults to "en" when nothing has been stored.
        SharedPreferences sharedPreferences = getSharedPreferences("RTO_VIHAS", Context.MODE_PRIVATE);
        String lang=sharedPreferences.getString("Lang", "en");
        // When the saved code equals the device default language, no locale change is needed and
        // localLang takes that code even if it is neither "hi" nor "en". Example: a saved "en" on
        // an English device leaves the resources untouched, while a saved "hi" on an English
        // device goes to the switch below.
        if (lang.equals(Locale.getDefault().getLanguage())){
            localLang=lang;

        }else {

            // Only "hi" is kept as is; any other saved code that does not match the device
            // language is forced to English, so a saved "fr" on a Hindi device yields localLang
            // "en".
            switch (lang){
                case "hi":
                    setLocale("hi");
                    localLang="hi";


                    break;


                default:

                    setLocale("en");
                    localLang="en";

                    break;

            }

        }
        // inflated once the chosen language is set, so the screen shows it
        setContentView(R.layout.activity_rcusefull_links);
        initVal();


        // A null ShowNative flag leaves the ad container's visibility as the layout defines it;
        // "true" may load an ad, and any other value hides the container.
        if (LoadFirebase.getFirebase().getShowNative()!=null){

            if (LoadFirebase.getFirebase().getShowNative().equals("true")){

                // All three policy flags must be non-null before any ad is requested; if one is
                // missing, nothing is loaded and the container's visibility is not changed.
                if (LoadFirebase.getFirebase().getAdRotationPolicyNative()!=null && LoadFirebase.getFirebase().getNativeOnlyFB()!=null && LoadFirebase.getFirebase().getNativeOnlyGoogle()!=null){
                    if (LoadFirebase.getFirebase().getAdRotationPolicyNative().equals("true")){

                        // The OpenDoor flag is shared state that each creation of this screen
                        // flips, so with rotation on, successive visits alternate between a
                        // Facebook ad and a Google ad.
                        if (OpenDoor.getInstance().isFb_native())
                        {
                            // SHOW FB AD
                            loadNativeFBAd();
                            OpenDoor.getInstance().setFb_native(false);
                        }
                        else
                        {
                            //SHOW GOOGLE AD
                            refreshAd();
                            OpenDoor.getInstance().setFb_native(true);
                        }
                    }
                    else {

                        // Without rotation, the Facebook-only flag wins when both flags are
                        // "true"; if neither is "true", no ad is loaded, though the container is
                        // still made visible below.
                        if (LoadFirebase.getFirebase()
                                .getNativeOnlyFB().equals("true")){
                            loadNativeFBAd();

                        }else if (LoadFirebase.getFirebase()
                                .getNativeOnlyGoogle().equals("true")){
                            refreshAd();


                        }
                    }
                    // Shown whenever the policy flags were present, whether or not an ad is
                    // actually requested or later fills.
                    findViewById(R.id.ad_native_rclinks).setVisibility(View.VISIBLE);

                }

            }else {
                findViewById(R.id.ad_native_rclinks).setVisibility(View.GONE);
            }

        }

    }


    /**
     * Creates a fresh Facebook NativeAd, replacing fbNativeAd, and requests it asynchronously. The
     * listener only logs events, except onAdLoaded, which passes the ad to inflateAd.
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
                // Ignore callbacks for an ad other than the current one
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

        // Request an ad
        fbNativeAd.loadAd(
                fbNativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

    }
    /**
     * Builds the Facebook ad view inside fb_native_rclinks: inflates facebook_native_ad1, adds the
     * AdChoices view, fills the text fields from the ad's metadata and registers the views for
     * interaction.
     */
    private void inflateAd(NativeAd nativeAd) {
        // Clears any earlier view registration of this ad before it is bound to the newly inflated
        // views.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.fb_native_rclinks);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adView1 = (LinearLayout) inflater.inflate(R.layout.facebook_native_ad1, nativeAdLayout, false);
        // Inflated with attachToRoot false and then added explicitly, so adView1 is the inflated
        // LinearLayout itself rather than its parent.
        nativeAdLayout.addView(adView1);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        // Emptied first so the AdChoices view is the container's only child, placed at index 0.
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
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action; the text is set either way.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are clickable; the media and icon views are
        // passed separately for the ad to render into.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adView1, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Requests one Google native ad for the native_common unit. On success the listener swaps it
     * into ad_native_rclinks; on failure the screen is left as it was.
     */
    private void refreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_common));

        builder.forNativeAd(
                new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                        // isDestroyed() exists only from API 17, so on older devices this check
                        // relies on isFinishing and isChangingConfigurations alone.
                        boolean isDestroyed = false;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            isDestroyed = isDestroyed();
                        }
                        // A load that arrives after the activity is closing or being recreated is
                        // destroyed at once instead of being attached to a view hierarchy that is
                        // going away.
                        if (isDestroyed || isFinishing() || isChangingConfigurations()) {
                            nativeAd.destroy();
                            return;
                        }
                        // The previous ad is destroyed before the field is overwritten, so at most
                        // one loaded Google ad is held at a time.
                        if (RCUsefullLinks.this.nativeAd != null) {
                            RCUsefullLinks.this.nativeAd.destroy();
                        }

                        RCUsefullLinks.this.nativeAd = nativeAd;
                        FrameLayout frameLayout =
                                RCUsefullLinks.this.findViewById(R.id.ad_native_rclinks);
                        NativeAdView adView =
                                (NativeAdView) getLayoutInflater()
                                        .inflate(R.layout.ad_unified, null);
                        // MainEagle.populateNativeAdView fills the inflated ad_unified view from
                        // this ad; the frame is then emptied so the new ad view replaces whatever
                        // the layout held.
                        MainEagle.populateNativeAdView(nativeAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                });

        // Video assets in the native ad start muted.
        VideoOptions videoOptions =
                new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader =
                builder
                        .withAdListener(
                                new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    }
                                })
                        .build();

        // The load is asynchronous; results arrive only through the listeners set on the builder
        // above.
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Sets the locale on the Resources configuration and pushes it with updateConfiguration, so
     * resources inflated afterwards, such as the layout in onCreate, use that language.
     */
    public void setLocale(String lang) {

        myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Configuration.setLocale exists from API 17; earlier versions assign the public locale
        // field instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLocale(myLocale);
        } else {
            conf.locale = myLocale;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            res.updateConfiguration(conf, dm);
        } else {
            res.updateConfiguration(conf, dm);
        }

    }

    @Override
    protected void onDestroy() {
        // Both ad objects are released here because each holds resources until destroyed; either
        // may be null if its network was never requested.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (fbNativeAd != null) {
            fbNativeAd.destroy();
        }
        super.onDestroy();
    }


}
