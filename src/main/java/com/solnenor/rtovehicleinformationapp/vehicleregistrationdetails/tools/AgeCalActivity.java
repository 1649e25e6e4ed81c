/*
 * Lets the user pick a birth date, checks it is not after today, and opens Age_Result with both
 * dates as strings. Dates move as "day-month-year" strings built from the int fields: onCreate
 * fills today's fields and a fixed default birth date, the picker callback in onClick rewrites the
 * birth fields and dobDateS, and the calculate button passes the current strings to validate().
 * validate() parses them back, compares the days, and either starts Age_Result or marks the date
 * red with a toast.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.tools;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AgeCalActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView agecalBack,dobCal;
    Button calculate;
    TextView dobDate;
    /**
     * Both strings use an unpadded day and a one-based month, e.g. day 3 of the zero-based month 0
     * gives "3-1-" followed by the year; validate() parses them with dd-MM-yyyy.
     */
    public String dobDateS,todayDateS;

    int dobYear,dobMonth,dobDay;
    int todayYear,todayMonth,todayDay;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age_cal);

        agecalBack = findViewById(R.id.ageCalcBack);
        agecalBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        calculate = findViewById(R.id.calculate);

        //birth date text and calendar icon both open the date picker
        dobDate = findViewById(R.id.dob_date);
        dobDate.setOnClickListener(this);
        dobCal = findViewById(R.id.dobCal);
        dobCal.setOnClickListener(this);


        Calendar c = Calendar.getInstance(); //max date
        // The chained assignment sets both fields to the current value; the next line replaces
        // only the birth field, so today keeps the real date while the birth date gets a fixed
        // default.
        dobYear = todayYear = c.get(Calendar.YEAR);
        dobYear=1993;
        dobMonth = todayMonth = c.get(Calendar.MONTH);
        dobMonth=4;
        dobDay = todayDay = c.get(Calendar.DAY_OF_MONTH);
        dobDay=28;


        //set default birth date
        dobDate.setText(dobDay + "-" + (dobMonth + 1) + "-" + dobYear);
        dobDateS = dobDay + "-" + (dobMonth + 1) + "-" + dobYear;
        // Today is captured once here, not at each calculation.
        todayDateS = todayDay + "-" + (todayMonth + 1) + "-" + todayYear; //current date


        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads dobDateS at click time, so it sees the latest date chosen in the picker.
                validate(dobDateS, todayDateS);
            }
        });


    }

    @Override
    public void onClick(View v) {
        if (v==dobDate || v==dobCal) {
            // The picker opens at the current birth fields, so it reopens at the last chosen date.
            DatePickerDialog datePickerDialog = new DatePickerDialog(AgeCalActivity.this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int day) {
                    dobDate.setText(day + "-" + (month + 1) + "-" + year);
                    dobYear = year;
                    dobMonth = month;
                    dobDay = day;
                    // Resets the red colour set by a failed validation.
                    dobDate.setTextColor(Color.parseColor("#666666"));
                    dobDateS = dobDay + "-" + (dobMonth + 1) + "-" + dobYear;

                }
            }, dobYear, dobMonth, dobDay);
            datePickerDialog.show();
        }

    }


    public void  validate(String dobDateS, String todayDateS){
        //validate
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy",Locale.getDefault());

        Date dob = null;
        Date today = null;
        try {
            dob = sdf1.parse(dobDateS);
            today = sdf1.parse(todayDateS);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calA = Calendar.getInstance();
        calA.setTime(dob);
        int dayA = calA.get(Calendar.DAY_OF_MONTH);
        int monthA = calA.get(Calendar.MONTH);
        int yearA = calA.get(Calendar.YEAR);

        Calendar calB = Calendar.getInstance();
        calB.setTime(today);
        int dayB = calB.get(Calendar.DAY_OF_MONTH);
        int monthB = calB.get(Calendar.MONTH);
        int yearB = calB.get(Calendar.YEAR);

        Calendar calendar1 = Calendar.getInstance();

        Calendar calendar2 = Calendar.getInstance();

        // clear() zeroes the time fields, so the comparison below is by calendar day only; set()
        // rebuilds each date from its day, month and year.
        calendar1.clear();
        calendar1.set(yearA, monthA, dayA);

        calendar2.clear();
        calendar2.set(yearB, monthB, dayB);

        // Equal dates pass, so a birth date of today is accepted.
        if (calendar2.getTimeInMillis() >= calendar1.getTimeInMillis()) {
            //Yes, you select right date (SYSDATE >= Other date)
            Intent intent = new Intent(this, Age_Result.class);
            // Sends the fields, which hold the same strings the caller passed, under the keys
            // "dobDateS" and "todayDateS".
            intent.putExtra("dobDateS", this.dobDateS);
            intent.putExtra("todayDateS", this.todayDateS);
            startActivity(intent);
        } else {
            //Donot select right date (SYSDATE < Other date)
            dobDate.setTextColor(Color.parseColor("#ff0000"));
            Toast.makeText(getApplicationContext(), "BirthDate Should be less than today  date.", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // The back arrow's listener calls this, so both routes finish only this activity.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
