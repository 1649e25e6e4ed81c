/*
 * Displays one item's name, price, mileage, horsepower and picture, all taken as string extras
 * from the launching intent and shown without further processing.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;

public class UpComingFeatures extends AppCompatActivity {
    ImageView image_upcoming;
    TextView name_upcoming,price_upcoming,variant_bname,mileageUp,hpUp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_coming_features);

        image_upcoming = findViewById(R.id.image_upcoming);
        name_upcoming = findViewById(R.id.name_upcoming);
        price_upcoming = findViewById(R.id.price_upcoming);
        mileageUp = findViewById(R.id.mileageUp);
        hpUp = findViewById(R.id.hpUp);
        variant_bname = findViewById(R.id.variant_bname);
        // Only the "name" extra is checked for; the other extras are read unchecked and come back
        // null when absent.
        if (getIntent().hasExtra("name")){
            // The same name goes into two views, the title and the name field.
            variant_bname.setText(getIntent().getStringExtra("name"));
            name_upcoming.setText(getIntent().getStringExtra("name"));
            price_upcoming.setText(getIntent().getStringExtra("mPrice"));
            mileageUp.setText(getIntent().getStringExtra("mMileage"));
            hpUp.setText(getIntent().getStringExtra("mHorsePower"));
            // Glide loads the image asynchronously, tied to this activity's lifecycle.
            Glide.with(this).load(getIntent().getStringExtra("mImage")).into(image_upcoming);
        }
    }
}
