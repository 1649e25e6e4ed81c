/*
 * Shows one news item from string extras on the launching intent: the title and content go
 * straight into two TextViews, and the image address is handed to Glide. The back arrow only calls
 * onBackPressed, so leaving the screen returns to whatever started it.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;

// One news item, opened from the news strips and from a notification's newsID: extras nTitle, nImage, nContent
public class News extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        ImageView goBack = findViewById(R.id.go_back);
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.news_title)).setText(getIntent().getStringExtra("nTitle"));
        ((TextView) findViewById(R.id.news_content)).setText(getIntent().getStringExtra("nContent"));
        // Glide loads the image asynchronously into news_image and binds the request to this
        // activity's lifecycle, so the text appears before the picture.
        Glide.with(this).load(getIntent().getStringExtra("nImage")).into((ImageView) findViewById(R.id.news_image));
    }
}
