/*
 * Shows one vehicle's registration details, either fetched over the network or taken from JSON
 * handed in by another screen. onCreate binds the views and wires the share, garage, my-vehicles
 * and offer buttons. It then routes on the type extra: stored details go straight to setValues,
 * while a number is split into reg1 and reg2 and sent by rcAsync. The task's reply goes either to
 * showVehicleDetails, which keeps only RC_KEYS, fills the screen and records the search, or to
 * showNotFound. rcSpecs is the shared state the buttons act on.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

// The vehicle details screen: looks the number up at getAuthUrl(),
// or shows the stored details (type recentRC, garageRC, myVehicleRC) without a lookup
public class RCSpecifics extends AppCompatActivity {
    // OpenDoor's keys of a vehicle, in the order of the values on the screen
    static final String[] RC_KEYS = {"rc_reg_no", "rc_owner_name", "rc_maker_model", "rc_vehicle_class", "rc_fuel_type", "rc_reg_date",
            "rc_reg_at", "rc_vinsurance", "rc_chasi_no", "rc_engine_no", "rc_extrainput", "rc_steps", "rc_incorrect"};
    /**
     * Parallel to RC_KEYS: the value of RC_KEYS[i] is shown in the view RC_VIEWS[i]. setValues
     * walks RC_KEYS.length entries of rcValues, which is sized from this array, so both arrays
     * must have the same length and order.
     */
    static final int[] RC_VIEWS = {R.id.reg_no_rc, R.id.owner_name_rc, R.id.maker_model_rc, R.id.vehicle_class_rc, R.id.fuel_type_rc, R.id.reg_date_rc,
            R.id.reg_at_rc, R.id.insurance_rc, R.id.chasi_no_rc, R.id.engine_no_rc, R.id.extrainput_rc, R.id.steps_rc, R.id.incorrect_rc};
    /**
     * The details on screen, null until setValues runs; the share, garage and my-vehicles buttons
     * all act on it.
     */
    JSONObject rcSpecs;
    public ImageView goBack, shareData, paint, addToGarage, addToMyVehicles;
    public String rcType, checkFrom, searchedNumber;
    LinearLayout resultLay, searchActionBar;
    TextView[] rcValues = new TextView[RC_VIEWS.length];
    TextView checkOffer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rcspecifics);
        // Must run before the listeners below, which are set on the fields this fills.
        initMyView();

        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        shareData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing does nothing while the lookup is still running.
                if (rcSpecs != null && rcSpecs.length() > 0) {
                    shareData(rcSpecs);
                }
            }
        });
        addToGarage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDoor.getInstance().storeInGarage(rcSpecs, RCSpecifics.this);
                // Hidden right after storing so the same vehicle is not added twice from this
                // screen; setValues also hides it when the number is already in the garage.
                addToGarage.setVisibility(View.GONE);
                showGarageSuccess();
            }
        });
        addToMyVehicles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDoor.getInstance().storeInMyVehicles(rcSpecs, RCSpecifics.this);
                Toast.makeText(RCSpecifics.this, R.string.added_to_my_vehicles, Toast.LENGTH_SHORT).show();
            }
        });
        checkOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openOffer();
            }
        });
        // The loading animation plays in paint until setValues hides it.
        Glide.with(RCSpecifics.this)
                .load(R.drawable.loading_gif)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(paint);

        // checkFrom is empty without the extra. Only ins or loan shows the offer link, and ins
        // shows the insurance text.
        checkFrom = getIntent().hasExtra("check") ? getIntent().getStringExtra("check") : "";
        if ("ins".equals(checkFrom) || "loan".equals(checkFrom)) {
            checkOffer.setText(checkFrom.equals("ins") ? R.string.rc_check_ins : R.string.rc_check_loan);
            checkOffer.setVisibility(View.VISIBLE);
        }

        rcType = getIntent().hasExtra("type") ? getIntent().getStringExtra("type") : "";
        switch (rcType) {
            case "recentRC":
            case "garageRC":
            case "myVehicleRC":
                try {
                    // The stored JSON is shown as it is, with no lookup; if it fails to parse, the
                    // loading animation stays and no details appear.
                    setValues(new JSONObject(getIntent().getStringExtra("fullSpecs")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                // With rcNum, divideRC splits the number; its first element is the second part and
                // its second element the first, so they are swapped into reg2 and reg1. A first
                // element of Invalid Number closes the screen.
                String reg1 = getIntent().getStringExtra("reg1"), reg2 = getIntent().getStringExtra("reg2");
                if (getIntent().hasExtra("rcNum")) {
                    String[] divided = OpenDoor.getInstance().divideRC(getIntent().getStringExtra("rcNum"));
                    if (divided[0].equals("Invalid Number")) {
                        Toast.makeText(RCSpecifics.this, R.string.enter_valid_rc, Toast.LENGTH_SHORT).show();
                        finish();
                        return;
                    }
                    reg1 = divided[1];
                    reg2 = divided[0];
                }
                // Kept for the not-found screen.
                searchedNumber = reg1 + reg2;
                // Without an auth URL no request is made and the screen closes.
                if (LoadFirebase.getFirebase().getAuthUrl() != null) {
                    new rcAsync().execute(reg1, reg2);
                } else {
                    Toast.makeText(RCSpecifics.this, R.string.try_after_sometime, Toast.LENGTH_SHORT).show();
                    finish();
                }
        }
    }

    private void initMyView() {
        for (int i = 0; i < RC_VIEWS.length; i++) {
            rcValues[i] = findViewById(RC_VIEWS[i]);
        }
        checkOffer = findViewById(R.id.check_offer);
        paint = findViewById(R.id.paint);
        resultLay = findViewById(R.id.result_lay);
        goBack = findViewById(R.id.go_back);
        shareData = findViewById(R.id.share_data);
        addToGarage = findViewById(R.id.add_to_garage);
        addToMyVehicles = findViewById(R.id.add_to_my_vehicles);
        searchActionBar = findViewById(R.id.search_action_bar);
    }

    private void shareData(JSONObject jsonObject) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));

        String alertText = "\n" + (getResources().getString(R.string.share_text) + "\n\n");
        // Only seven of the keys are shared; chassis, engine and the remaining fields are left
        // out.
        String details = null;
        try {
            details = "Registration Number : " + jsonObject.getString("rc_reg_no") + " \n"
                    + "Owner Name : " + jsonObject.getString("rc_owner_name") + " \n"
                    + "Maker Model : " + jsonObject.getString("rc_maker_model") + " \n"
                    + "Vehicle Class : " + jsonObject.getString("rc_vehicle_class") + " \n"
                    + "Fuel Type : " + jsonObject.getString("rc_fuel_type") + " \n"
                    + "Registration Date : " + jsonObject.getString("rc_reg_date") + " \n"
                    + "Registered At : " + jsonObject.getString("rc_reg_at") + "\n";
        } catch (JSONException e) {
            e.printStackTrace();
        }
        share.putExtra(Intent.EXTRA_TEXT, alertText + details + "\n" + "\n"
                + "https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(share, "choose one"));
    }

    void showGarageSuccess() {
        Toast.makeText(RCSpecifics.this, R.string.added_to_garage1, Toast.LENGTH_SHORT).show();
    }

    // the insurance or loan partner link for the search kinds that came with `check`
    private void openOffer() {
        String url;
        if (checkFrom.equals("ins")) {
            // A vehicle class containing Cycle picks the bike insurance link, and any other class,
            // or no details yet, picks the car link. checkOffer is only visible for ins and loan,
            // so the else branch is the loan case.
            url = rcSpecs != null && rcSpecs.optString("rc_vehicle_class").contains("Cycle")
                    ? LoadFirebase.getFirebase().getBikeInsuranceLink() : LoadFirebase.getFirebase().getCarInsuranceLink();
        } else {
            url = LoadFirebase.getFirebase().getBikeLoan();
        }
        try {
            // An empty or missing link does nothing, and a device with no app to open the tab is
            // ignored.
            if (url != null && !url.equals("")) {
                new CustomTabsIntent.Builder().build().launchUrl(RCSpecifics.this, Uri.parse(url));
            }
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Copies only the RC_KEYS fields from the reply, so any other reply fields are dropped, and a
     * missing key stops the copy at that key. The copy is shown and then stored as a recent
     * search, which RCRecent lists later.
     */
    void showVehicleDetails(JSONObject details) {
        rcSpecs = new JSONObject();
        try {
            for (String key : RC_KEYS) {
                rcSpecs.put(key, details.getString(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setValues(rcSpecs);
        OpenDoor.getInstance().storeSearches(rcSpecs, this);
    }

    /**
     * Also the entry point for stored details. The result layout and action bar appear, and the
     * loader hides, only after every field has been set, so one missing key leaves the loader
     * showing.
     */
    public void setValues(JSONObject oneRc) {
        rcSpecs = oneRc;
        try {
            for (int i = 0; i < RC_KEYS.length; i++) {
                rcValues[i].setText(oneRc.getString(RC_KEYS[i]));
            }
            addToGarage.setVisibility(OpenDoor.getInstance().isInGarage(oneRc.getString("rc_reg_no"), this) ? View.GONE : View.VISIBLE);
            resultLay.setVisibility(View.VISIBLE);
            searchActionBar.setVisibility(View.VISIBLE);
            paint.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void showNotFound() {
        startActivity(new Intent(RCSpecifics.this, RegistrationNotFound.class).putExtra("vNum", searchedNumber));
        finish();
    }

    /**
     * Runs the lookup off the main thread with reg1 and reg2 as its two parameters; onPostExecute
     * runs back on the main thread and updates the screen.
     */
    class rcAsync extends AsyncTask<String, Void, String> {

        @Override
        public String doInBackground(String... params) {

            String authorization = OpenDoor.getInstance().authorizationEncodedKey(RCSpecifics.this);

            // Base64 DEFAULT wraps long output and ends it with a newline, which is why newlines
            // are removed below. For reg1 AB12 and reg2 CD3456, the text encoded is
            // reg1:AB12~reg2:CD3456.
            byte[] at_dt = Base64.encode(("reg1:" + params[0] + "~reg2:" + params[1]).getBytes(), Base64.DEFAULT);
            String at_dt_dec = null;
            try {
                at_dt_dec = new String(at_dt, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The encoded string goes through OpenDoor.insertAT with a and 1, and newlines are
            // stripped again from its result.
            String at_dt_final = OpenDoor.insertAT(at_dt_dec.replaceAll("\n", ""), "a", 1);
            at_dt_final = at_dt_final.replaceAll("\n", "");

            String result = "";
            OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
            // A new client is built for every lookup, with 30 seconds each for connect, write and
            // read.
            okHttpClient.connectTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS);
            final OkHttpClient client = okHttpClient.build();

            // Sent as a form POST, with the prepared string in cookie and the OpenDoor
            // authorization key in auth.
            RequestBody requestBody = new FormBody.Builder()
                    .add("cookie", at_dt_final)
                    .add("auth", authorization)
                    .build();
            Request request = new Request.Builder().url(LoadFirebase.getFirebase().getAuthUrl()).post(requestBody).build();

            try {
                Response response = client.newCall(request).execute();
                // A network failure leaves result empty, which onPostExecute treats as a failed
                // lookup.
                result = response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // An empty reply shows the retry toast and closes the screen.
            if (result.equals("")) {
                Toast.makeText(RCSpecifics.this, R.string.try_after_sometime, Toast.LENGTH_SHORT).show();
                finish();
            } else {
                try {
                    // The reply must hold a details object. A msg of success shows the vehicle,
                    // any other msg opens the not-found screen, and malformed JSON closes the
                    // screen with the retry toast.
                    JSONObject js = new JSONObject(result).getJSONObject("details");
                    if (js.getString("msg").equals("success")) {
                        showVehicleDetails(js);
                    } else {
                        showNotFound();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(RCSpecifics.this, R.string.try_after_sometime, Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }
    }
}
