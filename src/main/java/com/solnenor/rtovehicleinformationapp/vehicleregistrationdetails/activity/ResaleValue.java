/*
 * Estimates a vehicle's resale value from the purchase price and age the user types, using a fixed
 * depreciation table. The cat extra only picks the title: 2 for motorcycle, 3 for scooter and
 * anything else for car. calculateResale applies the same table to every kind when the button is
 * tapped.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;

public class ResaleValue extends AppCompatActivity {
    ImageView go_back;
    private EditText purchasePrice, vehicleAge;
    private TextView resaleTitle, resaleResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resale_value);
        go_back = findViewById(R.id.go_back);
        resaleTitle = findViewById(R.id.resale_title);
        purchasePrice = findViewById(R.id.purchase_price);
        vehicleAge = findViewById(R.id.vehicle_age);
        resaleResult = findViewById(R.id.resale_result);

        String cat = getIntent().getStringExtra("cat");
        if ("2".equals(cat)) {
            resaleTitle.setText(R.string.motorcycle_resale_value);
        } else if ("3".equals(cat)) {
            resaleTitle.setText(R.string.scooter_resale_value);
        } else {
            resaleTitle.setText(R.string.car_resale_value);
        }

        Button button = findViewById(R.id.calculate_resale);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calculateResale();
            }
        });

        go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    // depreciation on the purchase price by age, as motor insurance sets a vehicle's declared value
    private void calculateResale() {
        String price = purchasePrice.getText().toString();
        String age = vehicleAge.getText().toString();

        // Both fields must be filled, or the empty-fields message shows; text that does not parse
        // as a number shows the invalid-fields message instead.
        if (!price.isEmpty() && !age.isEmpty()) {
            double amount, years;
            try {
                amount = Double.parseDouble(price);
                years = Double.parseDouble(age);
            } catch (NumberFormatException e) {
                resaleResult.setText(R.string.invalid_fields_error);
                return;
            }
            int depreciation;
            // Each bound is inclusive, so exactly 1 year gives 15 percent and 1.1 years gives 20.
            // Zero or a negative age falls in the first band at 5 percent.
            if (years <= 0.5) depreciation = 5;
            else if (years <= 1) depreciation = 15;
            else if (years <= 2) depreciation = 20;
            else if (years <= 3) depreciation = 30;
            else if (years <= 4) depreciation = 40;
            else if (years <= 5) depreciation = 50;
            else {
                // Past five years no value is computed, and a fixed message shows instead.
                resaleResult.setText(R.string.resale_over_five_years);
                return;
            }
            // The price keeps 100 minus the rate, in percent: 500000 at 1.5 years is 20 percent,
            // giving 500000 × 80 / 100 = 400000, formatted by result_format after the rupee sign.
            resaleResult.setText("₹ " + getString(R.string.result_format, amount * (100 - depreciation) / 100));
        } else {
            resaleResult.setText(R.string.empty_fields_error);
        }
    }
}
