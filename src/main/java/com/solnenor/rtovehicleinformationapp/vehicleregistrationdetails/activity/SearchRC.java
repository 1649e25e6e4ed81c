/*
 * Lets the user type a vehicle registration number, normalizes and checks it, then hands it to a
 * details screen, a web view or the SMS app, depending on a mode string read from LoadFirebase.
 * onCreate chooses the UI language from the "RTO_VIHAS" preferences. Either a direct call or
 * setLocale then runs initMyViews, which binds the views, fills the recent-search strip through
 * readRecent, starts the banner and, when enabled, the auto-scrolling slider. Typed input goes
 * through searchPerform, the regex checks and searchForRCSpecs. Launch extras can bypass the form:
 * "numberToSearch" pre-fills and searches, while "newCeleb" searches "vNum" and finishes at once.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Telephony;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter.RCRecentAdapter;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.RCRecentBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchRC extends AppCompatActivity {
    /**
     * Static handle to the most recently created instance, assigned in onCreate. It keeps
     * referring to that instance after it finishes, until another onCreate overwrites it.
     */
    public static SearchRC searchRC;
    private ImageView go_back, imgCancel, imgGo, acko_ins;
    /**
     * Whether the recent, links and garage rows are currently expanded by the navigation toggle.
     * It starts false, so the first tap on the navigation layout expands them.
     */
    private Boolean isClick = false;
    private EditText enteredRc;
    private LinearLayout recentRc, linksRc, garageRc, recentLinear;
    private RelativeLayout linksRcLay, garageRcLay, recentRcLay;
    /**
     * Backing list for the horizontal recent-search adapter. readRecent clears and refills it, so
     * each call rebuilds it from storage instead of appending duplicates.
     */
    private List<RCRecentBean> rcList = new ArrayList<>();
    RecyclerView recentCycle;
    private AdView adView;
    private FrameLayout adContainerView;
    private com.google.android.gms.ads.nativead.NativeAd nativeAd;
    private com.facebook.ads.AdView fb_adView;
    private NativeAd fbNativeAd;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView1;
    /**
     * checkFrom holds the "check" extra, or "" when absent, and is forwarded unchanged to the
     * detail screens. localLang records the language picked in onCreate.
     */
    String checkFrom, localLang;
    /**
     * Filled in onCreate with three ids in the order high, mid, all, matching adUnitIds below.
     */
    private String[] bannerAdUnits;
    String[] adUnitIds;
    private int currentAdIndex = 0, banneradindex = 0;
    LinearLayout carInsurance, bikeInsurance;
    TextView viewAllSearch, src_links_text, rc_head, recent_searches_text, garage_text;
    CardView menu_item_card_view;

    /**
     * The pager and its counters are static, so every instance of this activity shares them. When
     * a later instance runs initSlider, an earlier instance's timer task also drives the newer
     * pager through these fields.
     */
    private static ViewPager mPager;
    /**
     * Index of the next page the slider timer will show. It is reset to 0 only when it equals
     * NUM_PAGES exactly.
     */
    private static int currentPage = 0;
    private static int NUM_PAGES = 0;
    private ArrayList<ImageModel> imageModelArrayList;
    /**
     * Fires every 3 seconds once initSlider runs. It is cancelled before re-initialisation and in
     * onDestroy, so timer threads do not pile up.
     */
    private Timer swipeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_rc);
        searchRC = this;
        // Native and banner id arrays share one order: index 0 high, 1 mid, 2 all.
        adUnitIds = new String[]{getString(R.string.native_high), getString(R.string.native_mid), getString(R.string.native_all)};
        bannerAdUnits = new String[]{getString(R.string.banner_high), getString(R.string.banner_mid), getString(R.string.banner_all)};

        // The stored language (default "en") is compared with the device default language. When
        // they match, the views are built directly. Otherwise setLocale first switches resources
        // and then builds the views itself, so initMyViews runs exactly once on either path.
        String languageToLoad = getSharedPreferences("RTO_VIHAS", MODE_PRIVATE).getString("Lang", "en");
        if (languageToLoad.equals(Locale.getDefault().getLanguage())) {
            initMyViews();
            localLang = languageToLoad;
        } else {
            // Any stored value other than "hi" falls back to English. For example, a stored "fr"
            // on a device set to Hindi leads to setLocale("en").
            switch (languageToLoad) {
                case "hi":
                    localLang = "hi";
                    setLocale("hi");
                    break;
                default:
                    localLang = "en";
                    setLocale("en");
                    break;
            }
        }

        // Reset on every create. searchForRCSpecs forwards it as the "newCeleb" extra for most
        // modes, so it must be set before that call below.
        newCeleb = "";
        // When the "newCeleb" extra equals "true", the number in "vNum" is searched immediately
        // and this activity finishes. The form is then never used, and Back from the next screen
        // skips it.
        if (getIntent().hasExtra("newCeleb")) {
            if (getIntent().getStringExtra("newCeleb").equals("true")) {
                if (checkIsItInstallFromValidSource()) {
                    newCeleb = "true";
                    searchForRCSpecs(getIntent().getStringExtra("vNum"));
                    finish();
                } else {
                    // setCancelable(false) means the dialog closes only through its ok or cancel
                    // button, and each of them merely dismisses it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    View view2 = getLayoutInflater().inflate(R.layout.dialog_not_valid, null);
                    builder.setView(view2);
                    builder.setCancelable(false);
                    Button ok = view2.findViewById(R.id.ok);
                    Button cancel = view2.findViewById(R.id.cancel);
                    final AlertDialog ad = builder.show();
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ad.dismiss();
                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ad.dismiss();
                        }
                    });

                }
            }

        } else if (LoadFirebase.getFirebase().getInterstitalOnMainFeatures() != null) {
            if (LoadFirebase.getFirebase().getInterstitalOnMainFeatures().equals("true")) {
                OpenDoor.getInstance().intestitialActivities(this);
            }
        }

        // The native slot stays visible when the show-native value is null, or when it is "true"
        // but any of the three policy values is null. It is hidden when the value is not "true",
        // or when it is "true" and all three policy values are present.
        if (LoadFirebase.getFirebase().getShowNative() != null) {

            if (LoadFirebase.getFirebase().getShowNative().equals("true")) {
                if (LoadFirebase.getFirebase().getAdRotationPolicyNative() != null && LoadFirebase.getFirebase().getNativeOnlyFB() != null
                        && LoadFirebase.getFirebase().getNativeOnlyGoogle() != null) {
                    // With rotation on, each creation flips OpenDoor's fb_native flag, so
                    // successive visits alternate between the two values.
                    if (LoadFirebase.getFirebase().getAdRotationPolicyNative().equals("true")) {
                        if (OpenDoor.getInstance().isFb_native()) {
                            OpenDoor.getInstance().setFb_native(false);
                        } else {
                            OpenDoor.getInstance().setFb_native(true);
                        }
                    } else {
                        if (LoadFirebase.getFirebase().getNativeOnlyFB().equals("true")) {
                        } else if (LoadFirebase.getFirebase().getNativeOnlyGoogle().equals("true")) {
                        }
                    }
                    findViewById(R.id.ad__native_search).setVisibility(View.GONE);

                }

            } else {
                findViewById(R.id.ad__native_search).setVisibility(View.GONE);
            }
        }

    }

    String newCeleb;

    private void initMyViews() {
        // A missing "check" extra becomes "" rather than null, so the putExtra calls later always
        // send a string.
        if (getIntent().hasExtra("check")) {
            checkFrom = getIntent().getStringExtra("check");
        } else {
            checkFrom = "";
        }

        rc_head = findViewById(R.id.rc_head);
        // Texts are set from resources here, after any setLocale call, so they appear in the
        // chosen language.
        rc_head.setText(R.string.search_vehicle);
        recent_searches_text = findViewById(R.id.recent_searches_text);
        recent_searches_text.setText(R.string.recent_searches);
        garage_text = findViewById(R.id.garage_text);
        garage_text.setText(R.string.garage);
        src_links_text = findViewById(R.id.src_links_text);
        src_links_text.setText(R.string.rc_useful_information);

        menu_item_card_view = findViewById(R.id.menu_item_card_view);

        LinearLayout navigationLayout;

        recentRc = findViewById(R.id.recent_rc);
        go_back = findViewById(R.id.go_back);
        viewAllSearch = findViewById(R.id.viewAllSearch);
        linksRc = findViewById(R.id.links_rc);
        garageRc = findViewById(R.id.garage_rc);
        ImageView searchClick = findViewById(R.id.search_rc);
        navigationLayout = findViewById(R.id.rc_navigation);
        imgCancel = findViewById(R.id.img_cancel);
        imgGo = findViewById(R.id.img_go);
        recentRcLay = findViewById(R.id.recent_rc_lay);
        recentLinear = findViewById(R.id.recentLinear);
        linksRcLay = findViewById(R.id.links_rc_lay);
        garageRcLay = findViewById(R.id.garage_rc_lay);
        enteredRc = findViewById(R.id.entered_rc);
        enteredRc.setHint(R.string.enter_vehicle_number);
        acko_ins = findViewById(R.id.acko_ins);
        recentCycle = findViewById(R.id.recentCycle);
        carInsurance = findViewById(R.id.carInsurance);
        bikeInsurance = findViewById(R.id.bikeInsurance);

        // Opens the configured car insurance link in a Custom Tab. A null or empty link does
        // nothing, and an ActivityNotFoundException from launching is swallowed without feedback.
        carInsurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (LoadFirebase.getFirebase().getCarInsuranceLink() != null && !LoadFirebase.getFirebase().getCarInsuranceLink().equals("")) {
                        String url = LoadFirebase.getFirebase().getCarInsuranceLink();
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        CustomTabsIntent customTabsIntent = builder.build();
                        customTabsIntent.launchUrl(SearchRC.this, Uri.parse(url));
                    }
                } catch (ActivityNotFoundException ignored) {
                }
            }
        });

        // Same flow as the car row, but using the bike insurance link.
        bikeInsurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    if (LoadFirebase.getFirebase().getBikeInsuranceLink() != null && !LoadFirebase.getFirebase().getBikeInsuranceLink().equals("")) {
                        String url = LoadFirebase.getFirebase().getBikeInsuranceLink();
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        CustomTabsIntent customTabsIntent = builder.build();
                        customTabsIntent.launchUrl(SearchRC.this, Uri.parse(url));
                    }

                } catch (ActivityNotFoundException ignored) {
                }
            }
        });

        // Opens a fixed URL in a Custom Tab. A failure to find a handler activity is ignored.
        acko_ins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.launchUrl(SearchRC.this, Uri.parse("https://inr.deals/10I8Rd"));
                } catch (ActivityNotFoundException ignored) {
                }
            }
        });


        // Only the exact value "true" turns on the slider, and it also hides the menu card. A null
        // or any other value leaves the card shown and no slider built.
        if (LoadFirebase.getFirebase().getGeag_showOurAppSlides() != null) {
            if (LoadFirebase.getFirebase().getGeag_showOurAppSlides().equals("true")) {
                menu_item_card_view.setVisibility(View.GONE);

                imageModelArrayList = new ArrayList<>();
                imageModelArrayList = populateList();
                initSlider();
            }
        }



        go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Runs on every initMyViews call, including the ones made again from onRestart, so the
        // strip reflects searches saved while this screen was in the background.
        readRecent();

        viewAllSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(SearchRC.this, RCRecent.class);
                startActivity(intent);
            }
        });

        // Opening a section resets isClick but does not hide the rows. The next tap on the
        // navigation layout therefore runs the expand branch again, even though the rows are
        // already visible.
        recentRcLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isClick = false;
                Intent intent = new Intent(SearchRC.this, RCRecent.class);
                startActivity(intent);
            }
        });

        searchClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchPerform();
            }
        });

        // Only the keyboard's search action triggers a search, and it returns true to consume it.
        // Other actions return false and keep their default handling.
        enteredRc.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchPerform();
                    return true;
                }
                return false;
            }
        });

        linksRcLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isClick = false;
                Intent intent = new Intent(SearchRC.this, RCUsefullLinks.class);
                startActivity(intent);
            }
        });

        garageRcLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isClick = false;
                Intent intent = new Intent(SearchRC.this, Garrage.class);
                startActivity(intent);
            }
        });

        // Toggles the three section rows and swaps the go and cancel icons, using isClick as the
        // current expanded state.
        navigationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isClick) {
                    imgGo.setVisibility(View.VISIBLE);
                    imgCancel.setVisibility(View.GONE);
                    recentRcLay.setVisibility(View.GONE);
                    linksRcLay.setVisibility(View.GONE);
                    garageRcLay.setVisibility(View.GONE);
                    isClick = false;
                } else {
                    imgCancel.setVisibility(View.VISIBLE);
                    imgGo.setVisibility(View.GONE);
                    recentRcLay.setVisibility(View.VISIBLE);
                    linksRcLay.setVisibility(View.VISIBLE);
                    garageRcLay.setVisibility(View.VISIBLE);
                    isClick = true;
                }
            }
        });

        adContainerView = findViewById(R.id.ad_view_rc);
        // loadBanner is posted to the container's message queue so it runs after the current setup
        // pass. By then the container that OpenDoor.getAdSize receives is attached to the window.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });

        // With "numberToSearch", the field is pre-filled and the search runs at once. Because the
        // intent keeps the extra, the search repeats whenever onRestart re-runs initMyViews.
        if (getIntent().hasExtra("numberToSearch")) {
            enteredRc.setText(getIntent().getStringExtra("numberToSearch"));
            searchPerform();
        }

    }


    private void readRecent() {
        // Clearing first keeps repeated calls from onCreate, setLocale and onRestart from
        // duplicating entries.
        rcList.clear();

        // A null array leaves recentLinear's visibility unchanged, and the adapter below is bound
        // to an empty list.
        JSONArray jsonArray = OpenDoor.getInstance().readRecentRCs(this);
        if (jsonArray != null) {
            if (jsonArray.length() > 0) {
                recentLinear.setVisibility(View.VISIBLE);
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        // Each entry must carry all thirteen string keys. If one is missing,
                        // getString throws JSONException, that entry is skipped and the loop goes
                        // on. The bean's index i is the position in the stored array, so indexes
                        // have gaps when entries are skipped.
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);

                        rcList.add(new RCRecentBean(jsonObject.getString("rc_reg_no"), jsonObject.getString("rc_owner_name"), jsonObject.getString("rc_fuel_type"),
                                jsonObject.getString("rc_vehicle_class"), jsonObject.getString("rc_vinsurance"), jsonObject.getString("rc_maker_model"),
                                jsonObject.getString("rc_reg_date"), jsonObject.getString("rc_chasi_no"), jsonObject.getString("rc_engine_no"),
                                jsonObject.getString("rc_reg_at"), jsonObject.getString("rc_incorrect"), jsonObject.getString("rc_steps"), jsonObject.getString("rc_extrainput"), i));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                recentLinear.setVisibility(View.GONE);
            }
        }

        String check = "searchScreen";
        // A new adapter and layout manager are set on every call, laid out horizontally, with
        // "searchScreen" passed as the adapter's check value.
        RCRecentAdapter rcRecentAdapter = new RCRecentAdapter(rcList, this, check);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recentCycle.setLayoutManager(layoutManager);
        recentCycle.setAdapter(rcRecentAdapter);
    }

    private void loadBanner() {
        // Each call builds a fresh AdView with the common banner id and replaces whatever the
        // container held before.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_common));

        // Replace ad container with new ad view.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = OpenDoor.getAdSize(this, adContainerView);
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Clearing the background once an ad arrives removes whatever placeholder the
                // container showed. A failed load leaves that background in place.
                adContainerView.setBackgroundResource(0);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }
        });
    }

    /**
     * Looks up the installing package and compares it with two package names. Both branches return
     * true, so the result is true for any installer, including none.
     */
    private boolean checkIsItInstallFromValidSource() {

        ArrayList<String> validInstallers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));

        final String installer = getPackageManager().getInstallerPackageName(getPackageName());

        if (installer != null &&
                validInstallers.contains(installer)) {
            return true;
        } else {
            return true;
        }
    }


    private void searchPerform() {
        if (checkIsItInstallFromValidSource()) {
            // The empty check runs before trimming. Input of only spaces passes it, becomes ""
            // below, matches no pattern and shows the number_not_valid toast.
            if (enteredRc.getText().toString().toUpperCase().equals("")) {
                Toast.makeText(this, R.string.enter_rc_number, Toast.LENGTH_SHORT).show();
            } else {
                hideKeyboard(this);
                // Upper-cases, trims and removes all whitespace. For example, "mh 12 ab 1234"
                // becomes "MH12AB1234".
                String val = enteredRc.getText().toString().toUpperCase().trim().replaceAll("\\s+", "");
                // "MH12AB1234" matches isRCValid and is searched unchanged. The checks run in
                // order, and the first match decides the branch.
                if (isRCValid(val)) {
                    searchForRCSpecs(val);
                } else if (isOneDigitDistrict(val)) {
                    String stateCode = val.substring(0, 2);
                    if (!stateCode.equals("DL") && !stateCode.equals("BR") && !stateCode.equals("GJ")) {
                        StringBuilder sb = new StringBuilder(val);
                        sb.insert(2, '0');
                        val = sb.toString();
                    }
                    searchForRCSpecs(val);
                } else if (isWithoutSeries(val)) {
                    searchForRCSpecs(val);
                } else {
                    Toast.makeText(this, R.string.number_not_valid, Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = getLayoutInflater().inflate(R.layout.dialog_not_valid, null);
            builder.setView(view);
            builder.setCancelable(false);
            Button ok = view.findViewById(R.id.ok);
            Button cancel = view.findViewById(R.id.cancel);
            final AlertDialog ad = builder.show();
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ad.dismiss();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ad.dismiss();
                }
            });

        }
    }

    /**
     * matches() must cover the whole string: two letters, then at least two digits, with the
     * trailing .* accepting anything after. "MH12" passes, while "MH1AB1234" fails because only
     * one digit follows the letters.
     */
    boolean isRCValid(String rcNum) {
        String rcNumRegex = "^[a-z,A-Z]{2}[0-9]{2,}.*";
        Pattern pat;
        Matcher matcher;
        pat = Pattern.compile(rcNumRegex);
        matcher = pat.matcher(rcNum);
        return matcher.matches();
    }

    /**
     * Anchored pattern: two letters, exactly one digit, one to three letters, then one to four
     * digits. "MH1AB1234" matches, but "MH12AB1234" does not because of the second digit.
     */
    public boolean isOneDigitDistrict(String val) {
        String NO_REG = "^[a-z,A-Z]{2}[0-9]{1}[a-z,A-Z]{1,3}[0-9]{1,4}$";
        Pattern pat;
        Matcher matcher;
        pat = Pattern.compile(NO_REG);
        matcher = pat.matcher(val);
        return matcher.matches();
    }

    /**
     * Two letters and two digits followed directly by one to four more digits, with no series
     * letters. For example, "MH121234" matches, and so do "MH123" and "MH12345" at the edges.
     */
    public boolean isWithoutSeries(String val) {
        String NO_REG1 = "^[a-z,A-Z]{2}[0-9]{2}[0-9]{1,4}$";
        Pattern pat;
        Matcher matcher;
        pat = Pattern.compile(NO_REG1);
        matcher = pat.matcher(val);
        return matcher.matches();
    }

    /**
     * Dispatches on the mode string from LoadFirebase. Nothing happens, with no message, below
     * Lollipop, while a VPN is active, when the mode is null, or when it matches no case.
     */
    void searchForRCSpecs(String rcNo) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (!isVPNEnabled()) {
                if (LoadFirebase.getFirebase().getMarchAgain() != null) {
                    switch (LoadFirebase.getFirebase().getMarchAgain()) {
                        case "parivahan":
                            // divideRC's first element "Invalid Number" marks a rejected number.
                            // Otherwise element 1 is sent as "reg1" and element 0 as "reg2", in
                            // that crossed order.
                            String[] stringArray1 = OpenDoor.getInstance().divideRC(rcNo);
                            if (stringArray1[0].equals("Invalid Number")) {
                                Toast.makeText(this, R.string.enter_valid_rc, Toast.LENGTH_SHORT).show();
                            } else {
                                startActivity(new Intent(this, RCSpecifics.class).putExtra("reg1", stringArray1[1]).putExtra("reg2", stringArray1[0]).putExtra("newCeleb", newCeleb).putExtra("check", checkFrom).putExtra("type", "parivahan"));
                            }
                            break;
                        case "scraping":
                            String[] stringArray2 = OpenDoor.getInstance().divideRC(rcNo);
                            if (stringArray2[0].equals("Invalid Number")) {
                                Toast.makeText(this, R.string.enter_valid_rc, Toast.LENGTH_SHORT).show();
                            } else {
                                startActivity(new Intent(this, RCSpecifics.class).putExtra("reg1", stringArray2[1]).putExtra("reg2", stringArray2[0]).putExtra("newCeleb", newCeleb).putExtra("check", checkFrom).putExtra("type", "scraping"));
                            }
                            break;
                        // This mode shows a server-busy toast and opens the web view with the
                        // whole undivided number.
                        case "web":
                            Toast.makeText(this, R.string.server_busy1, Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(this, SearchWebView.class).putExtra("rcNum", rcNo));
                            break;
                        // Unlike the other detail-screen modes, this one sends no "newCeleb"
                        // extra.
                        case "webCustom":
                            String[] stringArray3 = OpenDoor.getInstance().divideRC(rcNo);
                            if (stringArray3[0].equals("Invalid Number")) {
                                Toast.makeText(this, R.string.enter_valid_rc, Toast.LENGTH_SHORT).show();
                            } else {
                                startActivity(new Intent(this, RCSpecifics.class).putExtra("reg1", stringArray3[1]).putExtra("reg2", stringArray3[0]).putExtra("check", checkFrom).putExtra("type", "webCustom"));
                            }
                            break;
                        case "sms":
                            // The SMS mode asks for confirmation first. The message is composed
                            // only if the user taps OK.
                            getWithSms(rcNo);
                            break;
                        case "mparivahan":
                            // These three modes skip divideRC and pass the whole number as
                            // "rcNum". The detail screen is told which mode to use through the
                            // "type" extra.
                            startActivity(new Intent(this, RCSpecifics.class).putExtra("rcNum", rcNo).putExtra("newCeleb", newCeleb).putExtra("check", checkFrom).putExtra("type", "mparivahan"));
                            break;
                        case "novmparivahan":
                            startActivity(new Intent(this, RCSpecifics.class).putExtra("rcNum", rcNo).putExtra("newCeleb", newCeleb).putExtra("check", checkFrom).putExtra("type", "novmparivahan"));
                            break;
                        case "marchmparivahan":
                            startActivity(new Intent(this, RCSpecifics.class).putExtra("rcNum", rcNo).putExtra("newCeleb", newCeleb).putExtra("check", checkFrom).putExtra("type", "marchmparivahan"));
                            break;
                    }
                }
            }

        }
    }

    /**
     * On Marshmallow and later, it checks whether the active network has VPN transport. Earlier
     * versions ask for the legacy VPN NetworkInfo and count "connecting" as in use. A null
     * manager, no active network or null capabilities all give false.
     */
    public boolean isVPNEnabled() {
        boolean vpnInUse = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (connectivityManager != null) {
                NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (caps != null)
                    vpnInUse = caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
            }
        } else {
            if (connectivityManager != null) {
                NetworkInfo vpnInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_VPN);
                vpnInUse = vpnInfo != null && vpnInfo.isConnectedOrConnecting();
            }
        }
        return vpnInUse;
    }

    /**
     * Uses the currently focused view's window token. With no focused view, or no input service,
     * it does nothing.
     */
    void hideKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (activity.getCurrentFocus() != null && imm != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                        0);
                imm.showSoftInputFromInputMethod(activity
                                .getCurrentFocus().getWindowToken(),
                        0);
            }
        }
    }

    /**
     * Shows a caution dialog built with the platform AlertDialog. OK opens the SMS composer and
     * then cancels the dialog, while Cancel only closes it. The isFinishing checks keep it from
     * showing on, or acting through, a window that is going away.
     */
    public void getWithSms(final String rcNo) {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        // Setting Alert Dialog Title
        builder.setTitle(R.string.caution);
        // Setting Alert Dialog Message
        builder.setMessage(R.string.server_down);
        builder.setPositiveButton(android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        checkAndroidVersion(rcNo);
                        if (!isFinishing()) {
                            dialog.cancel();
                        }
                    }
                });
        builder.setNegativeButton(android.R.string.cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (!isFinishing()) {
                            dialog.cancel();
                        }
                    }
                });
        builder.create();
        if (!isFinishing()) {
            builder.show();
        }
    }

    /**
     * Composes the text "VAHAN " plus the number, for example "VAHAN MH12AB1234", addressed to the
     * number from getVahanSMSNum. On KitKat and later it targets the default SMS app when one
     * exists, otherwise any app accepting plain-text ACTION_SEND, and failures to start are only
     * printed. Older versions use ACTION_VIEW with the SMS MIME type, without a try block.
     */
    private void checkAndroidVersion(String rcNo) {
        // Go to Default SMS app
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // At least KitKat
            String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(this);

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra("address", LoadFirebase.getFirebase().getVahanSMSNum().toString());
            sendIntent.putExtra("sms_body", "VAHAN " + rcNo);
            if (defaultSmsPackageName != null)// Can be null in case that there is no default, then the user would be able to choose any app that support this intent.
            {
                sendIntent.setPackage(defaultSmsPackageName);
            }
            try {
                startActivity(sendIntent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setType("vnd.android-dir/mms-sms");
            sendIntent.putExtra("address", LoadFirebase.getFirebase().getVahanSMSNum());
            sendIntent.putExtra("sms_body", "VAHAN " + rcNo);
            startActivity(sendIntent);
        }
    }

    /**
     * All eighteen link and icon values must be non-null, or the list comes back empty. Then each
     * of the nine slots is added, in order, only when both its link and icon are non-empty. For
     * example, if slots 2 and 5 are blank, seven items result.
     */
    private ArrayList<ImageModel> populateList() {

        ArrayList<ImageModel> list = new ArrayList<>();

        if (LoadFirebase.getFirebase().getOurApp1LinkSlide() != null && LoadFirebase.getFirebase().getOurApp1iconSlide() != null &&
                LoadFirebase.getFirebase().getOurApp2LinkSlide() != null && LoadFirebase.getFirebase().getOurApp2iconSlide() != null &&
                LoadFirebase.getFirebase().getOurApp3LinkSlide() != null && LoadFirebase.getFirebase().getOurApp3iconSlide() != null &&
                LoadFirebase.getFirebase().getOurApp4LinkSlide() != null && LoadFirebase.getFirebase().getOurApp4iconSlide() != null &&
                LoadFirebase.getFirebase().getOurApp5LinkSlide() != null && LoadFirebase.getFirebase().getOurApp5iconSlide() != null &&
                LoadFirebase.getFirebase().getOurApp6LinkSlide() != null && LoadFirebase.getFirebase().getOurApp6iconSlide() != null &&
                LoadFirebase.getFirebase().getOurApp7LinkSlide() != null && LoadFirebase.getFirebase().getOurApp7iconSlide() != null &&
                LoadFirebase.getFirebase().getOurApp8LinkSlide() != null && LoadFirebase.getFirebase().getOurApp8iconSlide() != null &&
                LoadFirebase.getFirebase().getOurApp9LinkSlide() != null && LoadFirebase.getFirebase().getOurApp9iconSlide() != null) {

            if (!LoadFirebase.getFirebase().getOurApp1LinkSlide().equals("") && !LoadFirebase.getFirebase().getOurApp1iconSlide().equals(""))
                list.add(new ImageModel(LoadFirebase.getFirebase().getOurApp1LinkSlide(), LoadFirebase.getFirebase().getOurApp1iconSlide()));

            if (!LoadFirebase.getFirebase().getOurApp2LinkSlide().equals("") && !LoadFirebase.getFirebase().getOurApp2iconSlide().equals(""))
                list.add(new ImageModel(LoadFirebase.getFirebase().getOurApp2LinkSlide(), LoadFirebase.getFirebase().getOurApp2iconSlide()));

            if (!LoadFirebase.getFirebase().getOurApp3LinkSlide().equals("") && !LoadFirebase.getFirebase().getOurApp3iconSlide().equals(""))
                list.add(new ImageModel(LoadFirebase.getFirebase().getOurApp3LinkSlide(), LoadFirebase.getFirebase().getOurApp3iconSlide()));

            if (!LoadFirebase.getFirebase().getOurApp4LinkSlide().equals("") && !LoadFirebase.getFirebase().getOurApp4iconSlide().equals(""))
                list.add(new ImageModel(LoadFirebase.getFirebase().getOurApp4LinkSlide(), LoadFirebase.getFirebase().getOurApp4iconSlide()));

            if (!LoadFirebase.getFirebase().getOurApp5LinkSlide().equals("") && !LoadFirebase.getFirebase().getOurApp5iconSlide().equals(""))
                list.add(new ImageModel(LoadFirebase.getFirebase().getOurApp5LinkSlide(), LoadFirebase.getFirebase().getOurApp5iconSlide()));

            if (!LoadFirebase.getFirebase().getOurApp6LinkSlide().equals("") && !LoadFirebase.getFirebase().getOurApp6iconSlide().equals(""))
                list.add(new ImageModel(LoadFirebase.getFirebase().getOurApp6LinkSlide(), LoadFirebase.getFirebase().getOurApp6iconSlide()));

            if (!LoadFirebase.getFirebase().getOurApp7LinkSlide().equals("") && !LoadFirebase.getFirebase().getOurApp7iconSlide().equals(""))
                list.add(new ImageModel(LoadFirebase.getFirebase().getOurApp7LinkSlide(), LoadFirebase.getFirebase().getOurApp7iconSlide()));

            if (!LoadFirebase.getFirebase().getOurApp8LinkSlide().equals("") && !LoadFirebase.getFirebase().getOurApp8iconSlide().equals(""))
                list.add(new ImageModel(LoadFirebase.getFirebase().getOurApp8LinkSlide(), LoadFirebase.getFirebase().getOurApp8iconSlide()));

            if (!LoadFirebase.getFirebase().getOurApp9LinkSlide().equals("") && !LoadFirebase.getFirebase().getOurApp9iconSlide().equals(""))
                list.add(new ImageModel(LoadFirebase.getFirebase().getOurApp9LinkSlide(), LoadFirebase.getFirebase().getOurApp9iconSlide()));

        }
        return list;

    }

    /**
     * The Handler is created on the calling main thread. The timer thread only posts Update to it,
     * so page changes run where view access is allowed. With three pages, the ticks show 0, 1, 2,
     * then the counter equals 3 and resets, showing 0 again. The first tick comes after 3 seconds.
     */
    private void initSlider() {

        mPager = findViewById(R.id.pager);

        mPager.setAdapter(new SlidingImage_Adapter(this, imageModelArrayList));

        NUM_PAGES = imageModelArrayList.size();

        // Auto start of viewpager
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                mPager.setCurrentItem(currentPage++, true);
            }
        };
        // Cancelling any earlier timer matters because initMyViews, and with it initSlider, can
        // run again from onRestart.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 3000, 3000);
    }

    Locale myLocale;

    /**
     * Overwrites the app Resources configuration with the given language, then rebuilds the views
     * so resource texts load in that language. Both version branches make the same
     * updateConfiguration call. setContentView is not called again, so initMyViews binds the
     * existing views and re-attaches their listeners.
     */
    public void setLocale(String lang) {

        myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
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

        initMyViews();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        String languageToLoad = getSharedPreferences("RTO_VIHAS", MODE_PRIVATE).getString("Lang", "en");
        if (!languageToLoad.equals(Locale.getDefault().getLanguage())) {
            switch (languageToLoad) {
                case "hi":
                    setLocale("hi");
                    break;
                default:
                    setLocale("en");
                    break;
            }
        }
    }

    /**
     * Requests a native ad with the configured placement id. Load errors and other events are only
     * logged.
     */
    private void loadNativeFBAd() {
        fbNativeAd = new NativeAd(this, getString(R.string.facebook_Placement_id));

        NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e("ContentValues", "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("ContentValues", "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("ContentValues", "Native ad is loaded and ready to be displayed!");
                // Ignores a callback for any ad other than the one currently held in fbNativeAd,
                // for example after fbNativeAd has been replaced.
                if (fbNativeAd == null || fbNativeAd != ad) {
                    return;
                }
                inflateAd(fbNativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("ContentValues", "Native ad clicked!");

            }


            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("ContentValues", "Native ad impression logged!");
            }
        };

        fbNativeAd.loadAd(fbNativeAd.buildLoadAdConfig().withAdListener(listener).build());

    }

    private void inflateAd(NativeAd nativeAd) {

        // unregisterView clears any earlier view binding before the ad is bound to the newly
        // inflated layout.
        nativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(this);
        adView1 = (LinearLayout) inflater.inflate(R.layout.facebook_native_ad1, nativeAdLayout, false);
        nativeAdLayout.addView(adView1);

        // The AdChoices container is looked up on the activity layout, not in adView1. The options
        // view is placed first, at index 0.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adView1.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView1.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView1.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView1.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView1.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView1.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView1.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE, so the button keeps its space when the ad has no call to
        // action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and call-to-action button are registered as clickable. The icon and media
        // are passed separately to registerViewForInteraction.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(
                adView1, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    private void refreshAd() {

        // Requests a native ad with the common native id. Video ads start muted, and load failures
        // are ignored.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_common));
        builder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull com.google.android.gms.ads.nativead.NativeAd nativeAd) {

                // A loaded ad is destroyed and dropped if the activity is destroyed, finishing or
                // changing configuration, because nothing should display it any more. isDestroyed
                // is only available from Jelly Bean MR1, hence the version guard.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (isDestroyed()) {
                        nativeAd.destroy();
                        return;
                    }
                }
                if (isFinishing()) {
                    nativeAd.destroy();
                    return;
                }
                if (isChangingConfigurations()) {
                    nativeAd.destroy();
                    return;
                }

                // The previously held ad is destroyed before the new one replaces it, so at most
                // one ad object is held at a time.
                if (SearchRC.this.nativeAd != null) {
                    SearchRC.this.nativeAd.destroy();
                }
                SearchRC.this.nativeAd = nativeAd;

                FrameLayout frameLayout =
                        findViewById(R.id.ad__native_search);

                NativeAdView adView1 = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);

                MainEagle.populateNativeAdView(nativeAd, adView1);

                // The freshly populated view replaces whatever the native slot held before.
                frameLayout.removeAllViews();
                frameLayout.addView(adView1);

            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);


        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the slider timer stops its task from posting page changes after the activity
        // is gone.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
        super.onDestroy();
    }

}
