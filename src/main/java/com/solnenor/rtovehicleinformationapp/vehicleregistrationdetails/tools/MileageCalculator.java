/*
 * Computes fuel efficiency as distance driven divided by fuel used, where the distance is the end
 * odometer reading minus the start reading. Input problems are shown in the result text, not on
 * the fields. The back icon finishes the activity.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.tools;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;

public class MileageCalculator extends AppCompatActivity {
    ImageView mileageBack;
    private EditText startOdometerEditText, endOdometerEditText, fuelConsumedEditText;
    private TextView resultTextView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mileage_calculator);
        startOdometerEditText=findViewById(R.id.startOdometerEditText);
        endOdometerEditText=findViewById(R.id.endOdometerEditText);
        fuelConsumedEditText=findViewById(R.id.fuelConsumedEditText);
        resultTextView=findViewById(R.id.resultTextView);
        mileageBack=findViewById(R.id.mileageBack);


        Button button = findViewById(R.id.calculateButton);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calculateMileage();
            }
        });

        mileageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Empty input, unparsable numbers and zero fuel each put a string resource in the result and
     * stop. Example: start 1000, end 1450 and fuel 30 give 450 / 30 = 15.0. An end reading below
     * the start gives a negative result.
     */
    private void calculateMileage() {
        String startOdometer = startOdometerEditText.getText().toString();
        String endOdometer = endOdometerEditText.getText().toString();
        String fuelConsumed = fuelConsumedEditText.getText().toString();

        // Check if any field is empty
        if (!startOdometer.isEmpty() && !endOdometer.isEmpty() && !fuelConsumed.isEmpty()) {
            double startReading, endReading, gallonsUsed;
            try {
                startReading = Double.parseDouble(startOdometer);
                endReading = Double.parseDouble(endOdometer);
                gallonsUsed = Double.parseDouble(fuelConsumed);
            } catch (NumberFormatException e) {
                resultTextView.setText(R.string.invalid_fields_error);
                return;
            }
            // A zero divisor would give infinity or NaN rather than throw, so it is refused here.
            // "-0" also compares equal to 0 and is caught.
            if (gallonsUsed == 0) {
                resultTextView.setText(R.string.invalid_fields_error);
                return;
            }

            double distance = endReading - startReading;
            double mileage = distance / gallonsUsed;

            // Update the result TextView
            resultTextView.setText(getString(R.string.result_format, mileage));
        } else {
            // Show a message that all fields are required
             resultTextView.setText(R.string.empty_fields_error);
        }
    }
}
