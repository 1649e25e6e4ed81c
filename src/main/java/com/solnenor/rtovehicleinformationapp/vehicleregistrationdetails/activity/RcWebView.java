/*
 * Loads whatever address arrives in the "pageName" extra into a WebView. The back arrow calls
 * onBackPressed.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;

// Shows one of the information pages shipped in assets: extra pageName = file:///android_asset/<page>[_hi].html
public class RcWebView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rc_web_view);
        ImageView goBack = findViewById(R.id.go_back);
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        WebView pageView = findViewById(R.id.page_view);
        pageView.loadUrl(getIntent().getStringExtra("pageName"));
    }
}
