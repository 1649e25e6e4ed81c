/*
 * Opens the licence procedure pages: onCreate reads the stored language code, then initVal
 * registers this activity as the click listener of six cards. onClick maps the clicked card's id
 * to a page base name, and openPage turns that name into an asset file address and starts
 * RcWebView with it under the "pageName" extra. The language code must be read before any card can
 * be clicked, which the order in onCreate ensures.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;

// Licence procedures, one card a page; pages shown by RcWebView from assets, in Hindi when the app language is Hindi
public class DLUsefullLinks extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each card sends its click to onClick through this activity, which implements
     * View.OnClickListener.
     */
    private CardView learnerLic, newDl, renewDl, dupDl, intPermit, addChangeDl;
    /**
     * Holds the language code read once in onCreate; any value other than "hi" selects the English
     * page.
     */
    String localLang;

    @Override
    public void onClick(View v) {

        // An id outside these six cases falls through and starts nothing.
        switch (v.getId()) {
            case R.id.learner_lic:
                openPage("learnerLicence");
                break;
            case R.id.new_dl:
                openPage("newDrivingLicence");
                break;
            case R.id.renew_dl:
                openPage("dlRenewal");
                break;
            case R.id.dup_dl:
                openPage("duplicateDL");
                break;
            case R.id.int_permit:
                openPage("internationalPermit");
                break;
            case R.id.add_change_dl:
                openPage("dlAddressChange");
                break;
        }
    }

    private void openPage(String page) {
        if (localLang.equals("hi")) {
            startActivity(new Intent(DLUsefullLinks.this, RcWebView.class).putExtra("pageName", "file:///android_asset/" + page + "_hi.html"));
        } else {
            startActivity(new Intent(DLUsefullLinks.this, RcWebView.class).putExtra("pageName", "file:///android_asset/" + page + ".html"));
        }
    }

    /**
     * Must run after setContentView, or every findViewById here returns null and
     * setOnClickListener throws.
     */
    private void initVal() {
        learnerLic = findViewById(R.id.learner_lic);
        learnerLic.setOnClickListener(this);
        newDl = findViewById(R.id.new_dl);
        newDl.setOnClickListener(this);
        renewDl = findViewById(R.id.renew_dl);
        renewDl.setOnClickListener(this);
        dupDl = findViewById(R.id.dup_dl);
        dupDl.setOnClickListener(this);
        intPermit = findViewById(R.id.int_permit);
        intPermit.setOnClickListener(this);
        addChangeDl = findViewById(R.id.add_change_dl);
        addChangeDl.setOnClickListener(this);
        ImageView goBack = findViewById(R.id.go_back);
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dlusefull_links);
        // The default "en" applies when no "Lang" value is stored, so localLang is set before
        // initVal enables clicks.
        localLang = getSharedPreferences("RTO_VIHAS", Context.MODE_PRIVATE).getString("Lang", "en");
        initVal();
    }
}
