/*
 * Shows an age in whole years, months and days between two dates passed in as "d-M-yyyy" strings
 * under the extras "dobDateS" and "todayDateS". It parses both into calendars, counts the whole
 * months between them, moves the birth date forward by that many months, and takes what is left as
 * days; the back image only finishes the activity.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.tools;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Age_Result extends AppCompatActivity {
    ImageView go_back;
    TextView ageYears, ageMonths, ageDays;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age_result);
        ageYears = findViewById(R.id.ageYears);
        ageMonths = findViewById(R.id.ageMonths);
        ageDays = findViewById(R.id.ageDays);
        go_back = findViewById(R.id.go_back);
        go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //dates from AgeCalActivity, "d-M-yyyy"
        SimpleDateFormat sdf = new SimpleDateFormat("d-M-yyyy", Locale.getDefault());
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        try {
            dob.setTime(sdf.parse(getIntent().getStringExtra("dobDateS")));
            today.setTime(sdf.parse(getIntent().getStringExtra("todayDateS")));
        } catch (ParseException e) {
            // When a string fails to parse, the trace is printed and that calendar keeps the
            // current time it got from getInstance, and the count goes on with it.
            e.printStackTrace();
        }

        //whole months lived, then the days left after the last month day
        int months = (today.get(Calendar.YEAR) - dob.get(Calendar.YEAR)) * 12 + today.get(Calendar.MONTH) - dob.get(Calendar.MONTH);
        // One month fewer when today's day of month is still before the birth day, so the last
        // month counted is whole. Example: 31-1-2000 to 15-3-2024 gives 290, then 289 months, that
        // is 24 years 1 month.
        if (today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        // Adding 289 months to 31 January 2000 lands in February 2024, where day 31 is pulled back
        // to 29, so the gap left to 15-3-2024 is 15 days.
        dob.add(Calendar.MONTH, months);
        // Rounding rather than truncating keeps a day that is an hour short across a
        // daylight-saving change from making the count one day short.
        long days = Math.round((today.getTimeInMillis() - dob.getTimeInMillis()) / 86400000.0);

        ageYears.setText(String.valueOf(months / 12));
        ageMonths.setText(String.valueOf(months % 12));
        ageDays.setText(String.valueOf(days));
    }
}
