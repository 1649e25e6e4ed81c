/*
 * Lets the user pick the app language from a spinner. On start, the code stored under "Lang" in
 * the "RTO_VIHAS" preferences preselects the spinner. Once the user has touched the screen,
 * finishLang maps the selected label to "en" or "hi", saves it and applies it. Applying it
 * rewrites the app's resource configuration, closes the task's activities and restarts at
 * SplashRTO, so screens are rebuilt in the new language.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;

import java.util.Locale;

public class LanguageActivity extends AppCompatActivity {
    Spinner sprLang;
    Locale myLocale;
    String app_lang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        sprLang=findViewById(R.id.spinner_lang);

        SharedPreferences sharedPreferences=getSharedPreferences("RTO_VIHAS",MODE_PRIVATE);
        app_lang=sharedPreferences.getString("Lang","en");
        System.out.println(app_lang);
        // Spinner position follows the stored code: "hi" selects index 1, and anything else,
        // including the "en" default when nothing is saved, selects index 0.
        switch (app_lang)
        {
            case "hi":
                sprLang.setSelection(1);
                break;
            default:
                sprLang.setSelection(0);
                break;
        }

        sprLang.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Any touch or key event sets the flag read by finishLang; until then a call to finishLang
        // does nothing.
        userIsInteracting = true;
    }

    private boolean userIsInteracting;

    /**
     * Both the Latin labels and the escaped labels are accepted, and each pair maps to the same
     * code. The code is saved before setLocale so the choice survives the restart. A label
     * matching none of the four cases changes nothing.
     */
    private void setLang(String language)
    {
        switch (language)
        {
            case "English":
                getSharedPreferences("RTO_VIHAS",MODE_PRIVATE).edit().putString("Lang","en").apply();
                setLocale("en");
                break;
            case "Hindi":
                getSharedPreferences("RTO_VIHAS",MODE_PRIVATE).edit().putString("Lang","hi").apply();
                setLocale("hi");
                break;
            case "\u0905\u0902\u0917\u094d\u0930\u0947\u091c\u093c\u0940":
                getSharedPreferences("RTO_VIHAS",MODE_PRIVATE).edit().putString("Lang","en").apply();
                setLocale("en");
                break;
            case "\u0939\u093f\u0902\u0926\u0940":
                getSharedPreferences("RTO_VIHAS",MODE_PRIVATE).edit().putString("Lang","hi").apply();
                setLocale("hi");
                break;
        }
    }

    public void setLocale(String lang) {

        myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLocale(myLocale);
        }
        else
        {
            conf.locale = myLocale;
        }
        // updateConfiguration changes only the live Resources. The restart below makes screens
        // that already exist come back with strings for the new locale.
        res.updateConfiguration(conf, dm);

        // finishAffinity closes this activity and those below it in the task, and the new-task
        // intent starts the app again from SplashRTO.
        finishAffinity();
        Intent refresh = new Intent(this, SplashRTO.class);
        refresh.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(refresh);
    }


    public void finishLang(View view) {
        if (userIsInteracting) {
            setLang(sprLang.getSelectedItem().toString());
        }

    }
}
