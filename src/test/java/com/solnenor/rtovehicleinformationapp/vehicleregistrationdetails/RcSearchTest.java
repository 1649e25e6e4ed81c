/*
 * Tests for the vehicle registration search, from SearchRC's checks and number splitting to the
 * RCSpecifics lookup and what comes after it. They cover not-found reporting, recents, the garage,
 * Hindi texts and the useful-information pages. The lookup kind comes from LoadFirebase's
 * marchAgain value. Tests switch it to "mparivahan", "web" or "sms", and it is set back to
 * "parivahan" after every test. Expected details are read straight from
 * stubs/backend/data/rc-vehicles.json, and backend.Vehicles is asked which unknown numbers were
 * reported.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.Garrage;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.DLRecent;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.MainEagle;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.OpenDoor;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.RCRecent;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.RCSpecifics;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.RCUsefullLinks;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.RcWebView;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.RegistrationNotFound;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.SearchRC;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.SearchWebView;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.ArrayList;
import java.nio.file.Paths;

import backend.Vehicles;

public class RcSearchTest extends AppTestSupport {
    /**
     * KEYS and VIEWS are parallel, 13 entries each: KEYS[i] is the JSON field shown in the view
     * VIEWS[i]. A new field needs an entry at the same index in both.
     */
    private static final String[] KEYS = {"rc_reg_no", "rc_owner_name", "rc_maker_model", "rc_vehicle_class", "rc_fuel_type", "rc_reg_date",
            "rc_reg_at", "rc_vinsurance", "rc_chasi_no", "rc_engine_no", "rc_extrainput", "rc_steps", "rc_incorrect"};
    private static final int[] VIEWS = {R.id.reg_no_rc, R.id.owner_name_rc, R.id.maker_model_rc, R.id.vehicle_class_rc, R.id.fuel_type_rc,
            R.id.reg_date_rc, R.id.reg_at_rc, R.id.insurance_rc, R.id.chasi_no_rc, R.id.engine_no_rc, R.id.extrainput_rc, R.id.steps_rc, R.id.incorrect_rc};

    @Before
    public void fillRemoteConfig() {
        launch();
    }

    @After
    public void restoreKind() {
        // The LoadFirebase instance is shared between tests, so a test that changes the kind would
        // otherwise change it for the tests after it.
        LoadFirebase.getFirebase().setMarchAgain("parivahan");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView.ViewHolder item(Activity activity, int recyclerId, int position) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        // Without measure and layout no view holder exists. A position outside the 1000 x 2000
        // area returns null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 2000);
        return recycler.findViewHolderForAdapterPosition(position);
    }

    // types the number on the search screen and taps search
    private static SearchRC search(Intent intent, String number) {
        SearchRC searchRC = start(SearchRC.class, intent);
        ((EditText) searchRC.findViewById(R.id.entered_rc)).setText(number);
        searchRC.findViewById(R.id.search_rc).performClick();
        return searchRC;
    }

    private static JSONObject vehicle(String number) throws Exception {
        // The path is relative to the working directory. The whole file is parsed as one UTF-8
        // JSON array and searched in order.
        JSONArray table = new JSONArray(new String(Files.readAllBytes(Paths.get("stubs/backend/data/rc-vehicles.json")), "UTF-8"));
        for (int i = 0; i < table.length(); i++) {
            if (table.getJSONObject(i).getString("rc_reg_no").equals(number)) return table.getJSONObject(i);
        }
        // A number not in the table fails the test, and the message names the number.
        throw new AssertionError(number);
    }

    private RCSpecifics openRecent(JSONObject rc) {
        // Saving the record as a search makes it the first card of recentCycle on a new SearchRC.
        // The tap then starts details with type "recentRC".
        OpenDoor.getInstance().storeSearches(rc, RuntimeEnvironment.getApplication());
        SearchRC searchRC = start(SearchRC.class, new Intent());
        item(searchRC, R.id.recentCycle, 0).itemView.performClick();
        Intent details = nextStarted(searchRC);
        assertEquals("recentRC", details.getStringExtra("type"));
        return start(RCSpecifics.class, details);
    }

    @Test
    public void knownNumberShowsItsDetailsAndJoinsRecents() throws Exception {
        // "mh 12 ab 1234" is upper-cased, stripped of spaces, and split before its final digits:
        // reg1 "MH12AB", reg2 "1234".
        SearchRC searchRC = search(new Intent(), "mh 12 ab 1234");
        Intent lookup = nextStarted(searchRC);
        assertEquals("MH12AB", lookup.getStringExtra("reg1"));
        assertEquals("1234", lookup.getStringExtra("reg2"));
        RCSpecifics specs = start(RCSpecifics.class, lookup);
        waitUntil(() -> specs.findViewById(R.id.result_lay).getVisibility() == View.VISIBLE);

        assertEquals("RAHUL DESHMUKH", text(specs, R.id.owner_name_rc));
        assertEquals("MARUTI SUZUKI INDIA LTD / SWIFT VXI", text(specs, R.id.maker_model_rc));
        JSONObject expected = vehicle("MH12AB1234");
        // Every field from the JSON table must match its view. The key name is the assertion
        // message, so a failure names the field.
        for (int i = 0; i < KEYS.length; i++) assertEquals(KEYS[i], expected.getString(KEYS[i]), text(specs, VIEWS[i]));

        SearchRC again = start(SearchRC.class, new Intent());
        // After a successful lookup, a new search screen shows its recent section.
        assertEquals(View.VISIBLE, again.findViewById(R.id.recentLinear).getVisibility());
        again.findViewById(R.id.viewAllSearch).performClick();
        RCRecent recent = start(RCRecent.class, nextStarted(again));
        RecyclerView.ViewHolder card = item(recent, R.id.rc_recent_list, 0);
        assertEquals("MH12AB1234", ((TextView) card.itemView.findViewById(R.id.number_rc)).getText().toString());
        assertEquals("RAHUL DESHMUKH", ((TextView) card.itemView.findViewById(R.id.name_rc)).getText().toString());
    }

    @Test
    public void numberEndingInDigitsItAlsoHoldsIsSplitAtItsEnd() {
        // In "MH14AB14" the digits "14" appear twice. The split is taken at the end, giving
        // "MH14AB" and "14".
        Intent lookup = nextStarted(search(new Intent(), "MH14AB14"));
        assertEquals("MH14AB", lookup.getStringExtra("reg1"));
        assertEquals("14", lookup.getStringExtra("reg2"));
        RCSpecifics specs = start(RCSpecifics.class, lookup);
        waitUntil(() -> specs.findViewById(R.id.result_lay).getVisibility() == View.VISIBLE);
        assertEquals("NEHA KULKARNI", text(specs, R.id.owner_name_rc));
    }

    @Test
    public void oneDigitDistrictCodeIsSearchedWithItsZero() {
        // The one-digit district "1" is padded to "01", so "KA1MJ4321" is looked up as KA01MJ.
        Intent lookup = nextStarted(search(new Intent(), "KA1MJ4321"));
        assertEquals("KA01MJ", lookup.getStringExtra("reg1"));
        RCSpecifics specs = start(RCSpecifics.class, lookup);
        waitUntil(() -> specs.findViewById(R.id.result_lay).getVisibility() == View.VISIBLE);
        assertEquals("ANANYA RAO", text(specs, R.id.owner_name_rc));
    }

    @Test
    public void mparivahanKindSendsTheWholeNumberAndTheScreenDividesIt() {
        LoadFirebase.getFirebase().setMarchAgain("mparivahan");
        Intent lookup = nextStarted(search(new Intent(), "KA01MJ4321"));
        // The mparivahan kind passes the whole number as "rcNum", and RCSpecifics divides it
        // itself.
        assertEquals("KA01MJ4321", lookup.getStringExtra("rcNum"));
        RCSpecifics specs = start(RCSpecifics.class, lookup);
        waitUntil(() -> specs.findViewById(R.id.result_lay).getVisibility() == View.VISIBLE);
        assertEquals("ANANYA RAO", text(specs, R.id.owner_name_rc));
    }

    @Test
    public void unknownNumberOpensNotFoundAndIsReported() {
        SearchRC searchRC = search(new Intent(), "KA05ZZ9999");
        RCSpecifics specs = start(RCSpecifics.class, nextStarted(searchRC));
        Intent notFound = nextStarted(specs);
        // An unknown number makes RCSpecifics start RegistrationNotFound with the number in
        // "vNum", then finish itself.
        assertEquals(RegistrationNotFound.class.getName(), notFound.getComponent().getClassName());
        assertEquals("KA05ZZ9999", notFound.getStringExtra("vNum"));
        assertTrue(specs.isFinishing());

        RegistrationNotFound screen = start(RegistrationNotFound.class, notFound);
        assertEquals("KA05ZZ9999 vehicle details not found in RTO database", text(screen, R.id.searched_number_rc));
        // The not-found report reaches the backend after the screen opens, so the test waits until
        // the number shows in its list.
        waitUntil(() -> Vehicles.notFoundNumbers().contains("KA05ZZ9999"));
    }

    @Test
    public void emptyOrInvalidNumberIsRefused() {
        SearchRC searchRC = search(new Intent(), "");
        // An empty field gets "Enter RC number", and "12345" gets "Number is not valid". Neither
        // starts a screen.
        assertEquals("Enter RC number", ShadowToast.getTextOfLatestToast());
        ((EditText) searchRC.findViewById(R.id.entered_rc)).setText("12345");
        searchRC.findViewById(R.id.search_rc).performClick();
        assertEquals("Number is not valid", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(searchRC).getNextStartedActivity());
    }

    @Test
    public void recentOpensItsDetailsWithoutLookup() throws Exception {
        // a vehicle the backend does not know: only the stored details can show it
        JSONObject rc = new JSONObject(vehicle("GJ01KP7777").toString()).put("rc_reg_no", "GJ01ZZ0001");
        // The record is copied through toString before its number is changed, so the table record
        // itself stays as read.
        RCSpecifics specs = openRecent(rc);
        assertEquals(View.VISIBLE, specs.findViewById(R.id.result_lay).getVisibility());
        assertEquals("GJ01ZZ0001", text(specs, R.id.reg_no_rc));
        assertEquals("KIRAN PATEL", text(specs, R.id.owner_name_rc));
    }

    @Test
    public void addToGarageThenDeleteFromGarage() throws Exception {
        // The garage starts with UP32GH1122, so the vehicle added next is card 1.
        OpenDoor.getInstance().storeInGarage(vehicle("UP32GH1122"), RuntimeEnvironment.getApplication());
        RCSpecifics specs = openRecent(vehicle("TN09BX2468"));
        specs.findViewById(R.id.add_to_garage).performClick();
        assertEquals("Added to garage", ShadowToast.getTextOfLatestToast());
        // Once the vehicle is added, its add button is hidden.
        assertEquals(View.GONE, specs.findViewById(R.id.add_to_garage).getVisibility());

        SearchRC searchRC = start(SearchRC.class, new Intent());
        searchRC.findViewById(R.id.garage_rc_lay).performClick();
        Garrage garage = start(Garrage.class, nextStarted(searchRC));
        RecyclerView.ViewHolder card = item(garage, R.id.rc_garrage, 1);
        assertEquals("TN09BX2468", ((TextView) card.itemView.findViewById(R.id.garrage_num_rc)).getText().toString());

        card.itemView.findViewById(R.id.del_from_garrage).performClick();
        // The delete confirmation is an AndroidX AlertDialog, and its positive button confirms.
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
        // The deleted card is hidden in place, and the stored garage drops to one vehicle.
        assertEquals(View.GONE, card.itemView.findViewById(R.id.garage_card_lay).getVisibility());
        assertEquals(1, OpenDoor.getInstance().readGarage(garage).length());

        // the other vehicle stays, and shows when the list binds its rows again
        assertEquals(1, ((RecyclerView) garage.findViewById(R.id.rc_garrage)).getAdapter().getItemCount());
        card = item(garage, R.id.rc_garrage, 0);
        assertEquals("UP32GH1122", ((TextView) card.itemView.findViewById(R.id.garrage_num_rc)).getText().toString());
        assertEquals(View.VISIBLE, card.itemView.findViewById(R.id.garage_card_lay).getVisibility());
    }

    @Test
    public void chosenHindiNamesTheSearchScreenAndARestartListsRecentsOnce() throws Exception {
        OpenDoor.getInstance().storeSearches(vehicle("MH12AB1234"), RuntimeEnvironment.getApplication());
        // The language is saved before the screen is built, so its first layout already uses Hindi
        // texts.
        RuntimeEnvironment.getApplication().getSharedPreferences("RTO_VIHAS", 0).edit().putString("Lang", "hi").commit();
        ActivityController<SearchRC> screen = Robolectric.buildActivity(SearchRC.class, new Intent()).setup();
        assertEquals("वाहन खोजें", text(screen.get(), R.id.rc_head));
        // After a full stop and restart the recent list still holds one entry, not the same search
        // twice.
        screen.pause().stop().restart().start().resume();
        assertEquals(1, ((RecyclerView) screen.get().findViewById(R.id.recentCycle)).getAdapter().getItemCount());
    }

    @Test
    public void usefulInformationCardOpensItsPageInTheChosenLanguage() throws Exception {
        SearchRC searchRC = start(SearchRC.class, new Intent());
        searchRC.findViewById(R.id.links_rc_lay).performClick();
        RCUsefullLinks links = start(RCUsefullLinks.class, nextStarted(searchRC));
        links.findViewById(R.id.ownership).performClick();
        RcWebView page = start(RcWebView.class, nextStarted(links));
        // RcWebView loads the asset URL for the ownership page. Opening the asset throws if the
        // file does not exist.
        assertEquals("file:///android_asset/ownership.html", shadowOf((WebView) page.findViewById(R.id.page_view)).getLastLoadedUrl());
        page.getAssets().open("ownership.html").close();

        links.getSharedPreferences("RTO_VIHAS", 0).edit().putString("Lang", "hi").commit();
        // A new links screen reads the saved "hi". Its Hindi title must appear on exactly one
        // view.
        RCUsefullLinks hindi = start(RCUsefullLinks.class, new Intent());
        ArrayList<View> title = new ArrayList<>();
        hindi.getWindow().getDecorView().findViewsWithText(title, "आरसी उपयोगी जानकारी", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, title.size());
        hindi.findViewById(R.id.dup_rc).performClick();
        assertEquals("file:///android_asset/duplicateRC_hi.html", nextStarted(hindi).getStringExtra("pageName"));
        hindi.getAssets().open("duplicateRC_hi.html").close();
    }

    @Test
    public void webAndSmsKindsOpenTheWebPageAndTheSmsApp() {
        LoadFirebase.getFirebase().setMarchAgain("web");
        SearchRC web = search(new Intent(), "DL3SCD5678");
        Intent webSearch = nextStarted(web);
        assertEquals(SearchWebView.class.getName(), webSearch.getComponent().getClassName());
        SearchWebView webView = start(SearchWebView.class, webSearch);
        WebView page = webView.findViewById(R.id.search_web);
        // The web kind opens SearchWebView on the URL from LoadFirebase's getWebViewURL.
        assertEquals(LoadFirebase.getFirebase().getWebViewURL(), shadowOf(page).getLastLoadedUrl());

        // a number whose end is not all digits: the page still finishes loading
        webView = start(SearchWebView.class, nextStarted(search(new Intent(), "MH12AB1234X")));
        page = webView.findViewById(R.id.search_web);
        // onPageFinished is called by hand for this number. Afterwards the page must be visible.
        shadowOf(page).getWebViewClient().onPageFinished(page, LoadFirebase.getFirebase().getWebViewURL());
        assertEquals(View.VISIBLE, page.getVisibility());

        LoadFirebase.getFirebase().setMarchAgain("sms");
        SearchRC sms = search(new Intent(), "DL3SCD5678");
        // The sms kind first asks for confirmation. Its positive button starts ACTION_SEND with
        // the body "VAHAN " plus the number, addressed to the configured SMS number as text.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent smsApp = nextStarted(sms);
        assertEquals(Intent.ACTION_SEND, smsApp.getAction());
        assertEquals("VAHAN DL3SCD5678", smsApp.getStringExtra("sms_body"));
        assertEquals(String.valueOf(LoadFirebase.getFirebase().getVahanSMSNum()), smsApp.getStringExtra("address"));
    }

    @Test
    public void servicesTabSearchesVehiclesAndInsurance() {
        MainEagle main = start(MainEagle.class, new Intent());
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.navigation_services);
        // Selecting the services tab adds its views later, so the test waits for searchVeh to
        // exist before tapping.
        waitUntil(() -> main.findViewById(R.id.searchVeh) != null);
        main.findViewById(R.id.searchVeh).performClick();
        assertEquals(SearchRC.class.getName(), nextStarted(main).getComponent().getClassName());
        main.findViewById(R.id.serchLice).performClick();
        assertEquals(DLRecent.class.getName(), nextStarted(main).getComponent().getClassName());

        main.findViewById(R.id.searchIns).performClick();
        SearchRC insurance = search(nextStarted(main), "UP32GH1122");
        RCSpecifics specs = start(RCSpecifics.class, nextStarted(insurance));
        // The insurance card's search carries "check" = "ins" to the details screen, which then
        // shows the rc_check_ins text.
        assertEquals("ins", specs.getIntent().getStringExtra("check"));
        waitUntil(() -> specs.findViewById(R.id.result_lay).getVisibility() == View.VISIBLE);
        assertEquals(specs.getString(R.string.rc_check_ins), text(specs, R.id.check_offer));
    }
}
