/*
 * Tests that reach My Vehicles and Celebrity Cars from the main screen's options menu, after
 * passing from HomeActivity through its goToMain button. One test adds a vehicle from an RC lookup
 * and checks its card, where the sync label depends on a saved mobile number and token. The other
 * follows a celebrity card: SearchRC forwards it at once to the details of that vehicle. Every
 * path is a chain of started intents, each opened with the inherited start helper.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.CelebrityCars;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.HomeActivity;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.MainEagle;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.MyVehicles;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.RCSpecifics;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.SearchRC;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MyVehiclesCelebrityTest extends AppTestSupport {

    // the app from its launcher to the main screen
    private static MainEagle main() {
        HomeActivity home = launch();
        home.findViewById(R.id.goToMain).performClick();
        return start(MainEagle.class, nextStarted(home));
    }

    // the screen an options-menu item of the main screen opens
    private static <T extends Activity> T fromMenu(MainEagle main, int item, Class<T> screen) {
        // Selects the menu item as a user tap would. The next check makes sure it targets the
        // expected class, so a wrong item fails there instead of as a bad cast.
        shadowOf(main).clickMenuItem(item);
        Intent intent = nextStarted(main);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    private static View card(Activity activity, int recyclerId, int position) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        // Measuring and laying out creates the view holders. A position that does not fit in 3000
        // px has no holder, and reading itemView then throws NullPointerException.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 3000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static RCSpecifics details(Intent intent) {
        RCSpecifics specs = start(RCSpecifics.class, intent);
        // Waits until result_lay is visible, meaning the lookup has filled the details.
        waitUntil(() -> specs.findViewById(R.id.result_lay).getVisibility() == View.VISIBLE);
        return specs;
    }

    @Test
    public void vehicleAddedFromDetailsIsInMyVehiclesLabelledBySignIn() {
        MainEagle main = main();
        MyVehicles empty = fromMenu(main, R.id.my_vehicles, MyVehicles.class);
        // Before anything is added, the list is empty and the no_vehicles notice shows.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.no_vehicles).getVisibility());
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.my_vehicles_list)).getAdapter().getItemCount());

        // A SearchRC started with an empty Intent does a plain registration search.
        SearchRC searchRC = start(SearchRC.class, new Intent());
        ((EditText) searchRC.findViewById(R.id.entered_rc)).setText("KA01MJ4321");
        searchRC.findViewById(R.id.search_rc).performClick();
        details(nextStarted(searchRC)).findViewById(R.id.add_to_my_vehicles).performClick();
        assertEquals("Added to my vehicles", ShadowToast.getTextOfLatestToast());

        // The list is opened again through the menu, so the new screen reads the vehicle just
        // added.
        MyVehicles myVehicles = fromMenu(main, R.id.my_vehicles, MyVehicles.class);
        assertEquals(View.GONE, myVehicles.findViewById(R.id.no_vehicles).getVisibility());
        View card = card(myVehicles, R.id.my_vehicles_list, 0);
        assertEquals("KA01MJ4321", text(card, R.id.number_rc));
        assertEquals("ANANYA RAO", text(card, R.id.name_rc));
        assertEquals("DIESEL", text(card, R.id.type_rc));
        // With no mobile number or token saved, the card says "sync", and tapping it only asks the
        // user to log in.
        assertEquals("sync", text(card, R.id.sync));
        card.findViewById(R.id.sync).performClick();
        assertEquals("Login to sync your vehicles", ShadowToast.getTextOfLatestToast());

        // Tapping the card starts RCSpecifics with type "myVehicleRC", which shows the owner and
        // model found earlier.
        card.performClick();
        Intent open = nextStarted(myVehicles);
        assertEquals("myVehicleRC", open.getStringExtra("type"));
        RCSpecifics specs = details(open);
        assertEquals("ANANYA RAO", text(specs.getWindow().getDecorView(), R.id.owner_name_rc));
        assertEquals("HYUNDAI MOTOR INDIA LTD / CRETA 1.5 SX", text(specs.getWindow().getDecorView(), R.id.maker_model_rc));

        // signed in (what Otp saves): the same card says synced
        main.getSharedPreferences("VIHAS_MOBILE", Context.MODE_PRIVATE).edit().putString("mobile", "9876543210").commit();
        // With both values saved, a My Vehicles screen opened afterwards labels the same card
        // "synced".
        main.getSharedPreferences("VIHAS_OTP", Context.MODE_PRIVATE).edit().putString("token", "t0k3n").commit();
        assertEquals("synced", text(card(fromMenu(main, R.id.my_vehicles, MyVehicles.class), R.id.my_vehicles_list, 0), R.id.sync));
    }

    @Test
    public void celebrityCardEndsOnThatVehiclesDetails() {
        CelebrityCars celebrityCars = fromMenu(main(), R.id.celebrity_cars, CelebrityCars.class);
        assertEquals(10, ((RecyclerView) celebrityCars.findViewById(R.id.celeb_cars)).getAdapter().getItemCount());
        // Position 1 is the second celebrity card.
        View card = card(celebrityCars, R.id.celeb_cars, 1);
        assertEquals("Salman khan", text(card, R.id.garrage_name_rc));
        assertEquals("MH46Z2727", text(card, R.id.garrage_num_rc));

        card.performClick();
        Intent celeb = nextStarted(celebrityCars);
        assertEquals("MH46Z2727", celeb.getStringExtra("vNum"));
        // SearchRC started with a "vNum" extra finishes itself at once and forwards a lookup. The
        // "newCeleb" extra is the string "true", not a boolean.
        SearchRC searchRC = start(SearchRC.class, celeb);
        assertTrue(searchRC.isFinishing());
        Intent lookup = nextStarted(searchRC);
        assertEquals("true", lookup.getStringExtra("newCeleb"));
        RCSpecifics specs = details(lookup);
        assertEquals("MH46Z2727", text(specs.getWindow().getDecorView(), R.id.reg_no_rc));
        // The details show the owner in capitals, while the card shows "Salman khan" as typed.
        assertEquals("SALMAN KHAN", text(specs.getWindow().getDecorView(), R.id.owner_name_rc));
    }
}
