/*
 * Loads the games page address from the LoadFirebase singleton into a WebView. Scripts are enabled
 * and links are kept inside the view. If no address is available yet, the view stays empty.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;

// The games page of the slides (getUrlGamezop()) in a WebView
public class WebGamezop extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_gamezop);
        ImageView goBack = findViewById(R.id.go_back);
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        WebView gamezopWeb = findViewById(R.id.gamezop_web);
        // WebView settings have JavaScript off by default, so it must be switched on here.
        gamezopWeb.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        gamezopWeb.setWebViewClient(new WebViewClient());
        // Calls getUrlGamezop twice: once to check for null, and once to load.
        if (LoadFirebase.getFirebase().getUrlGamezop() != null) {
            gamezopWeb.loadUrl(LoadFirebase.getFirebase().getUrlGamezop());
        }
    }
}
