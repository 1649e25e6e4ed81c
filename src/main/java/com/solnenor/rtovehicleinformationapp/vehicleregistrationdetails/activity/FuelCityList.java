/*
 * Lists fuel prices by city, with a search box. Prices come from the reply cached in
 * OpenDoor.getFuelData. When that cache is empty, they come from a POST to the fuel endpoint,
 * whose reply is cached before it is shown. showCities puts into allCities either every city or
 * only those of the "state" extra. filterCities narrows allCities by a case-insensitive substring
 * and pushes the result into the adapter.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter.FuelCityAdapter;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.FuelPriceBean;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FuelCityList extends AppCompatActivity {

    private RecyclerView cityList;
    private FuelCityAdapter cityAdapter;
    /**
     * The full list for this screen. The adapter only ever gets copies, so filtering never drops
     * cities from it.
     */
    private List<FuelPriceBean> allCities = new ArrayList<>();
    private TextView loadingCities;
    /**
     * Null when the screen is opened without a "state" extra; then every city is listed.
     */
    private String state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuel_city_list);
        cityList = findViewById(R.id.city_list);
        loadingCities = findViewById(R.id.loading_cities);
        EditText searchCity = findViewById(R.id.search_city);
        ImageView goBack = findViewById(R.id.go_back);
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        state = getIntent().getStringExtra("state");

        searchCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke. Before the list has loaded, filterCities returns at
                // once because the adapter is still null.
                filterCities(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A cached reply is used first, so returning to this screen makes no new request.
        if (!OpenDoor.getInstance().getFuelData().equals("")) {
            showCities(OpenDoor.getInstance().getFuelData());
        } else if (LoadFirebase.getFirebase().getFuelAPINew() != null && !LoadFirebase.getFirebase().getFuelAPINew().equals("")) {
            getCityPrices();
        } else {
            Toast.makeText(this, getString(R.string.try_after_sometime), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    private void getCityPrices() {
        RequestParams rq = new RequestParams();
        // Asks for every city's prices in one reply. Filtering by state happens on the device.
        rq.add("allCitiesprices", "yes");

        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(70000);
        client.post(LoadFirebase.getFirebase().getFuelAPINew(), rq, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String response = new String(responseBody);
                // The reply is cached before it is checked. showCities decides whether it stays
                // cached.
                OpenDoor.getInstance().setFuelData(response);
                showCities(response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Toast.makeText(FuelCityList.this, getString(R.string.try_after_sometime), Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }

    // every city, or only the cities of the state FuelStateList opened ("City, State")
    private void showCities(String response) {
        try {
            JSONObject object = new JSONObject(response);
            // Only a "success" status produces rows. Any other status leaves allCities empty.
            if (object.getString("status").equals("success")) {
                JSONArray jsonArray = object.getJSONArray("pricesarray");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject city = jsonArray.getJSONObject(i);
                    String cityName = city.getString("cityname");
                    // For example, a state of "Kerala" keeps "Kochi, Kerala" but not "Kochi" alone
                    // or "Kochi, Kerala West".
                    if (state == null || cityName.endsWith(", " + state)) {
                        allCities.add(new FuelPriceBean(cityName, city.getString("petroltoday"), city.getString("dieseltoday")));
                    }
                }
            }
        } catch (Exception e) {
            // A parse error stops the loop. Cities added before it are kept and still shown.
            System.out.println("e" + e);
        }
        if (allCities.isEmpty()) {
            // a reply without prices is not kept: the next visit asks again
            OpenDoor.getInstance().setFuelData("");
            // With no state, the failure is general. With a state, the message suggests picking
            // another state instead.
            Toast.makeText(this, getString(state == null ? R.string.try_after_sometime : R.string.try_another_state), Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // Passes a copy, so whatever the adapter does to its list cannot change allCities.
        cityAdapter = new FuelCityAdapter(new ArrayList<>(allCities), FuelCityList.this);
        cityList.setLayoutManager(new LinearLayoutManager(this));
        cityList.setItemAnimator(new DefaultItemAnimator());
        cityList.setAdapter(cityAdapter);
        loadingCities.setVisibility(View.GONE);
        cityList.setVisibility(View.VISIBLE);
    }

    private void filterCities(String query) {
        // Typing before the list exists does nothing.
        if (cityAdapter == null) return;
        List<FuelPriceBean> filtered = new ArrayList<>();
        for (FuelPriceBean city : allCities) {
            // An empty query matches every city, so clearing the box restores the full list. For
            // example, "pun" matches "Pune, Maharashtra".
            if (city.getCity_name().toLowerCase().contains(query.toLowerCase())) {
                filtered.add(city);
            }
        }
        cityAdapter.setFilter(filtered);
        cityAdapter.notifyDataSetChanged();
    }
}
