/*
 * Runs the phone-number step of sign-in. After a 10-character number is entered, it fetches an
 * access token, asks the server whether the number belongs to an existing citizen, requests a
 * sign-in or registration SMS, and opens Otp with the result. The steps chain through callbacks:
 * nexTokenGen, checkCitizen, citizenDataObserver, sendSmsAlert, then sendSmsObserver. Along the
 * way they share the "VIHAS_HEAD" preferences, the entered_mobile text, the isNew field and the
 * progress dialog. Token failures show a toast and close the screen; later failures dismiss the
 * dialog, show a toast and keep the screen open.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.retrofit.SendSMSModel;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.retrofit.ValidCitizenModel;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class Login extends AppCompatActivity {

    TextView entered_mobile;

    ProgressDialog dialog;
    /**
     * Both are copied from the launching intent's "fromS" and "searchNumber" extras and forwarded
     * unchanged to Otp; they stay empty when the extra is absent.
     */
    String fromScreen = "", searchNumber = "";
    /**
     * Set to "log" or "reg" by the citizen check and read in sendSmsObserver to pick the Otp mode.
     */
    public String isNew = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        sendOtp = findViewById(R.id.sendOtp);

        loginInstance = this;

        entered_mobile = findViewById(R.id.entered_mobile);

        sendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entered_mobile.getText().toString().equals("")) {
                    entered_mobile.setError("Enter mobile number");
                } else {
                    // The two bounds together require exactly 10 characters. "98765" puts an error
                    // on the field, while any 10-character text, digits or not, starts the
                    // request.
                    if (entered_mobile.getText().toString().length() >= 10 && entered_mobile.getText().toString().length() <= 10) {
                        nexTokenGen();
                        // The dialog is created after the request has started; it is closed later
                        // by showServersBusy or sendSmsObserver.
                        dialog = new ProgressDialog(Login.this);
                        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        dialog.setTitle("Loading");
                        dialog.setMessage("We are sending OTP");
                        dialog.setIndeterminate(true);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();

                    } else {
                        entered_mobile.setError("Wrong mobile number");
                    }
                }
            }
        });

        if (getIntent().hasExtra("fromS")) {
            fromScreen = getIntent().getStringExtra("fromS");
        }

        if (getIntent().hasExtra("searchNumber")) {
            searchNumber = getIntent().getStringExtra("searchNumber");
        }
    }

    Button sendOtp;

    /**
     * Static handle to the live screen, returned by getInstance and cleared in onDestroy.
     */
    public static Login loginInstance;

    public static Login getInstance() {
        return loginInstance;
    }

    private void nexTokenGen() {
        if (LoadFirebase.getFirebase().getTokenGenNex() != null) {
            String paramToke = LoadFirebase.getFirebase().getParamToke();
            RequestParams requestParams = new RequestParams();

            // The parameter string holds name~value pairs joined by "&": "a~1&b~2" gives a=1 and
            // b=2. A pair without "~" throws ArrayIndexOutOfBoundsException here.
            for (int i = 0; i < paramToke.split("&").length; i++) {
                requestParams.add(paramToke.split("&")[i].split("~")[0], paramToke.split("&")[i].split("~")[1]);
            }

            AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
            asyncHttpClient.addHeader("Authorization", "Basic " + LoadFirebase.getFirebase().getBasicToke());
            asyncHttpClient.addHeader("Content-Type", "application/x-www-form-urlencoded");
            // The token request times out after 15000 ms.
            asyncHttpClient.setTimeout(15000);
            asyncHttpClient.post(LoadFirebase.getFirebase().getTokenGenNex(), requestParams, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        String data = new String(responseBody);
                        JSONObject object = new JSONObject(data);
                        // The token is saved so sendSmsAlert can read it back later instead of
                        // receiving it as an argument.
                        SharedPreferences sharedPreferences = getSharedPreferences("VIHAS_HEAD", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("headAuth", object.getString("access_token"));
                        editor.apply();
                        checkCitizen(object.getString("access_token"));
                    } catch (Exception e) {
                        Toast.makeText(Login.this, "Try after some time", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    Toast.makeText(Login.this, "Try after some time", Toast.LENGTH_SHORT).show();
                    finish();
                }
            });
        } else {
            Toast.makeText(this, "Try after some time", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * The input needs at least four characters; shorter input throws
     * StringIndexOutOfBoundsException. For "12345678", the last four "5678" become "8765".
     */
    public static String reverseLastFourDigits(String input) {
        // Extracting the last four characters from the string
        String lastFourDigits = input.substring(input.length() - 4);
        // Reversing the order of the last four characters
        StringBuilder reversedNumber = new StringBuilder(lastFourDigits).reverse();
        return reversedNumber.toString();
    }

    /**
     * The input needs at least four characters. For "12345678", the first four "1234" become
     * "4321".
     */
    public static String reverseFirstFourDigits(String input) {
        // Extracting the first four characters from the string
        String firstFourDigits = input.substring(0, 4);
        // Reversing the order of the first four characters
        StringBuilder reversedNumber = new StringBuilder(firstFourDigits).reverse();
        return reversedNumber.toString();
    }


    private void checkCitizen(String access_token) {
        if (LoadFirebase.getFirebase().getCheckLogin() != null) {
            // The millisecond timestamp seeds the key, is sent with the request and names the
            // ViewModel. For a timestamp "12345678", the key is "8765" + "4321" + the
            // getAddStampFeb value.
            String currentTimeStamp = System.currentTimeMillis() + "";
            String key = reverseLastFourDigits(currentTimeStamp) + reverseFirstFourDigits(currentTimeStamp) + LoadFirebase.getFirebase().getAddStampFeb();
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonObject_data = new JSONObject();
            try {
                jsonObject.put("ctzMobile", entered_mobile.getText().toString());
                jsonObject.put("ctzMpinStatus", "false");
                jsonObject_data.put("mparCitizenUser", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ValidCitizenModel.Factory factory = new ValidCitizenModel.Factory(getApplication(), AES.encryptAndEncode(jsonObject_data, key), currentTimeStamp, access_token);
            // Keying the ViewModel by the timestamp gives each attempt its own instance instead of
            // one with an earlier reply.
            final ValidCitizenModel model = new ViewModelProvider(this, factory).get(currentTimeStamp, ValidCitizenModel.class);
            model.getReplyObservable().observe(this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    // The observer passes the key without the getAddStampFeb suffix;
                    // citizenDataObserver appends it again, so decryption uses the encryption key.
                    citizenDataObserver(s, reverseLastFourDigits(currentTimeStamp) + reverseFirstFourDigits(currentTimeStamp));
                }
            });
        }
    }


    /**
     * A null, empty, undecryptable or unparsable reply, or any statusCode other than CTZN001 and
     * CTZN099, ends in showServersBusy.
     */
    public void citizenDataObserver(String data, String key) {
        if (data != null) {
            if (!data.equals("")) {
                JSONObject jsonObject = null;
                String response = null;
                try {
                    jsonObject = new JSONObject(data);
                    response = AES.decodeAndDecrypt(jsonObject.getString("data"), key + LoadFirebase.getFirebase().getAddStampFeb());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (response == null) {
                    showServersBusy();
                    return;
                }

                try {
                    JSONObject object = new JSONObject(response);
                    // The mode is stored in isNew for sendSmsObserver and also passed to
                    // sendSmsAlert, where it chooses the SMS event.
                    if (object.getString("statusCode").equals("CTZN001")) {
                        //old User
                        isNew = "log";
                        sendSmsAlert("log");
                    } else if (object.getString("statusCode").equals("CTZN099")) {
                        //new user
                        isNew = "reg";
                        sendSmsAlert("reg");
                    } else {
                        showServersBusy();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    showServersBusy();
                }
            } else {
                showServersBusy();
            }
        } else {
            showServersBusy();
        }
    }

    /**
     * The dialog is dismissed only when the activity is not finishing and the dialog exists and is
     * showing; the toast appears every time.
     */
    private void showServersBusy() {
        if (!isFinishing() && dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        Toast.makeText(Login.this, "Servers are busy, Try after some times", Toast.LENGTH_SHORT).show();
    }

    /**
     * The parameter shadows the isNew field. The token is the one nexTokenGen saved, or "" if none
     * was saved. A fresh timestamp gives this request its own key and ViewModel, built the same
     * way as in checkCitizen.
     */
    private void sendSmsAlert(String isNew) {
        SharedPreferences sharedPreferences = getSharedPreferences("VIHAS_HEAD", MODE_PRIVATE);
        String access_token = sharedPreferences.getString("headAuth", "");
        String currentTimeStamp = System.currentTimeMillis() + "";
        String key = reverseLastFourDigits(currentTimeStamp) + reverseFirstFourDigits(currentTimeStamp) + LoadFirebase.getFirebase().getAddStampFeb();

        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject_data = new JSONObject();
        try {
            // "log" sends event CTZ_SIG; any other value sends CTZ_REG.
            if (isNew.equals("log")) {
                jsonObject.put("smsEvent", "CTZ_SIG");
                jsonObject.put("smsMobile", entered_mobile.getText().toString());
            } else {
                jsonObject.put("smsEvent", "CTZ_REG");
                jsonObject.put("smsMobile", entered_mobile.getText().toString());
            }
            jsonObject_data.put("smsAlert", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SendSMSModel.Factory factory = new SendSMSModel.Factory(getApplication(), AES.encryptAndEncode(jsonObject_data, key), currentTimeStamp, access_token);
        final SendSMSModel model = new ViewModelProvider(this, factory).get(currentTimeStamp, SendSMSModel.class);
        model.getReplyObservable().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                sendSmsObserver(s, reverseLastFourDigits(currentTimeStamp) + reverseFirstFourDigits(currentTimeStamp));
            }
        });
    }

    public void sendSmsObserver(String data, String key) {

        if (data != null) {
            if (!data.equals("")) {
                JSONObject jsonObject = null;
                String response = null;
                try {
                    jsonObject = new JSONObject(data);
                    response = AES.decodeAndDecrypt(jsonObject.getString("data"), key + LoadFirebase.getFirebase().getAddStampFeb());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (response == null) {
                    showServersBusy();
                    return;
                }

                try {
                    JSONObject object = new JSONObject(response);
                    // On AL001, the reply's recordId is forwarded as smsRecordID; a missing
                    // recordId throws JSONException and ends in showServersBusy.
                    if (object.getString("statusCode").equals("AL001")) {
                        //sms sent successfully
                        if (!isFinishing() && dialog != null) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                        // Both branches pass the same extras and differ only in fromOption,
                        // "login" or "register", chosen from the isNew field.
                        if (isNew.equals("log")) {
                            //old user
                            startActivity(new Intent(Login.this, Otp.class).putExtra("fromS", fromScreen).putExtra("searchNumber", searchNumber).putExtra("fromOption", "login").putExtra("smsRecordID", object.getString("recordId")).putExtra("mNumber", entered_mobile.getText().toString()));
                        } else {
                            //new user
                            startActivity(new Intent(Login.this, Otp.class).putExtra("fromS", fromScreen).putExtra("searchNumber", searchNumber).putExtra("fromOption", "register").putExtra("smsRecordID", object.getString("recordId")).putExtra("mNumber", entered_mobile.getText().toString()));
                        }
                        // finish takes this screen off the back stack, so going back from Otp does
                        // not return here.
                        finish();

                    } else {
                        // Any other status gets the same dismiss-and-toast handling as
                        // showServersBusy.
                        if (!isFinishing() && dialog != null) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                        Toast.makeText(Login.this, "Servers are busy, Try after some times", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    showServersBusy();
                }
            } else {
                showServersBusy();
            }
        } else {
            showServersBusy();
        }
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only if it still points here, so destroying an older instance does
        // not erase a newer one's handle.
        if (loginInstance == this) {
            loginInstance = null;
        }
        super.onDestroy();
    }
}
