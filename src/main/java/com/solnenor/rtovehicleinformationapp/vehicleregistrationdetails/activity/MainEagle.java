/*
 * Hosts the four bottom-navigation tabs, the options menu and a shared native-ad helper. showTab
 * maps a navigation item id to a new fragment and swaps it into R.id.container. Both the
 * navigation listener and the first launch use it. When the launching intent carries "newsID",
 * openNews looks that item up in OpenDoor's cached news JSON and opens News with its title, image
 * and content. populateNativeAdView fills an ad layout's headline, body and call-to-action views
 * from a loaded NativeAd.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.fragment.BikeFragment;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.fragment.CarFragment;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.fragment.HomeFragment;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.fragment.ServicesFragment;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainEagle extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_eagle);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        BottomNavigationView navView = findViewById(R.id.nav_view);
        navView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                return showTab(item.getItemId());
            }
        });
        // Runs only on first creation. After a recreate, the fragment manager restores the current
        // tab, and the news item is not opened again.
        if (savedInstanceState == null) {
            showTab(R.id.navigation_home);
            if (getIntent().hasExtra("newsID")) {
                openNews(getIntent().getStringExtra("newsID"));
            }
        }
    }

    // a notification names a news item by its id: open it from the list the launcher fetched
    private void openNews(String newsID) {
        try {
            // Expects a JSON object whose "data" array holds items with id, title, image and
            // content. A missing or invalid list is caught, and nothing opens.
            JSONArray news = new JSONObject(OpenDoor.getInstance().getNewsList()).getJSONArray("data");
            for (int i = 0; i < news.length(); i++) {
                JSONObject item = news.getJSONObject(i);
                // The loop does not stop at a match; it checks every item against the id.
                if (item.getString("id").equals(newsID)) {
                    startActivity(new Intent(this, News.class).putExtra("nTitle", item.getString("title"))
                            .putExtra("nImage", item.getString("image")).putExtra("nContent", item.getString("content")));
                }
            }
        } catch (Exception e) {
            System.out.println("e" + e);
        }
    }

    /**
     * Returns false for an id with no tab, so the navigation bar does not mark that item as
     * selected.
     */
    private boolean showTab(int itemId) {
        Fragment fragment = null;
        switch (itemId) {
            case R.id.navigation_home: fragment = new HomeFragment(); break;
            case R.id.navigation_car: fragment = new CarFragment(); break;
            case R.id.navigation_bike: fragment = new BikeFragment(); break;
            case R.id.navigation_services: fragment = new ServicesFragment(); break;
            default:
                break;
        }
        if (fragment == null) return false;
        // replace drops the previous tab's fragment. Each tap builds a fresh fragment, so tab
        // state is not kept between switches.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_options, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.my_vehicles: startActivity(new Intent(this, MyVehicles.class)); return true;
            case R.id.celebrity_cars: startActivity(new Intent(this, CelebrityCars.class)); return true;
            case R.id.scooters: startActivity(new Intent(this, VehicleBrands.class).putExtra("type", "3")); return true;
            case R.id.fuel_states: startActivity(new Intent(this, FuelStateList.class)); return true;
            case R.id.language: startActivity(new Intent(this, LanguageActivity.class)); return true;
            default:
                // Items not handled here go to the default handling, such as the toolbar's up
                // button.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Static, so any screen with a native ad layout can call it. The layout must contain
     * ad_headline and ad_body text views and an ad_call_to_action Button.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // INVISIBLE rather than GONE keeps the space, so the ad layout does not shift when the ad
        // has no body or call to action.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // Called last, after the views are registered and filled, so the ad is attached to a
        // complete view.
        adView.setNativeAd(nativeAd);
    }
}
