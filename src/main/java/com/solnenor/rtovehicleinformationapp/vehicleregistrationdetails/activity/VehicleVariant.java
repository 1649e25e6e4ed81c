/*
 * Shows the variants and colour swatches of one vehicle model, picked by the brand id, model id
 * and vehicle type passed in the launching Intent. onCreate binds the views, starts the variants
 * request and queues the banner load. getVariants posts an encoded cookie and an auth key to the
 * URL held by LoadFirebase. On a status "1" reply it fills the price, image, colour list and
 * variant list. A missing URL, an HTTP failure, a non-"1" status or any exception while parsing
 * shows a toast and finishes the activity.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter.ColorsAdapter;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter.VehicleVariantAdapter;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.ColorsBean;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.VehicleVariantBean;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * colorsBean and variantBean are filled only inside the response handler, then handed to their
 * adapters.
 */
public class VehicleVariant extends AppCompatActivity {

    // container that holds the banner ad
    private FrameLayout adContainerView;
    // adapter for color list
    private ColorsAdapter colorAdapter;
    // bean for color list
    private List<ColorsBean> colorsBean = new ArrayList<>();
    // linear to show when color list is present or not
    private LinearLayout colorsLay;
    // recyclerview to show the list of colors
    private RecyclerView colorsList;
    // text for showing the variant name
    private TextView nameVariant;
    // text for price of brand
    private TextView priceVariant;
    // textview for variant brand name
    private TextView variantBname;
    // image view for going back
    private ImageView goBack;
    /**
     * Shows the URL from the "mImage" extra when the Intent has one, otherwise the bundled car
     * drawable.
     */
    private ImageView imageVariant;
    /**
     * Stays visible while the request runs and is hidden only after the variant list has been
     * bound.
     */
    private TextView loadingVariants;
    // adapter for variants list
    private VehicleVariantAdapter variantAdapter;
    // bean for variants list
    private List<VehicleVariantBean> variantBean = new ArrayList<>();
    private String[] bannerAdUnits;
    private int banneradindex = 0;
    // linear to show when variant list is present or not
    private LinearLayout variantLay;
    // recyclerview to show the list of variants
    private RecyclerView variantList;
    /**
     * Wraps the colour list; it is shown only when at least one colour passes parsing, and hidden
     * otherwise.
     */
    CardView colorsCard;
    // banner ad
    private AdView adView;
    private com.facebook.ads.AdView fb_adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_variant);
        bannerAdUnits = new String[]{getString(R.string.banner_high),
                getString(R.string.banner_mid),
                getString(R.string.banner_all)
        };
        // Views must be bound before the click listener and getVariants touch them.
        initMyView();
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Extras are read unchecked and passed straight into the request; "name" is used both as
        // the header text and as the variant name shown after loading.
        String bId = getIntent().getStringExtra("bID");
        String mId = getIntent().getStringExtra("mID");
        String vType = getIntent().getStringExtra("vtype");
        String mName = getIntent().getStringExtra("name");
        variantBname.setText(mName);
        getVariants(bId, mId, vType, mName);
        adContainerView = findViewById(R.id.ad_view_variant);
        // post queues loadBanner on the main thread behind the pending layout, so it runs after
        // onCreate returns and the container is attached.
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                       loadBanner();
                    }
                });
    }

    private void loadBanner() {
        // A new AdView is built on each call; removeAllViews drops any earlier child, so the
        // container only ever holds this banner.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_common));
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        // The size comes from OpenDoor.getAdSize for this container and must be set before loadAd.
        AdSize adSize = OpenDoor.getAdSize(this, adContainerView);
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // clear the placeholder background
                adContainerView.setBackgroundResource(0);
            }
            // A failed load only calls the superclass, so the container keeps its placeholder
            // background.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }
        });
    }
    private void initMyView() {
        variantList = findViewById(R.id.variants_recycler);
        nameVariant = findViewById(R.id.name_variant);
        priceVariant = findViewById(R.id.price_variant);
        imageVariant = findViewById(R.id.image_variant);
        colorsLay = findViewById(R.id.colors_lay);
        variantLay = findViewById(R.id.variant_lay);
        loadingVariants = findViewById(R.id.loading_variants);
        variantBname = findViewById(R.id.variant_bname);
        colorsList = findViewById(R.id.colors_recycler);
        goBack = findViewById(R.id.go_back);
        colorsCard = findViewById(R.id.colorsCard);
    }
    /**
     * Builds the request from the three ids, sends it asynchronously and does all view updates in
     * the response callbacks; mName is captured for the success path.
     */
    private void getVariants(String bId, String mId, String vType, String mName) {
        // With no variants URL configured, no request is made and the screen closes at once.
        if (LoadFirebase.getFirebase().getVariantsAPI() != null) {
            String auth = OpenDoor.getInstance().authorizationEncodedKey(this);
            // Joins the ids in the order type, model id, brand id, with keys spelled exactly as
            // shown; e.g. vType "2", mId "15", bId "4" gives
            // "brnad_type:2~brnad_model_id:15~brnad_id:4".
            String c = "brnad_type:" + vType + "~brnad_model_id:" + mId + "~brnad_id:" + bId;
            // Base64.DEFAULT wraps its output with newline characters, which is why newlines are
            // stripped both before and after OpenDoor.insertAT.
            byte[] data = android.util.Base64.encode(c.getBytes(), android.util.Base64.DEFAULT);
            String cookie = null;
            try {
                cookie = new String(data, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // OpenDoor.insertAT is applied with "a" and 1 to the newline-free Base64 text, and its
            // result is stripped of newlines again before being sent.
            cookie = OpenDoor.insertAT(cookie.replaceAll("\n", ""), "a", 1).replaceAll("\n", "");
            RequestParams params = new RequestParams();
            params.add("cookie", cookie);
            params.add("auth", auth);
            AsyncHttpClient client = new AsyncHttpClient();
            // 70 * 1000 gives a 70 000 ms timeout.
            client.setTimeout(70 * 1000);
            client.post(LoadFirebase.getFirebase().getVariantsAPI(), params, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        // The body is decoded with the platform default charset.
                        JSONObject brandResponse = new JSONObject(new String(responseBody));
                        if (brandResponse.getString("status").equals("1")) {
                            JSONArray variantArray = brandResponse.getJSONArray("brandsVarientsList");
                            JSONArray mainArray = brandResponse.getJSONArray("brandsMainsList");
                            // Only the first entry of brandsMainsList is read; an empty list
                            // throws and ends in the catch below.
                            JSONObject mainObject = mainArray.getJSONObject(0);
                            priceVariant.setText(mainObject.getString("cmm_main_price").replaceAll("\n", ""));
                            nameVariant.setText(mName);
                            // use the passed image if present, otherwise the local default
                            if (getIntent().hasExtra("mImage")) {
                                Glide.with(VehicleVariant.this).load(getIntent().getStringExtra("mImage")).into(imageVariant);
                            } else {
                                Glide.with(VehicleVariant.this).load(R.drawable.car).into(imageVariant);
                            }
                            JSONArray colorsList_json = brandResponse.getJSONArray("brandsColorsList");
                            List<String> colorArray = new ArrayList<>();
                            for (int j = 0; j < colorsList_json.length(); j++) {
                                JSONObject colorObject = colorsList_json.getJSONObject(j);
                                // The colour is the text between the last "_" and the last ".";
                                // e.g. "abc_ff0000.png" gives start 4, end 10 and "ff0000".
                                int start = colorObject.getString("cmc_images").lastIndexOf("_") + 1;
                                int end = colorObject.getString("cmc_images").lastIndexOf(".");
                                // start is 0 only when there is no "_", so names with no
                                // underscore, with no dot, or with the dot before the underscore
                                // are skipped.
                                if (start != 0 && end != -1 && end > start) {
                                // Colours already in colorArray are skipped, so each hex value
                                // appears once even if several entries share it.
                                if (!arraySearch((ArrayList<String>) colorArray, colorObject.getString("cmc_images").substring(start, end))) {
                                    // Only lowercase hex of 3, 6 or 8 digits passes; "FF0000" or
                                    // "ff00" is dropped.
                                    Pattern PATTERN = Pattern.compile("#([0-9a-f]{3}|[0-9a-f]{6}|[0-9a-f]{8})");
                                    boolean matcher = PATTERN.matcher("#" + colorObject.getString("cmc_images").substring(start, end)).matches();
                                    if (matcher) {
                                        colorArray.add(colorObject.getString("cmc_images").substring(start, end));
                                        colorsBean.add(new ColorsBean(colorObject.getString("cmc_id"), colorObject.getString("cmc_cbm_id"),
                                                colorObject.getString("cmc_color_name"), "#" + colorObject.getString("cmc_images").substring(start, end)));
                                    }
                                }
                                }
                            }
                            if (colorsBean != null) {
                                if (colorsBean.size() > 0) {
                                    colorsCard.setVisibility(View.VISIBLE);
                                } else {
                                    colorsCard.setVisibility(View.GONE);
                                }
                            }
                            // The adapter is bound even when no colours passed, in which case the
                            // card was hidden above.
                            colorAdapter = new ColorsAdapter(colorsBean, VehicleVariant.this);
                            final LinearLayoutManager mLayoutManager = new LinearLayoutManager(VehicleVariant.this,
                                    RecyclerView.HORIZONTAL, false);
                            colorsList.setLayoutManager(mLayoutManager);
                            colorsList.setItemAnimator(new DefaultItemAnimator());
                            colorsList.setAdapter(colorAdapter);

                            // An empty variant list shows a toast and finishes the activity.
                            if (variantArray.length() > 0) {
                                for (int i = 0; i < variantArray.length(); i++) {
                                    JSONObject variantObject = variantArray.getJSONObject(i);
                                    // Each bean also carries the brand id and vehicle type from
                                    // the Intent, alongside the fields read from the response.
                                    variantBean.add(new VehicleVariantBean(variantObject.getString("cmv_name"), variantObject.getString("cmv_id"),
                                            variantObject.getString("cmv_cbm_id"), bId, variantObject.getString("cmv_price"),
                                            variantObject.getString("cmv_engine"), variantObject.getString("cmv_mileage"), variantObject.getString("cmv_fuel_type"),
                                            variantObject.getString("cmv_ftrs"), variantObject.getString("cmv_bspace"), vType));
                                }
                            } else {
                                Toast.makeText(VehicleVariant.this, "No Variants Found", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                            variantAdapter = new VehicleVariantAdapter(variantBean, VehicleVariant.this);
                            final LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(VehicleVariant.this,
                                    RecyclerView.HORIZONTAL, false);
                            variantList.setLayoutManager(mLayoutManager1);
                            variantList.setItemAnimator(new DefaultItemAnimator());
                            variantList.setAdapter(variantAdapter);
                            // The loading text is swapped for the list only here, after both
                            // adapters are set.
                            loadingVariants.setVisibility(View.GONE);
                            variantLay.setVisibility(View.VISIBLE);
                            variantList.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(VehicleVariant.this, R.string.try_another_variant, Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } catch (Exception e) {
                        System.out.println("e" + e);
                        Toast.makeText(VehicleVariant.this, R.string.try_another_variant, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
                // Network errors, timeouts and non-2xx replies all close the screen with the same
                // toast.
                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    Toast.makeText(VehicleVariant.this, R.string.try_another_variant, Toast.LENGTH_SHORT).show();
                    finish();
                }
            });
        } else {
            Toast.makeText(this, "Try after some time", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // adView is null if the activity is destroyed before the posted loadBanner has run.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Linear scan using equals, so deduplicating n colours costs about n² comparisons; a null
     * element returns false.
     */
    public boolean arraySearch(ArrayList<String> array, String element) {
        for (String s : array) {
            if (s.equals(element)) return true;
        }
        return false;
    }
}
