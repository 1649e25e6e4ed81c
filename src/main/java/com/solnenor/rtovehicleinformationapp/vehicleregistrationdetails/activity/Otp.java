/*
 * Verifies a one-time code for the mobile number passed in the intent, then signs the citizen in
 * or registers them. The verify and resend taps each build a small JSON request and hand it to
 * call. call wraps the request under a named field, encrypts it with a timestamp-derived key and
 * starts one of four view models. answer decrypts the reply with that same key and picks the next
 * step: a matching verify reply chains a second call for login or register, and only that step's
 * success status stores the mobile number and token and opens MainEagle. smsRecordID is shared
 * state, and a successful resend replaces it, so later requests carry the new record.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.retrofit.ReSendSMSModel;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.retrofit.UserLoginModel;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.retrofit.UserUpdateLoginModel;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.retrofit.VerifyOtpModel;

import org.json.JSONException;
import org.json.JSONObject;

public class Otp extends AppCompatActivity {

    EditText entered_otp;
    /**
     * All three come from the launching intent in onCreate; smsRecordID is also overwritten by
     * answer after a resend, so verify and the follow-up login request send the latest record id.
     */
    String fromOption = "", smsRecordID = "", mNumber = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);

        fromOption = getIntent().getStringExtra("fromOption");
        smsRecordID = getIntent().getStringExtra("smsRecordID");
        mNumber = getIntent().getStringExtra("mNumber");

        TextView otp_info = findViewById(R.id.otp_info);
        otp_info.setText("Enter the OTP sent to +91 " + mNumber);
        entered_otp = findViewById(R.id.entered_otp);
        Button verifyOtp = findViewById(R.id.verifyOtp);
        TextView resendOtp = findViewById(R.id.resendOtp);

        verifyOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the length is checked here, so any six characters are sent; a shorter or
                // longer entry shows an error and sends nothing.
                if (entered_otp.getText().toString().length() != 6) {
                    entered_otp.setError("Enter the 6 digit OTP");
                } else {
                    JSONObject otpObject = new JSONObject();
                    try {
                        otpObject.put("smsRecordId", smsRecordID);
                        otpObject.put("smsMobile", mNumber);
                        otpObject.put("smsOtp", entered_otp.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    call("verify", "otpVerify", otpObject);
                }
            }
        });
        resendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject smsObject = new JSONObject();
                try {
                    smsObject.put("smsRecordId", smsRecordID);
                    smsObject.put("smsMobile", mNumber);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Resend sends the current record id and mobile under smsAlert, with no OTP.
                call("resend", "smsAlert", smsObject);
            }
        });
    }

    private void call(final String step, String name, JSONObject value) {
        // The saved header token goes with every request, or an empty string when none has been
        // saved.
        String access_token = getSharedPreferences("VIHAS_HEAD", MODE_PRIVATE).getString("headAuth", "");
        String currentTimeStamp = System.currentTimeMillis() + "";
        // The key is the two Login helpers applied to this millisecond timestamp, plus
        // LoadFirebase's getAddStampFeb value. It is final so the observer below decrypts the
        // reply with exactly the key this request was encrypted with, and the same timestamp is
        // passed to the factory.
        final String key = Login.reverseLastFourDigits(currentTimeStamp) + Login.reverseFirstFourDigits(currentTimeStamp) + LoadFirebase.getFirebase().getAddStampFeb();
        JSONObject jsonObject_data = new JSONObject();
        try {
            // The payload is wrapped as {name: value}, for example otpVerify holding smsRecordId,
            // smsMobile and smsOtp for a verify.
            jsonObject_data.put(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String dataEnc = AES.encryptAndEncode(jsonObject_data, key);
        Observer<String> observer = new Observer<String>() {
            @Override
            public void onChanged(String s) {
                answer(step, s, key);
            }
        };
        // Any step other than verify, resend or login, which here means register, falls to the
        // default case and uses UserUpdateLoginModel.
        switch (step) {
            case "verify":
                // The view model is keyed by the timestamp, so each call gets a new instance that
                // the factory builds with this request's data; reusing a key would return the
                // earlier model with its old request. The observer is tied to this activity's
                // lifecycle.
                new ViewModelProvider(this, new VerifyOtpModel.Factory(getApplication(), dataEnc, currentTimeStamp, access_token))
                        .get(currentTimeStamp, VerifyOtpModel.class).getReplyObservable().observe(this, observer);
                break;
            case "resend":
                new ViewModelProvider(this, new ReSendSMSModel.Factory(getApplication(), dataEnc, currentTimeStamp, access_token))
                        .get(currentTimeStamp, ReSendSMSModel.class).getReplyObservable().observe(this, observer);
                break;
            case "login":
                new ViewModelProvider(this, new UserLoginModel.Factory(getApplication(), dataEnc, currentTimeStamp, access_token))
                        .get(currentTimeStamp, UserLoginModel.class).getReplyObservable().observe(this, observer);
                break;
            default:
                new ViewModelProvider(this, new UserUpdateLoginModel.Factory(getApplication(), dataEnc, currentTimeStamp, access_token))
                        .get(currentTimeStamp, UserUpdateLoginModel.class).getReplyObservable().observe(this, observer);
                break;
        }
    }

    /**
     * The raw reply is a JSON object whose data field holds the encrypted body, and after
     * decryption its statusCode together with the step decides the outcome. A resend that does not
     * return AL001 ends in the busy toast, as does a login or register that does not return
     * CTZN001. Any parse, decryption or missing-field exception also ends in the busy toast.
     */
    private void answer(String step, String data, String key) {
        try {
            JSONObject object = new JSONObject(AES.decodeAndDecrypt(new JSONObject(data).getString("data"), key));
            String statusCode = object.getString("statusCode");
            if (step.equals("resend") && statusCode.equals("AL001")) {
                // The record id returned by the resend replaces the old one, so the next verify
                // matches it.
                smsRecordID = object.getString("recordId");
                Toast.makeText(this, "OTP sent again", Toast.LENGTH_SHORT).show();
            } else if (step.equals("verify") && statusCode.equals("OTP001")) {
                JSONObject userObject = new JSONObject();
                userObject.put("ctzMobile", mNumber);
                userObject.put("smsRecordId", smsRecordID);
                // A fromOption equal to login picks the login step; any other value becomes
                // register.
                call(fromOption.equals("login") ? "login" : "register", "mparCitizenUser", userObject);
            } else if (step.equals("verify")) {
                // Every other verify status, not only a mismatch, is reported as a wrong OTP.
                entered_otp.setError("Wrong OTP");
            } else if (statusCode.equals("CTZN001")) {
                // CTZN001 stores the mobile and the returned ctzToken in their own preference
                // files, then opens MainEagle and closes this screen, so going back does not
                // return here.
                getSharedPreferences("VIHAS_MOBILE", MODE_PRIVATE).edit().putString("mobile", mNumber).apply();
                getSharedPreferences("VIHAS_OTP", MODE_PRIVATE).edit().putString("token", object.getString("ctzToken")).apply();
                startActivity(new Intent(this, MainEagle.class));
                finish();
            } else {
                Toast.makeText(this, "Servers are busy, Try after some times", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, "Servers are busy, Try after some times", Toast.LENGTH_SHORT).show();
        }
    }
}
