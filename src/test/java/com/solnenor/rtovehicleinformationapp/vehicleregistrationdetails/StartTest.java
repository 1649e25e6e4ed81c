/*
 * Runs the start screen twice in one test. On the first run it shows the privacy text, an "Accept"
 * button and a visible privacy link, and accepting opens MainEagle with a four-item bottom
 * navigation. A second launch shows "Start" and hides the link, so the acceptance was stored. With
 * the sign-in flag not yet loaded (null), Start still goes straight to MainEagle.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.HomeActivity;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.MainEagle;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;

import org.junit.Test;

public class StartTest extends AppTestSupport {

    @Test
    public void firstRunAsksForPrivacyThenOpensMainScreen() {
        HomeActivity home = launch();
        TextView privacy = home.findViewById(R.id.textPrivacy);
        Button goToMain = home.findViewById(R.id.goToMain);
        assertEquals(home.getString(R.string.privacy_text), privacy.getText().toString());
        assertEquals("Accept", goToMain.getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.privacy_link).getVisibility());

        goToMain.performClick();
        Intent main = nextStarted(home);
        assertEquals(MainEagle.class.getName(), main.getComponent().getClassName());
        MainEagle mainEagle = start(MainEagle.class, main);
        BottomNavigationView navView = mainEagle.findViewById(R.id.nav_view);
        assertEquals(4, navView.getMenu().size());

        // This launch sees the acceptance made above, which is why the button text and link
        // visibility change.
        HomeActivity nextStart = launch();
        assertEquals("Start", ((Button) nextStart.findViewById(R.id.goToMain)).getText().toString());
        assertEquals(View.GONE, nextStart.findViewById(R.id.privacy_link).getVisibility());

        // the sign-in flag has not come yet
        LoadFirebase.getFirebase().setLoginAfterStart(null);
        // A null flag is treated like "false": the click opens MainEagle, not Login.
        nextStart.findViewById(R.id.goToMain).performClick();
        assertEquals(MainEagle.class.getName(), nextStarted(nextStart).getComponent().getClassName());
        // Sets the flag back to "false", the value SignInTest also leaves after each test.
        LoadFirebase.getFirebase().setLoginAfterStart("false");
    }
}
