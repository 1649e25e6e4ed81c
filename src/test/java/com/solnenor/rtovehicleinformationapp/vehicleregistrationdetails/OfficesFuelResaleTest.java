/*
 * Tests for RTO offices by state, fuel prices by city and by state, and resale estimates by
 * vehicle category. Each list row is flattened into one text with its TextViews joined by " | ",
 * so a whole row can be checked in one comparison. codesOf picks a state in RTOStates and opens
 * its RTOCodes screen, while resale and estimate drive the resale calculator. Some tests point a
 * LoadFirebase URL at another path to make a load fail, then check for the try-later toast.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.FuelCityList;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.FuelStateList;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.MainEagle;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.OpenDoor;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.RTOCodes;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.RTOStates;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.ResaleValue;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.VehicleResale;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowValueAnimator;

import java.util.ArrayList;
import java.util.List;

// RTOCodes and FuelStateList pulse their loading text until their list shows, which would keep the looper busy: no ObjectAnimator runs
@Config(shadows = OfficesFuelResaleTest.StillAnimator.class)
public class OfficesFuelResaleTest extends AppTestSupport {

    /**
     * Takes the place of ObjectAnimator in these tests. Its empty start means no animation
     * advances.
     */
    @Implements(ObjectAnimator.class)
    public static class StillAnimator extends ShadowValueAnimator {
        @Implementation
        protected void start() {
        }
    }

    @Before
    public void startApp() {
        launch();
        // Fuel data is held on the OpenDoor instance, so it is emptied before each test to keep
        // one test's prices out of the next.
        OpenDoor.getInstance().setFuelData("");
    }

    private static Intent open(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    // the texts of a list's rows (each row's TextViews joined by " | ")
    private static List<String> rows(RecyclerView list) {
        // A 20000 px height lets every row of these lists be laid out. A row left out would have
        // no view holder, and the loop below would throw NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> rows = new ArrayList<>();
        // Loops to the adapter's item count, not the child count, so a row that was not laid out
        // fails loudly instead of being skipped.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) rows.add(texts(list.findViewHolderForAdapterPosition(i).itemView));
        return rows;
    }

    /**
     * TextView subclasses return their own text. ViewGroups join their children's non-empty texts
     * in child order, so empty views add no extra " | ". Any other view gives "".
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder s = new StringBuilder();
        // Checking instanceof in the loop condition gives zero turns for a view that is not a
        // group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String t = texts(((ViewGroup) view).getChildAt(i));
            if (!t.isEmpty()) s.append(s.length() > 0 ? " | " : "").append(t);
        }
        return s.toString();
    }

    private static RecyclerView loaded(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        // The adapter is set once the data has loaded, so a non-null adapter means the list is
        // ready.
        waitUntil(() -> list.getAdapter() != null);
        return list;
    }

    private static RTOCodes codesOf(String state) {
        RTOStates states = start(RTOStates.class, open(RTOStates.class));
        RecyclerView list = states.findViewById(R.id.rto_states);
        // A state row holds one text, so the row text equals the state name. A name not in the
        // list gives -1, and the next line then throws NullPointerException.
        int position = rows(list).indexOf(state);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent codes = nextStarted(states);
        assertEquals(state, codes.getStringExtra("state"));
        return start(RTOCodes.class, codes);
    }

    @Test
    public void stateShowsItsOfficesInCodeOrderAndAnOfficeDialog() {
        RTOCodes codes = codesOf("Tamil Nadu");
        RecyclerView list = loaded(codes, R.id.rto_codes);
        List<String> offices = rows(list);
        // Tamil Nadu has four offices, sorted by code: TN-01, TN-02, TN-09, TN-10.
        assertEquals(4, offices.size());
        assertEquals("TN-01 | RTO Chennai Central | Ayanavaram, Chennai | 600023 | 044-26744001", offices.get(0));
        assertTrue(offices.get(1).startsWith("TN-02") && offices.get(2).startsWith("TN-09") && offices.get(3).startsWith("TN-10"));

        // Position 2 is TN-09. Tapping it opens a dialog with that office's code, name, address,
        // pin and phone.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("TN-09", ((TextView) dialog.findViewById(R.id.card_code_val)).getText().toString());
        assertEquals("RTO Chennai West", ((TextView) dialog.findViewById(R.id.card_code_name)).getText().toString());
        assertEquals("K K Nagar, Chennai", ((TextView) dialog.findViewById(R.id.card_code_address)).getText().toString());
        assertEquals("600078", ((TextView) dialog.findViewById(R.id.card_code_pin)).getText().toString());
        assertEquals("044-24741009", ((TextView) dialog.findViewById(R.id.card_code_phone)).getText().toString());
    }

    @Test
    public void stateWithoutOfficesSaysTryLater() {
        // A state with no offices makes RTOCodes finish itself with the try-after-some-time
        // message.
        RTOCodes codes = codesOf("Lakshadweep");
        waitUntil(codes::isFinishing);
        assertEquals(codes.getString(R.string.try_after_sometime), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void codesThatDoNotComeSayTryLater() {
        // Swapping "/codes" for "/closed" sends the request to another path. The outcome must
        // match a state with no offices.
        LoadFirebase.getFirebase().setCodesUrl(LoadFirebase.getFirebase().getCodesUrl().replace("/codes", "/closed"));
        RTOCodes codes = codesOf("Tamil Nadu");
        waitUntil(codes::isFinishing);
        assertEquals(codes.getString(R.string.try_after_sometime), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pricesWithoutCitiesAreNotKeptForTheNextVisit() {
        // The real prices URL is kept so it can be put back after the failing visit.
        String prices = LoadFirebase.getFirebase().getFuelAPINew();
        // The "/news" path answers without any cities, so FuelCityList finishes with the try-later
        // toast.
        LoadFirebase.getFirebase().setFuelAPINew(prices.replace("/fuel/prices", "/news"));
        FuelCityList first = start(FuelCityList.class, open(FuelCityList.class));
        waitUntil(first::isFinishing);
        assertEquals(first.getString(R.string.try_after_sometime), ShadowToast.getTextOfLatestToast());
        LoadFirebase.getFirebase().setFuelAPINew(prices);
        // The second visit, with the real URL, lists all ten cities. Nothing from the failed visit
        // was kept.
        FuelCityList again = start(FuelCityList.class, open(FuelCityList.class));
        assertEquals(10, rows(loaded(again, R.id.city_list)).size());
    }

    @Test
    public void allCitiesWithPricesAndTheFilterNarrowsThem() {
        FuelCityList cities = start(FuelCityList.class, open(FuelCityList.class));
        RecyclerView list = loaded(cities, R.id.city_list);
        List<String> all = rows(list);
        assertEquals(10, all.size());
        // A city row reads "City, State | price | price", with two prices per city.
        assertTrue(all.contains("Ahmedabad, Gujarat | 94.49 | 90.17"));
        assertTrue(all.contains("Mysore, Karnataka | 102.45 | 88.56"));

        ((EditText) cities.findViewById(R.id.search_city)).setText("pur");
        // Runs pending main-looper work so the list is narrowed before it is read. "pur" matches
        // only "Nagpur", not "Pune".
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Nagpur, Maharashtra | 103.96 | 90.52"), rows(list));
        ((EditText) cities.findViewById(R.id.search_city)).setText("");
        assertEquals(10, rows(list).size());
    }

    @Test
    public void fuelStateFromMenuOpensOnlyItsCities() {
        // MainEagle is built directly, and its options menu is created on a RoboMenu so the item
        // can be found and selected by calling onOptionsItemSelected.
        MainEagle main = Robolectric.buildActivity(MainEagle.class).setup().get();
        RoboMenu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        MenuItem fuelStates = menu.findItem(R.id.fuel_states);
        assertEquals("Fuel prices by state", fuelStates.getTitle().toString());
        main.onOptionsItemSelected(fuelStates);
        FuelStateList states = start(FuelStateList.class, nextStarted(main));
        RecyclerView list = loaded(states, R.id.state_list);
        List<String> names = rows(list);
        // The state list shows the four states that have prices, in alphabetical order.
        assertEquals(List.of("Gujarat", "Karnataka", "Maharashtra", "Tamil Nadu"), names);

        list.findViewHolderForAdapterPosition(names.indexOf("Maharashtra")).itemView.performClick();
        FuelCityList cities = start(FuelCityList.class, nextStarted(states));
        // Only Maharashtra's three cities show, in the order Mumbai, Pune, Nagpur, which is not
        // alphabetical.
        assertEquals(List.of("Mumbai, Maharashtra | 103.44 | 89.97", "Pune, Maharashtra | 104.04 | 90.57",
                "Nagpur, Maharashtra | 103.96 | 90.52"), rows(loaded(cities, R.id.city_list)));
    }

    private static ResaleValue resale(int row) {
        VehicleResale resale = start(VehicleResale.class, open(VehicleResale.class));
        // The row tapped on VehicleResale picks the category that ResaleValue works out.
        resale.findViewById(row).performClick();
        return start(ResaleValue.class, nextStarted(resale));
    }

    private static String estimate(ResaleValue screen, String price, String age) {
        ((EditText) screen.findViewById(R.id.purchase_price)).setText(price);
        ((EditText) screen.findViewById(R.id.vehicle_age)).setText(age);
        // Fills both fields, taps calculate, and returns whatever resale_result then shows,
        // whether an amount or an error.
        screen.findViewById(R.id.calculate_resale).performClick();
        return ((TextView) screen.findViewById(R.id.resale_result)).getText().toString();
    }

    @Test
    public void resaleValueByDepreciationPerCategory() {
        ResaleValue car = resale(R.id.carResale);
        assertEquals("Car resale value", ((TextView) car.findViewById(R.id.resale_title)).getText().toString());
        // 800000 at 2.5 years gives 560000, or 70%. A motorcycle of 100000 at 1 year keeps 85%,
        // and a scooter of 80000 at 0.5 years keeps 95%. Results show "₹ " and two decimals.
        assertEquals("₹ 560000.00", estimate(car, "800000", "2.5"));
        ResaleValue moto = resale(R.id.motoResale);
        assertEquals("Motorcycle resale value", ((TextView) moto.findViewById(R.id.resale_title)).getText().toString());
        assertEquals("₹ 85000.00", estimate(moto, "100000", "1"));
        ResaleValue scooter = resale(R.id.scootyResale);
        assertEquals("Scooter resale value", ((TextView) scooter.findViewById(R.id.resale_title)).getText().toString());
        assertEquals("₹ 76000.00", estimate(scooter, "80000", "0.5"));
        // An age of 6 years gives the over-five-years message instead of an amount.
        assertEquals(car.getString(R.string.resale_over_five_years), estimate(car, "800000", "6"));
    }

    @Test
    public void resaleRefusesAnEmptyOrUnreadableField() {
        ResaleValue car = resale(R.id.carResale);
        assertEquals(car.getString(R.string.empty_fields_error), estimate(car, "800000", ""));
        // "." cannot be read as a number and gets its own message, while an empty age gets
        // empty_fields_error.
        assertEquals("Please enter valid numbers", estimate(car, ".", "2"));
    }
}
