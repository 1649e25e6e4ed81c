/*
 * Shows a two-column grid of vehicle brands for the type given in the "type" intent extra, fetched
 * by a POST to a remotely configured brands API, with an optional native ad placed in the grid and
 * an adaptive banner below it. onCreate starts the brand request and, depending on the
 * LoadFirebase settings, a native ad load. The request sets dataLoaded, and the ad path sets
 * adLoaded. placeAdsInAdapter builds the grid only when both flags are true, so whichever step
 * finishes last triggers display. A failed request, an error status or an unparsable reply shows a
 * toast and closes the screen; a reply with no usable brands closes it without a toast.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter.VehicleBrandsAdapter;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.VehicleBrandsBean;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class VehicleBrands extends AppCompatActivity {
    private static final String TAG = "VehicleBrands";
    private TextView loadingBrands;
    private RecyclerView brandsList;
    /**
     * Holds VehicleBrandsBean rows and, once placed, native ad objects in one list; the adapter
     * and the span lookup tell them apart by their type.
     */
    private List<Object> brandsBean = new ArrayList<>();
    private VehicleBrandsAdapter brandsAdapter;
    private TextView brandName;
    private ImageView goBack;
    private NativeAd fbNativeAd;
    NativeAd nativeAdF;
    private com.facebook.ads.AdView fb_adView;
    private NativeAdLayout nativeAdLayout;
    private AdLoader adLoader;
    private List<com.google.android.gms.ads.nativead.NativeAd> mNativeAds = new ArrayList<>();
    public static final int NUMBER_OF_AD_MOB_ADS = 1;
    private LinearLayout adView1;
    LinearLayout adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_brands);
        brandsList = findViewById(R.id.brands_recycler);
        loadingBrands = findViewById(R.id.loading_brands);
        brandName = findViewById(R.id.brand_name);
        goBack = findViewById(R.id.go_back);
        // The back arrow goes through onBackPressed, so it behaves exactly like the system back
        // button.
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        bannerAdUnits = new String[]{getString(R.string.banner_high), getString(R.string.banner_mid), getString(R.string.banner_all)};

        // "1", "2" and "3" pick the title; any other non-empty value still fetches brands but
        // leaves the title as the layout set it, and an empty value closes the screen before any
        // request.
        String type = getIntent().getStringExtra("type");
        if (type.equals("1")) brandName.setText("Cars");
        else if (type.equals("2")) brandName.setText("Bikes");
        else if (type.equals("3")) brandName.setText("Scooty");
        if (!type.equals("")) {
            getBrands(type);
        } else {
            finish();
        }
        // With rotation on, the shared OpenDoor flag alternates the source on each visit, FB this
        // time and AdMob next; otherwise the only-FB setting wins over only-Google. The rotation
        // and only-FB/only-Google settings must all be non-null for either branch to run.
        if (LoadFirebase.getFirebase().getShowNative() != null) {
            if (LoadFirebase.getFirebase().getShowNative().equals("true")) {
                if (LoadFirebase.getFirebase().getAdRotationPolicyNative() != null && LoadFirebase.getFirebase().getNativeOnlyFB() != null && LoadFirebase.getFirebase().getNativeOnlyGoogle() != null) {
                    if (LoadFirebase.getFirebase().getAdRotationPolicyNative().equals("true")) {
                        if (OpenDoor.getInstance().isFb_native()) {
                            loadNativeFBAd();
                            OpenDoor.getInstance().setFb_native(false);
                        } else {
                            loadAdMobNativeAds();
                            OpenDoor.getInstance().setFb_native(true);
                        }
                    } else {
                        if (LoadFirebase.getFirebase().getNativeOnlyFB().equals("true")) {
                            loadNativeFBAd();
                        } else if (LoadFirebase.getFirebase().getNativeOnlyGoogle().equals("true")) {
                            loadAdMobNativeAds();
                        }
                    }
                }
            } else {
                // With native ads turned off, the ad step counts as done; this call builds nothing
                // yet because the asynchronous brand request has not returned, so display waits
                // for getBrands.
                adLoaded = true;
                placeAdsInAdapter();
            }
        }
        // no native ad on its way (setting missing or no source chosen): the list need not wait for one
        if (fbNativeAd == null) {
            adLoaded = true;
        }
        adContainerView = findViewById(R.id.ad_view_brands);

        // Posting defers the banner until the container has been attached and laid out, so
        // OpenDoor.getAdSize is handed a container with real dimensions.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });
    }

    /**
     * Sends the type, encoded as a cookie parameter, together with an auth key from OpenDoor; a
     * good reply fills brandsBean and sets dataLoaded.
     */
    private void getBrands(String type) {
        if (LoadFirebase.getFirebase().getBrandsAPI() != null) {
            String auth = OpenDoor.getInstance().authorizationEncodedKey(VehicleBrands.this);
            // Base64.DEFAULT adds line breaks, so they are stripped from the encoded pair both
            // before and after OpenDoor.insertAT puts "a" at index 1.
            byte[] data = Base64.encode(("brnad_type" + ":" + type).getBytes(), Base64.DEFAULT);
            String base64 = null;
            try {
                base64 = new String(data, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            base64 = base64.replaceAll("\n", "");
            base64 = OpenDoor.insertAT(base64, "a", 1);
            base64 = base64.replaceAll("\n", "");
            RequestParams params = new RequestParams();
            params.add("cookie", base64);
            params.add("auth", auth);
            AsyncHttpClient client = new AsyncHttpClient();
            // Allows the server up to 70 seconds before onFailure closes the screen.
            client.setTimeout(70 * 1000);
            client.post(LoadFirebase.getFirebase().getBrandsAPI(), params, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        String status_result = new String(responseBody);
                        JSONObject object = new JSONObject(status_result);
                        // Only status "1" counts as success; any other status shows the toast and
                        // closes, and a missing brandsList or a JSON error reaches the catch block
                        // with the same result.
                        if (object.getString("status").equals("1")) {
                            JSONArray array = object.getJSONArray("brandsList");
                            if (array != null) {
                                for (int i = 0; i < array.length(); i++) {
                                    // Cars use cb_ keys while bikes and scooters share bb_ keys;
                                    // an entry missing any of name, id or image is skipped without
                                    // failing the whole list.
                                    switch (type) {
                                        case "1":
                                            JSONObject car_object = array.getJSONObject(i);
                                            if (car_object != null && car_object.has("cb_name") && car_object.has("cb_id") && car_object.has("cb_image")) {
                                                brandsBean.add(new VehicleBrandsBean(car_object.getString("cb_name"), car_object.getString("cb_id"), car_object.getString("cb_image"), type));
                                            }
                                            break;
                                        case "2":
                                            JSONObject bike_object = array.getJSONObject(i);
                                            if (bike_object != null && bike_object.has("bb_name") && bike_object.has("bb_id") && bike_object.has("bb_image")) {
                                                brandsBean.add(new VehicleBrandsBean(bike_object.getString("bb_name"), bike_object.getString("bb_id"), bike_object.getString("bb_image"), type));
                                            }
                                            break;
                                        case "3":
                                            JSONObject scooty_object = array.getJSONObject(i);
                                            if (scooty_object != null && scooty_object.has("bb_name") && scooty_object.has("bb_id") && scooty_object.has("bb_image")) {
                                                brandsBean.add(new VehicleBrandsBean(scooty_object.getString("bb_name"), scooty_object.getString("bb_id"), scooty_object.getString("bb_image"), type));
                                            }
                                            break;
                                    }
                                }
                            }
                            // An empty result, for example when every entry lacked a key, closes
                            // the screen without a toast.
                            if (brandsBean.size() > 0) {
                                dataLoaded = true;
                                placeAdsInAdapter();
                            } else {
                                finish();
                            }
                        } else {
                            Toast.makeText(VehicleBrands.this, R.string.try_another_brand, Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } catch (Exception e) {
                        System.out.println("e" + e);
                        Toast.makeText(VehicleBrands.this, R.string.try_another_brand, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    Toast.makeText(VehicleBrands.this, R.string.try_another_brand, Toast.LENGTH_SHORT).show();
                    finish();
                }
            });
        } else {
            // When no brands API address is configured, the screen closes at once without a
            // request.
            Toast.makeText(this, "Try after some time", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Gate flags for placeAdsInAdapter: adLoaded once the native ad has loaded, failed or is not
     * being requested; dataLoaded once at least one brand arrived.
     */
    boolean adLoaded, dataLoaded;

    /**
     * Builds the adapter and grid exactly when both flags are true, inserting any available ad
     * among the brands first; until then the loading text stays visible.
     */
    private void placeAdsInAdapter() {
        if (adLoaded && dataLoaded) {
            if (brandsBean.size() > 0 && mNativeAds.size() > 0) {
                // The insert index is min(4, size). With 10 brands the ad lands at index 4, right
                // after the first two rows of two. With 3 brands it lands at index 3, at the end.
                // An FB ad inserted next takes the same index and pushes an AdMob ad one place
                // down.
                brandsBean.add(Math.min(4, brandsBean.size()), mNativeAds.get(0));
            }
            if (brandsBean.size() > 0 && fbAd != null) {
                brandsBean.add(Math.min(4, brandsBean.size()), fbAd);
            }
            brandsAdapter = new VehicleBrandsAdapter(VehicleBrands.this, brandsBean);
            // Two columns. The span lookup makes each ad fill a whole row, so the brand tiles
            // after it stay paired.
            GridLayoutManager manager = new GridLayoutManager(this, 2);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Ads take the full row
                    return (brandsBean.get(position) instanceof com.google.android.gms.ads.nativead.NativeAd
                            || brandsBean.get(position) instanceof NativeAd) ? 2 : 1;
                }
            });
            brandsList.setLayoutManager(manager);
            brandsList.setItemAnimator(new DefaultItemAnimator());
            brandsList.setAdapter(brandsAdapter);
            // Disables nested scrolling for the list, leaving scroll handling to an enclosing
            // scrolling parent if the layout has one.
            ViewCompat.setNestedScrollingEnabled(brandsList, false);
            loadingBrands.setVisibility(View.GONE);
            brandsList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marks the ad step as done without adding anything to mNativeAds, so placeAdsInAdapter has no
     * AdMob ad to insert.
     */
    private void loadAdMobNativeAds() {
        adLoaded = true;
    }

    /**
     * Requests one FB native ad. Both a load and an error set adLoaded and call placeAdsInAdapter,
     * so a failed ad never holds back the brand grid.
     */
    private void loadNativeFBAd() {
        fbNativeAd = new NativeAd(this, getString(R.string.facebook_Placement_id));
        com.facebook.ads.NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(TAG, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
                // Marking the step as done lets the grid appear without an ad if the brands have
                // already arrived, or as soon as they do.
                adLoaded = true;
                placeAdsInAdapter();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(TAG, "Native ad is loaded and ready to be displayed!");
                if (fbNativeAd == null || fbNativeAd != ad) {
                    // Ignore callbacks for any ad other than the current one
                    return;
                }
                adLoaded = true;
                // Keeping the ad in fbAd lets placeAdsInAdapter insert it even when the brands
                // arrive after the ad.
                fbAd = ad;
                placeAdsInAdapter();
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

    Ad fbAd;

    private FrameLayout adContainerView;
    private AdView adViewBanner;
    private String[] bannerAdUnits;
    private int banneradindex = 0;

    /**
     * Each call removes whatever the container held and adds a fresh banner view for the
     * banner_common unit, sized by OpenDoor.getAdSize from the container.
     */
    private void loadBanner() {
        adViewBanner = new AdView(this);
        adViewBanner.setAdUnitId(getString(R.string.banner_common));
        adContainerView.removeAllViews();
        adContainerView.addView(adViewBanner);
        AdSize adSize = OpenDoor.getAdSize(VehicleBrands.this, adContainerView);
        adViewBanner.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewBanner.loadAd(adRequest);
        adViewBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Clears the container's background resource once an ad fills it; on failure the
                // background stays.
                adContainerView.setBackgroundResource(0);

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }
        });
    }
}
