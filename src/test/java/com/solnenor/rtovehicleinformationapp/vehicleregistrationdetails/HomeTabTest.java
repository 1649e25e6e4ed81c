package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.Service.AlarmReceiver;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.CautionarySignals;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.DLTest;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.DLUsefullLinks;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.FuelCityList;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.HomeActivity;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.LanguageActivity;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.MainEagle;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.RCRecent;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.RCUsefullLinks;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.RTOStates;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.SearchRC;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.SplashRTO;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.VehicleResale;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.fragment.ServicesFragment;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.tools.AgeCalActivity;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.tools.BMIActivity;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.tools.GstActivity;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.tools.LoanCalculator;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.tools.MileageCalculator;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Checks the main screen's home tab after a launch through the splash and home screens: the saved
 * city and its fuel prices, the city-change dialog and its stored choice, where each home button
 * leads, the daily reminder alarm and its notification, and the language switch. Prices and lists
 * come from the test backend, so the tests wait on the shown text rather than reading it at once.
 * Started screens are read from the queue of Intents each activity has started, one per click.
 */
public class HomeTabTest extends AppTestSupport {

    /**
     * Launches the app and presses the home screen's button to reach the main screen.
     */
    private MainEagle openMain() {
        HomeActivity home = launch();
        home.findViewById(R.id.goToMain).performClick();
        return start(MainEagle.class, nextStarted(home));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void homeTabShowsSavedCityPricesAndTheDialogChangesTheCity() {
        MainEagle main = openMain();
        // The first run shows Ahmedabad; the petrol price is awaited because it is fetched, and
        // diesel is read once petrol is in.
        assertEquals("Ahmedabad, Gujarat", text(main, R.id.cityNameTop));
        waitUntil(() -> text(main, R.id.petrolPrice).equals("94.49"));
        assertEquals("90.17", text(main, R.id.dieselPrice));

        main.findViewById(R.id.locationChange).performClick();
        // The change-city dialog filters its list as the text changes; 'pune' in lower case leaves
        // exactly one city.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.cityText)).setText("pune");
        RecyclerView cities = dialog.findViewById(R.id.cityOnlyList);
        // A measure spec of 0 is UNSPECIFIED with no size; together with the layout that follows,
        // the list binds its rows so the first holder can be clicked.
        cities.measure(0, 0);
        cities.layout(0, 0, 600, 1200);
        assertEquals(1, cities.getAdapter().getItemCount());
        // Choosing the city updates both labels, fetches its prices and stores the name in the
        // 'Fuel' preferences under 'cityName'.
        cities.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Pune, Maharashtra", text(main, R.id.cityNameTop));
        assertEquals("Pune, Maharashtra", text(main, R.id.showAllcities));
        waitUntil(() -> text(main, R.id.petrolPrice).equals("104.04"));
        assertEquals("Pune, Maharashtra", main.getSharedPreferences("Fuel", Context.MODE_PRIVATE).getString("cityName", ""));

        // A fresh main screen with an empty Intent reads the stored city, so the choice outlives
        // the screen that made it.
        MainEagle again = start(MainEagle.class, new Intent());
        assertEquals("Pune, Maharashtra", text(again, R.id.cityNameTop));
        waitUntil(() -> text(again, R.id.petrolPrice).equals("104.04"));
        assertEquals("90.57", text(again, R.id.dieselPrice));
    }

    @Test
    public void eachHomeButtonOpensItsScreen() {
        MainEagle main = openMain();
        // Each pair is a button and where it must lead: an activity class, or a link string
        // compared with the data of the started Intent; the insurance and shop links come from the
        // remote settings the launch loaded.
        Object[][] buttons = {
                {R.id.searchRc, SearchRC.class}, {R.id.searchRcCard, SearchRC.class}, {R.id.loanOf, SearchRC.class},
                {R.id.resaleVal, VehicleResale.class}, {R.id.historyVeh, RCRecent.class}, {R.id.rcInfo, RCUsefullLinks.class},
                {R.id.dlInfo, DLUsefullLinks.class}, {R.id.rtoExam, DLTest.class}, {R.id.rtoInfo, RTOStates.class},
                {R.id.rtoQues, CautionarySignals.class}, {R.id.caution, CautionarySignals.class},
                {R.id.mandatory, CautionarySignals.class}, {R.id.traffic, CautionarySignals.class},
                {R.id.loanCalc, LoanCalculator.class}, {R.id.mileageCalc, MileageCalculator.class}, {R.id.gstCalc, GstActivity.class},
                {R.id.ageCalc, AgeCalActivity.class}, {R.id.bmiAct, BMIActivity.class}, {R.id.showAllcities, FuelCityList.class},
                {R.id.carIns, LoadFirebase.getFirebase().getCarInsuranceLink()}, {R.id.bikeIns, LoadFirebase.getFirebase().getBikeInsuranceLink()},
                {R.id.sellCar, LoadFirebase.getFirebase().getSellCar()}, {R.id.carAccessories, LoadFirebase.getFirebase().getCarAccessories()},
                {R.id.buyBattery, LoadFirebase.getFirebase().getBuyBattery()}, {R.id.bikeLoan, LoadFirebase.getFirebase().getBikeLoan()},
                {R.id.drivingSchool, "geo:0,0?q=Driving School"}, {R.id.serviceCenter, "geo:0,0?q=Service Centers"}};
        // Registers a maps activity for each geo query aimed at the maps package, so the package
        // manager can resolve those Intents when the two place buttons send them.
        for (String place : new String[]{"Driving School", "Service Centers"}) {
            ResolveInfo maps = new ResolveInfo();
            maps.activityInfo = new ActivityInfo();
            maps.activityInfo.packageName = "com.google.android.apps.maps";
            maps.activityInfo.name = "Maps";
            shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("geo:0,0?q=" + place)).setPackage("com.google.android.apps.maps"), maps);
        }
        for (Object[] button : buttons) {
            main.findViewById((Integer) button[0]).performClick();
            // getNextStartedActivity removes the Intent it returns, so each click's Intent is read
            // once and the next step of the loop sees only its own.
            Intent opened = shadowOf(main).getNextStartedActivity();
            if (button[1] instanceof Class) {
                assertEquals(((Class<?>) button[1]).getName(), opened.getComponent().getClassName());
            } else {
                assertEquals(button[1], opened.getDataString());
            }
        }

        // The services link switches the bottom bar to the services item, and after idling the
        // container holds the services fragment.
        main.findViewById(R.id.viewServices).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_services, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ServicesFragment);
    }

    /**
     * Returns the last scheduled alarm whose PendingIntent targets AlarmReceiver, or null when
     * there is none; any other alarm is skipped.
     */
    private static ShadowAlarmManager.ScheduledAlarm dailyAlarm(Context app) {
        ShadowAlarmManager.ScheduledAlarm daily = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if (AlarmReceiver.class.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) daily = alarm;
        }
        return daily;
    }

    @Test
    public void dailyAlarmKeepsItsTimeOnRelaunchAndPostsNotificationThatOpensTheApp() throws Exception {
        launch();
        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager.ScheduledAlarm daily = dailyAlarm(app);
        // The reminder repeats once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, daily.getIntervalMs());
        // A minute passes before the second launch, so a launch that rescheduled from the current
        // time would show a later trigger.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        launch();
        assertEquals(daily.getTriggerAtMs(), dailyAlarm(app).getTriggerAtMs());
        // Firing the alarm's PendingIntent by hand runs the receiver, which posts the single
        // notification awaited here.
        daily.operation.send();
        waitUntil(() -> shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size() == 1);
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        Intent opens = shadowOf(notification.contentIntent).getSavedIntents()[0];
        // Tapping the notification starts the app at the splash screen, its normal entry.
        assertEquals(SplashRTO.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void choosingHindiRestartsTheAppInHindi() {
        MainEagle main = openMain();
        shadowOf(main).clickMenuItem(R.id.language);
        LanguageActivity language = start(LanguageActivity.class, nextStarted(main));
        ((Spinner) language.findViewById(R.id.spinner_lang)).setSelection(1);
        // A selection made in code is not a touch, so onUserInteraction is called in place of the
        // user's input.
        language.onUserInteraction();
        ViewGroup form = (ViewGroup) ((ViewGroup) language.findViewById(android.R.id.content)).getChildAt(0);
        // Clicks the third child of the screen's root layout, the control that applies the choice
        // and restarts the app.
        form.getChildAt(2).performClick();
        Intent restart = nextStarted(language);
        assertEquals(SplashRTO.class.getName(), restart.getComponent().getClassName());

        // Following the restart through the splash screen to the home screen shows resources in
        // Hindi, both the locale and the strings.
        SplashRTO splash = start(SplashRTO.class, restart);
        HomeActivity hindiHome = start(HomeActivity.class, nextStarted(splash));
        assertEquals("hi", hindiHome.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("वाहन खोजें", hindiHome.getString(R.string.search_vehicle));
    }
}
