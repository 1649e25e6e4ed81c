/*
 * Drives the sign-in screens through Robolectric: the start screen, then Login, then Otp,
 * following each intent the previous activity started and checking its target class or extras
 * before starting it. openLogin and sendOtp chain these steps so each test begins at the screen it
 * needs. The tests read the code the backend issued through SignIn.lastOtp, then check whether the
 * mobile number and a token were stored in the "VIHAS_MOBILE" and "VIHAS_OTP" preferences. The
 * sign-in-after-start flag is set through LoadFirebase.getFirebase(), and signInOff puts it back
 * to "false" after every test.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.HomeActivity;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.Login;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.MainEagle;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.Otp;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.SignIn;

public class SignInTest extends AppTestSupport {

    @After
    public void signInOff() {
        LoadFirebase.getFirebase().setLoginAfterStart("false");
    }

    private Login openLogin() {
        HomeActivity home = launch();
        // The flag is set after launch and before the click, so the click opens Login; with
        // "false" or null it opens MainEagle, as StartTest shows.
        LoadFirebase.getFirebase().setLoginAfterStart("true");
        home.findViewById(R.id.goToMain).performClick();
        Intent login = nextStarted(home);
        assertEquals(Login.class.getName(), login.getComponent().getClassName());
        return start(Login.class, login);
    }

    private Otp sendOtp(String mobile) {
        Login login = openLogin();
        ((EditText) login.findViewById(R.id.entered_mobile)).setText(mobile);
        login.findViewById(R.id.sendOtp).performClick();
        Intent otp = nextStarted(login);
        // Otp gets the number only through the "mNumber" extra, so the test checks that Login
        // passes it on unchanged.
        assertEquals(mobile, otp.getStringExtra("mNumber"));
        return start(Otp.class, otp);
    }

    @Test
    public void issuedOtpSignsInAndOpensMainScreen() {
        String mobile = "9876543210";
        Otp otp = sendOtp(mobile);
        ((EditText) otp.findViewById(R.id.entered_otp)).setText(SignIn.lastOtp(mobile));
        otp.findViewById(R.id.verifyOtp).performClick();
        assertEquals(MainEagle.class.getName(), nextStarted(otp).getComponent().getClassName());
        assertEquals(mobile, otp.getSharedPreferences("VIHAS_MOBILE", Context.MODE_PRIVATE).getString("mobile", ""));
        // A stored token is the sign of success; wrongOtpIsRefused checks that it stays empty.
        assertFalse(otp.getSharedPreferences("VIHAS_OTP", Context.MODE_PRIVATE).getString("token", "").isEmpty());
    }

    @Test
    public void aFailedSendIsToldAndCanBeTriedAgain() {
        Login login = openLogin();
        ((EditText) login.findViewById(R.id.entered_mobile)).setText("9000000001");
        String valid = LoadFirebase.getFirebase().getValidCitizenUrl();
        // a reply that does not decrypt
        LoadFirebase.getFirebase().setValidCitizenUrl(valid.replace("/citizen/valid", "/news"));
        login.findViewById(R.id.sendOtp).performClick();
        // The send finishes asynchronously, so the test waits for the toast before asserting.
        waitUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("Servers are busy, Try after some times", ShadowToast.getTextOfLatestToast());
        // The progress dialog must be closed after the failure, or the user could not retry.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        LoadFirebase.getFirebase().setValidCitizenUrl(valid);
        login.findViewById(R.id.sendOtp).performClick();
        // The retry with the real URL reaches Otp, so the failed send left the screen usable.
        assertEquals(Otp.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void mobileNumberMustHaveTenDigits() {
        Login login = openLogin();
        TextView mobile = login.findViewById(R.id.entered_mobile);
        mobile.setText("98765");
        login.findViewById(R.id.sendOtp).performClick();
        // "98765" has five digits, so the check fails before any request and only sets the field
        // error.
        assertEquals("Wrong mobile number", mobile.getError().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongOtpIsRefused() {
        String mobile = "9123456780";
        Otp otp = sendOtp(mobile);
        EditText entered = otp.findViewById(R.id.entered_otp);
        // This always differs from the issued code: if that is "000000" the test enters "111111",
        // otherwise "000000".
        entered.setText(SignIn.lastOtp(mobile).equals("000000") ? "111111" : "000000");
        otp.findViewById(R.id.verifyOtp).performClick();
        waitUntil(() -> entered.getError() != null);
        assertEquals("Wrong OTP", entered.getError().toString());
        assertNull(shadowOf(otp).getNextStartedActivity());
        // No token is stored when the code is refused.
        assertEquals("", otp.getSharedPreferences("VIHAS_OTP", Context.MODE_PRIVATE).getString("token", ""));
    }
}
