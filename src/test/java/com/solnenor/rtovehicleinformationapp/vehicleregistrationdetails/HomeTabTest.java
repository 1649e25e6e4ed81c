package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.Service.AlarmReceiver;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.HomeActivity;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.LanguageActivity;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.MainEagle;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.SplashRTO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

public class HomeTabTest extends AppTestSupport {

    @Test
    public void dailyAlarmPostsNotificationThatOpensTheApp() throws Exception {
        launch();
        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm daily = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (AlarmReceiver.class.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) daily = alarm;
        }
        assertEquals(AlarmManager.INTERVAL_DAY, daily.getIntervalMs());
        daily.operation.send();
        waitUntil(() -> shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size() == 1);
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        Intent opens = shadowOf(notification.contentIntent).getSavedIntents()[0];
        assertEquals(SplashRTO.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void choosingHindiRestartsTheAppInHindi() {
        HomeActivity home = launch();
        home.findViewById(R.id.goToMain).performClick();
        MainEagle main = start(MainEagle.class, nextStarted(home));
        shadowOf(main).clickMenuItem(R.id.language);
        LanguageActivity language = start(LanguageActivity.class, nextStarted(main));
        ((Spinner) language.findViewById(R.id.spinner_lang)).setSelection(1);
        language.onUserInteraction();
        ViewGroup form = (ViewGroup) ((ViewGroup) language.findViewById(android.R.id.content)).getChildAt(0);
        form.getChildAt(2).performClick();
        Intent restart = nextStarted(language);
        assertEquals(SplashRTO.class.getName(), restart.getComponent().getClassName());

        SplashRTO splash = start(SplashRTO.class, restart);
        HomeActivity hindiHome = start(HomeActivity.class, nextStarted(splash));
        assertEquals("hi", hindiHome.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("वाहन खोजें", hindiHome.getString(R.string.search_vehicle));
    }
}
