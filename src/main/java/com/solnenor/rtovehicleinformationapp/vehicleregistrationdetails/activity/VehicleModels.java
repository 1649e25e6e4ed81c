/*
 * Shows the models of one vehicle brand in a searchable list, fetched from a remote endpoint and
 * mixed with native ads. onCreate reads the brand from the launching intent and starts getModels.
 * The HTTP callback of getModels fills modelsBean, keeps it as allModels and calls
 * placeAdsInAdapter. That method builds the list only once both dataLoaded and adLoaded are true,
 * so it may be reached from either the data callback or an ad callback. Typing in the search box
 * runs filter over allModels and swaps in a fresh adapter holding only matching models. A failed
 * request or response closes the screen.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter.VehicleModelsAdapter;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.VehicleModelsBean;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class VehicleModels extends AppCompatActivity {
    private static final String TAG = "VehicleModels";
    private TextView loadingModels, modelName;
    private RecyclerView modelList;
    private VehicleModelsAdapter modelsAdapter;
    /**
     * Items bound to the list adapter: model beans plus any native ad objects inserted at position
     * 3, which is why the adapter takes a List<Object>.
     */
    private List<Object> modelsBean = new ArrayList<>();
    private LinearLayout adView1;
    /**
     * Unfiltered source that the search filters. After a successful load it refers to the same
     * list as modelsBean, so inserted ads appear in it too, and filter drops them by type.
     */
    private List<Object> allModels = new ArrayList<>();
    private LinearLayout searchBox;
    private EditText searchModel;
    private ImageView goBack;
    /**
     * One of the two gates checked by placeAdsInAdapter. onCreate sets it true before any native
     * ad request, so on that path the list waits only on dataLoaded.
     */
    boolean adLoaded;
    /**
     * How many AdMob native ads loadAdMobNativeAds asks for in one batch; placeAdsInAdapter uses
     * only the first one in mNativeAds.
     */
    public static final int NUMBER_OF_AD_MOB_ADS = 1;
    private AdView adViewBanner;
    private FrameLayout adContainerView;

    private String[] bannerAdUnits;
    private int banneradindex = 0;

    private com.facebook.ads.AdView fb_adView;
    private NativeAd fbNativeAd;
    private NativeAdLayout nativeAdLayout;

    /**
     * Set once the model list has been parsed; this is the other gate of placeAdsInAdapter.
     */
    boolean dataLoaded;
    /**
     * Loaded Facebook native ad that placeAdsInAdapter inserts into the list; it stays null until
     * onAdLoaded accepts one.
     */
    Ad fbAd;

    private AdLoader adLoader;
    private List<com.google.android.gms.ads.nativead.NativeAd> mNativeAds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_models);
        modelList = findViewById(R.id.models_recycler);
        loadingModels = findViewById(R.id.loading_models);
        modelName = findViewById(R.id.model_name);
        searchModel = findViewById(R.id.search_model);
        goBack = findViewById(R.id.go_back);
        searchBox = findViewById(R.id.search_box);
        bannerAdUnits = new String[]{getString(R.string.banner_high), getString(R.string.banner_mid), getString(R.string.banner_all)};

        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        searchModel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refilters on every keystroke. Clearing the box restores every model, because an
                // empty query is contained in every name.
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // type and vehicleType are passed to getModels as brand id and brand type; bname is only
        // shown as the title.
        String type = getIntent().getStringExtra("type");
        String vehicleType = getIntent().getStringExtra("vehicleType");
        String bname = getIntent().getStringExtra("bname");
        modelName.setText(bname);

        // Both extras must be non-empty, otherwise the screen closes without sending any request.
        if (!type.equals("") && !vehicleType.equals("")) {
            getModels(type, vehicleType);
        } else {
            finish();
        }

        // The interstitial is shown only when the LoadFirebase value is exactly the string "true";
        // a null value skips it.
        if (LoadFirebase.getFirebase().getShowInterstitial() != null && LoadFirebase.getFirebase().getShowInterstitial().equals("true")) {
            OpenDoor.getInstance().intestitialActivities(VehicleModels.this);
        }
        // Marks ads as ready up front, so the list appears as soon as the model data arrives.
        adLoaded = true;
        adContainerView = findViewById(R.id.ad_view_models);
        // The banner size depends on the container width, so wait until it is laid out.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });
    }

    /**
     * Loads the banner ads.
     */
    private void loadBanner() {
        // Builds a fresh AdView on each call and clears the container first, so the container
        // holds only one banner.
        adViewBanner = new AdView(this);
        adViewBanner.setAdUnitId(getString(R.string.banner_common));
        adContainerView.removeAllViews();
        adContainerView.addView(adViewBanner);
        // The size is computed by OpenDoor.getAdSize from the container, which is why loadBanner
        // runs from a post after layout.
        AdSize adSize = OpenDoor.getAdSize(VehicleModels.this, adContainerView);
        adViewBanner.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();
        adViewBanner.loadAd(adRequest);

        adViewBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Drops the container's background once an ad is shown; resource id 0 means no
                // background.
                adContainerView.setBackgroundResource(0);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError ad) {
                super.onAdFailedToLoad(ad);
            }
        });
    }

    /**
     * Case-insensitive substring match on model names over allModels. Ad entries fail the
     * instanceof check and are left out, so a filtered list carries no ads. For example, the query
     * "AL" keeps a model named "Alpha" because both sides are lowercased first.
     */
    void filter(String text) {
        List<Object> temp = new ArrayList();
        for (int i = 0; i < allModels.size(); i++) {
            Object mb = allModels.get(i);
            if (mb instanceof VehicleModelsBean) {
                VehicleModelsBean m = (VehicleModelsBean) mb;
                if (m.getModel_name().toLowerCase().contains(text.toLowerCase())) {
                    temp.add(m);
                }
            }
        }
        //update recyclerview
        updateList(temp);
    }

    /**
     * Replaces modelsBean with the given list and rebinds the RecyclerView with a new adapter and
     * a linear layout, rather than updating the old adapter in place.
     */
    public void updateList(List<Object> list) {
        modelsBean = list;
        modelsAdapter = new VehicleModelsAdapter(this, modelsBean);
        LinearLayoutManager li = new LinearLayoutManager(this);
        modelList.setLayoutManager(li);
        modelList.setItemAnimator(new DefaultItemAnimator());
        modelList.setAdapter(modelsAdapter);
    }

    /**
     * brandType "1" selects the cbm_ field names when the response is parsed; any other value
     * selects the bbm_ names.
     */
    private void getModels(String brandModelId, String brandType) {
        String authKey = OpenDoor.getInstance().authorizationEncodedKey(this);
        // Sends the request only when an auth key exists and LoadFirebase supplies the models
        // endpoint; otherwise the screen closes.
        if (!authKey.equals("") && LoadFirebase.getFirebase().getModelsAPI() != null) {
            //get base64 encoded string
            String con = "brnad_type:" + brandType + "~brnad_id:" + brandModelId;
            // Base64.DEFAULT wraps long output with line breaks and ends it with a newline, which
            // is why newlines are stripped both before and after the OpenDoor.insertAT call.
            final byte[] data = android.util.Base64.encode(con.getBytes(), android.util.Base64.DEFAULT);
            String base64 = null;
            try {
                base64 = new String(data, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The encoded string goes through OpenDoor.insertAT with "a" and 1 to form the cookie
            // parameter.
            String cookie = OpenDoor.insertAT(base64.replaceAll("\n", ""), "a", 1);
            cookie = cookie.replaceAll("\n", "");

            RequestParams params = new RequestParams();
            params.add("cookie", cookie);
            params.add("auth", authKey);
            AsyncHttpClient client = new AsyncHttpClient();
            // The timeout is 70000 ms, that is 70 seconds.
            client.setTimeout(70000);
            client.post(LoadFirebase.getFirebase().getModelsAPI(), params, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {

                    try {
                        String out = new String(bytes);
                        JSONObject jsonObject = new JSONObject(out);
                        // Only status "1" counts as success; any other status shows a toast and
                        // closes the screen.
                        String status = jsonObject.getString("status");
                        if (status.equals("1")) {
                            JSONArray brand_list = jsonObject.getJSONArray("brandModelsList");
                            for (int j = 0; j < brand_list.length(); j++) {
                                JSONObject jo;
                                // The brand type given at call time decides which key prefix is
                                // read; a missing key throws and lands in the catch below.
                                if (brandType.equals("1")) {
                                    jo = brand_list.getJSONObject(j);
                                    VehicleModelsBean vmb = new VehicleModelsBean(jo.getString("cbm_name"),
                                            jo.getString("cbm_id"),
                                            jo.getString("cbm_image"),
                                            jo.getString("cbm_cb_id"),
                                            jo.getString("cbm_price"),
                                            jo.getString("cbm_horse_power"),
                                            jo.getString("cbm_mileage"),
                                            jo.getString("cbm_fuel_type"),
                                            brandType);
                                    modelsBean.add(vmb);
                                } else {
                                    jo = brand_list.getJSONObject(j);
                                    VehicleModelsBean vmb = new VehicleModelsBean(jo.getString("bbm_name"),
                                            jo.getString("bbm_id"),
                                            jo.getString("bbm_image"),
                                            jo.getString("bbm_bb_id"),
                                            jo.getString("bbm_price"),
                                            jo.getString("bbm_horse_power"),
                                            jo.getString("bbm_mileage"),
                                            jo.getString("bbm_fuel_type"),
                                            brandType);
                                    modelsBean.add(vmb);
                                }
                            }
                            // allModels now points to the same list, so the search starts from the
                            // full parsed set.
                            allModels = modelsBean;
                            dataLoaded = true;
                            // With adLoaded already true from onCreate, this call shows the list
                            // immediately.
                            placeAdsInAdapter();
                        } else {
                            Toast.makeText(VehicleModels.this, R.string.try_another_model, Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } catch (Exception e) {
                        // Any parse error, such as a non-JSON body or a missing field, is handled
                        // like a failed request: toast and close.
                        System.out.println("e" + e);
                        Toast.makeText(VehicleModels.this, R.string.try_another_model, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    // A network or HTTP failure gets the same toast and closing as a bad response.
                    Toast.makeText(VehicleModels.this, R.string.try_another_model, Toast.LENGTH_SHORT).show();
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Keeps the default back behaviour; the on-screen back button also routes here.
        super.onBackPressed();
    }

    /**
     * Requests NUMBER_OF_AD_MOB_ADS native ads. Each loaded ad is appended to mNativeAds, and
     * placement waits until the loader is no longer loading, so the whole batch is in first.
     */
    private void loadAdMobNativeAds() {
        final String nativeId = getString(R.string.admob_native_id);
        AdLoader.Builder builder = new AdLoader.Builder(this, nativeId);
        adLoader = builder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(final com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                        mNativeAds.add(nativeAd);
                        if (!adLoader.isLoading()) {
                            adLoaded = true;
                            placeAdsInAdapter();
                        }
                    }
                }).
                withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("MainActivity", "The previous native ad failed to load. Attempting to load" + " another.");
                        // A failure still opens the adLoaded gate once loading stops, so a missing
                        // ad never keeps the list hidden.
                        if (!adLoader.isLoading()) {
                            adLoaded = true;
                            placeAdsInAdapter();
                        }
                    }
                }).build();
        adLoader.loadAds(new AdRequest.Builder().build(), NUMBER_OF_AD_MOB_ADS);
    }

    private void loadNativeFBAd() {
        final String adUnitId = getString(R.string.facebook_Placement_id);
        fbNativeAd = new NativeAd(this, adUnitId);

        // Create a native ad listener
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
                // As on the AdMob path, an error still opens the adLoaded gate so the list can
                // show without an ad.
                adLoaded = true;
                placeAdsInAdapter();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(TAG, "Native ad is loaded and ready to be displayed!");

                // Ignore callbacks that don't belong to the current ad
                if (fbNativeAd == null || fbNativeAd != ad) {
                    return;
                }
                adLoaded = true;
                // Kept for placeAdsInAdapter to insert into the list.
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
        fbNativeAd.loadAd(fbNativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    /**
     * Inserts ads at index 3 only when the list already has more than 3 items. With 5 models, the
     * AdMob ad goes to index 3, then the Facebook ad is inserted at 3 and pushes the AdMob ad to
     * 4, giving 7 items. It then binds a new adapter, hides the loading text and reveals the list
     * and the search box.
     */
    private void placeAdsInAdapter() {
        if (adLoaded && dataLoaded) {
            if (modelsBean.size() > 3 && mNativeAds.size() > 0) {
                modelsBean.add(3, mNativeAds.get(0));
            }
            if (modelsBean.size() > 3 && fbAd != null) {
                modelsBean.add(3, fbAd);
            }
            modelsAdapter = new VehicleModelsAdapter(VehicleModels.this, modelsBean);
            // A grid of 1 span in which every item spans 1, so each row holds a single item, ads
            // included.
            GridLayoutManager manager = new GridLayoutManager(VehicleModels.this, 1);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    return 1;
                }
            });
            modelList.setLayoutManager(manager);
            modelList.setItemAnimator(new DefaultItemAnimator());
            modelList.setAdapter(modelsAdapter);
            loadingModels.setVisibility(View.GONE);
            modelList.setVisibility(View.VISIBLE);
            searchBox.setVisibility(View.VISIBLE);
        }
    }


}
