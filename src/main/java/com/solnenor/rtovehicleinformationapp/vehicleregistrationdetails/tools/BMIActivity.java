package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.tools;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;

/**
 * Computes body mass index from a weight in kilograms and a height in centimetres typed by the
 * user, and shows the value and one of four categories when the calculate button is pressed; the
 * back image finishes the activity.
 */
public class BMIActivity extends AppCompatActivity {
    ImageView go_back;
    private EditText weightEditText, heightEditText;
    private TextView resultTextView, categoryTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi);
        weightEditText = findViewById(R.id.weightEditText);
        heightEditText = findViewById(R.id.heightEditText);
        resultTextView = findViewById(R.id.resultTextView);
        categoryTextView = findViewById(R.id.categoryTextView);
        go_back = findViewById(R.id.go_back);

        Button button = findViewById(R.id.calculateButton);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calculateBmi();
            }
        });

        go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Reads both fields afresh on each press. An empty field shows the required-fields message and
     * an unparseable one the invalid message, and either way the category is cleared so no old
     * category stays beside an error.
     */
    private void calculateBmi() {
        String weight = weightEditText.getText().toString();
        String height = heightEditText.getText().toString();

        // Check if any field is empty
        if (!weight.isEmpty() && !height.isEmpty()) {
            double weightKg, heightM;
            try {
                weightKg = Double.parseDouble(weight);
                // Height is entered in centimetres, so 175 becomes 1.75 metres before squaring.
                heightM = Double.parseDouble(height) / 100;
            } catch (NumberFormatException e) {
                resultTextView.setText(R.string.invalid_fields_error);
                categoryTextView.setText("");
                return;
            }
            // Example: 70 kg at 175 cm gives 70 / 3.0625 = 22.857, which the tests see shown as
            // 22.86.
            double bmi = weightKg / (heightM * heightM);

            resultTextView.setText(getString(R.string.result_format, bmi));
            // The bands are checked in rising order, so each upper bound is exclusive: below 18.5
            // underweight, 18.5 up to 25 normal, 25 up to 30 overweight, 30 and above obese.
            if (bmi < 18.5) {
                categoryTextView.setText(R.string.bmi_underweight);
            } else if (bmi < 25) {
                categoryTextView.setText(R.string.bmi_normal);
            } else if (bmi < 30) {
                categoryTextView.setText(R.string.bmi_overweight);
            } else {
                categoryTextView.setText(R.string.bmi_obese);
            }
        } else {
            // Show a message that all fields are required
            resultTextView.setText(R.string.empty_fields_error);
            categoryTextView.setText("");
        }
    }
}
