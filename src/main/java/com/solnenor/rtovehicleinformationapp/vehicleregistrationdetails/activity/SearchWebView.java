/*
 * Shows a web page in a WebView, taking the URL from LoadFirebase.getFirebase(), and hides the
 * WebView behind a loading TextView while each page loads. The inner CustomBrowser client switches
 * the two views at the start and finish of every page. It keeps followed links inside the same
 * WebView. On a certificate error it asks the user through a dialog, and both buttons cancel the
 * load. The static webInstance reference, set in onCreate, gives that dialog its context.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;

import java.util.Locale;

public class SearchWebView extends AppCompatActivity {
    WebView searchWeb;
    TextView  webLoad;
    /**
     * Assigned in onCreate before any URL is loaded, so it is already set when onReceivedSslError
     * builds its dialog on it; a newer instance of this activity replaces it.
     */
    static SearchWebView webInstance;
    String vehicleNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_web_view);
        searchWeb=findViewById(R.id.search_web);
        webLoad = findViewById(R.id.web_load);

        webInstance=this;
        // Null when the launching intent carries no "rcNum" extra, which is why onPageFinished
        // checks it before use.
        vehicleNum = getIntent().getStringExtra("rcNum");

        getWindow().setFeatureInt( Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);
        searchWeb.getSettings().setBuiltInZoomControls(true);
        // From here on, CustomBrowser's callbacks drive the show and hide switching between
        // webLoad and searchWeb.
        searchWeb.setWebViewClient(new CustomBrowser());

        searchWeb.getSettings().setLoadsImagesAutomatically(true);
        searchWeb.getSettings().setLoadWithOverviewMode(true);

        searchWeb.getSettings().setUseWideViewPort(true);
        searchWeb.getSettings().setJavaScriptEnabled(true);
        searchWeb.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        searchWeb.addJavascriptInterface(new CustomBrowser(), "HTMLOUT");

        // When LoadFirebase holds no URL, nothing is loaded and no CustomBrowser callback ever
        // runs.
        if (LoadFirebase.getFirebase().getWebViewURL()!=null) {
            searchWeb.loadUrl(LoadFirebase.getFirebase().getWebViewURL());
        }
    }
    public class  CustomBrowser extends WebViewClient{
        boolean flag=false;
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Every navigation, including each link caught by shouldOverrideUrlLoading, hides the
            // WebView and shows the loading text, so a partly rendered page is not visible;
            // onPageFinished reverses both.
            webLoad.setVisibility(View.VISIBLE);
            searchWeb.setVisibility(View.GONE);
            super.onPageStarted(view, url,favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Restores the state that onPageStarted changed, so the WebView is visible again once
            // the page is done.
            webLoad.setVisibility(View.GONE);
            searchWeb.setVisibility(View.VISIBLE);
            super.onPageFinished(view, url);
            if (vehicleNum!=null) {
                if (searchWeb != null) {
                    // Split the registration number where letters meet digits
                    try {
                        String[] parts = vehicleNum.split("(?<=\\D)(?=\\d)(?=\\d)");
                        String sqno = parts[0] + parts[1];
                        String adjustNumber = String.format(Locale.US, "%04d", Integer.valueOf(parts[2].replace(" ", "").trim()));
                    } catch (Exception e) {
                        try {
                            String[] parts = vehicleNum.split("(?<=\\D)(?=\\d)(?=\\d)");
                            String sqno = vehicleNum.split("(?<=\\D)(?=\\d)")[0];
                            String adjustNumber = String.format(Locale.US, "%04d", Integer.valueOf(parts[1].replace(" ", "").trim()));
                        } catch (Exception e1) {
                            // neither form: the number stays as it was typed
                        }
                    }
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url){
            // The URL is loaded into the same view and true is returned, so links stay in this
            // activity rather than going to another app; the load fires onPageStarted again.
            view.loadUrl(url);
            return true;
        }
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {

            final AlertDialog.Builder builder = new AlertDialog.Builder(webInstance);
            builder.setMessage("Web server ssl certificate is untrusted, so the page is not loaded.");
            builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancelling the handler stops the load, while the activity stays open on
                    // whatever the WebView showed before.
                    handler.cancel();
                }
            });
            builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                    // Besides cancelling the load, this closes the activity and returns to the
                    // screen that launched it.
                    SearchWebView.this.finish();
                }
            });
            final AlertDialog dialog = builder.create();
            dialog.show();

        }
    }
}
