/*
 * Entry screen that asks the user to accept the privacy text once and then routes onward. A
 * boolean in the PrivacyPolicy preferences chooses between two views: the policy text, a link and
 * an Accept button, or a short tagline with Start. Pressing the button records acceptance and
 * opens MainEagle or Login, and then closes this screen. Launch extras are forwarded to MainEagle
 * only when they hold a newsID key. With no extras, the getLoginAfterStart value and the stored
 * mobile and token values decide whether Login comes first.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;

public class HomeActivity extends AppCompatActivity {

    Button goToMain;
    TextView textPrivacy;
    TextView privacy_link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        goToMain = findViewById(R.id.goToMain);
        textPrivacy = findViewById(R.id.textPrivacy);
        privacy_link = findViewById(R.id.privacy_link);

        SharedPreferences prefPrivacy = getSharedPreferences("PrivacyPolicy", MODE_PRIVATE);
        // Final so the click listener can read it; it reflects the stored value when the screen
        // was created.
        final boolean isPrivacy = prefPrivacy.getBoolean("isPrivacyPolicy", false);

        if (!isPrivacy) {
            textPrivacy.setText(getResources().getString(R.string.privacy_text));
            goToMain.setText("Accept");
            privacy_link.setVisibility(View.VISIBLE);
        } else {
            textPrivacy.setText("Find details for millions of vehicles");

            privacy_link.setVisibility(View.GONE);
            goToMain.setText("Start");
        }

        privacy_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://privacy.example/privacy-policy.html";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                // resolveActivity returns null when no app can open the link, which avoids the
                // ActivityNotFoundException startActivity would throw.
                if (i.resolveActivity(getPackageManager()) != null) {
                    startActivity(i);
                }
            }
        });

        goToMain.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (!isPrivacy) {
                    SharedPreferences.Editor preferencesEdit = getSharedPreferences("PrivacyPolicy", MODE_PRIVATE).edit();
                    preferencesEdit.putBoolean("isPrivacyPolicy", true);
                    // apply writes asynchronously, so the click isn't blocked and the next launch
                    // sees the flag set.
                    preferencesEdit.apply();
                }

                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    // Extras without newsID are dropped, and MainEagle gets a bare intent.
                    if (extras.containsKey("newsID")) {
                        startActivity(new Intent(HomeActivity.this, MainEagle.class).putExtras(extras));
                    } else {
                        startActivity(new Intent(HomeActivity.this, MainEagle.class));
                    }
                } else {

                    if (LoadFirebase.getFirebase().getLoginAfterStart() != null) {
                        // Only the exact string "true" enables the login check; any other value
                        // goes straight to MainEagle.
                        if (LoadFirebase.getFirebase().getLoginAfterStart().equals("true")) {
                            SharedPreferences prefMobile = getSharedPreferences("VIHAS_MOBILE", MODE_PRIVATE);
                            String mobile = prefMobile.getString("mobile", "");

                            SharedPreferences prefOTP = getSharedPreferences("VIHAS_OTP", MODE_PRIVATE);
                            String token = prefOTP.getString("token", "");

                            // Skipping Login needs both a stored mobile number and a token; an
                            // empty string is the default when either is absent.
                            if (mobile.equals("") || token.equals("")) {
                                startActivity(new Intent(HomeActivity.this, Login.class));
                            } else {
                                startActivity(new Intent(HomeActivity.this, MainEagle.class));
                            }
                        } else {
                            startActivity(new Intent(HomeActivity.this, MainEagle.class));
                        }
                    } else {
                        startActivity(new Intent(HomeActivity.this, MainEagle.class));
                    }
                }
                // Finishing removes this screen from the back stack, so Back from the next screen
                // does not return here.
                finish();

            }
        });

    }


}
