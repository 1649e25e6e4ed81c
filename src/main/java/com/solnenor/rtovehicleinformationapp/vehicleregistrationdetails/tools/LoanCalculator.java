/*
 * Treats the entered amount as a fixed monthly instalment and works back to the loan it repays.
 * From the instalment, a term of years plus months and an annual rate, it computes the total paid,
 * the principal as the present value of the instalments, and the interest as their difference.
 * Inputs are checked in a fixed order and only the first problem found is flagged. onCreate only
 * binds the views and wires the back, reset and calculate buttons.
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

public class LoanCalculator extends AppCompatActivity {
    ImageView emi_back, emiBackbtn;
    TextView loan_amount, total_interest, total_payment;
    EditText monthly_inve_amount, investment_period_year, investment_period_month, annual_rate;
    Button emi_calculate, emi_reset;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_calculator);
        monthly_inve_amount = findViewById(R.id.monthly_inve_amount);
        investment_period_year = findViewById(R.id.investment_period_year);
        investment_period_month = findViewById(R.id.investment_period_month);
        annual_rate = findViewById(R.id.annual_rate);
        emiBackbtn = findViewById(R.id.emiBack);
        emiBackbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        loan_amount = findViewById(R.id.emiloan_amount);
        total_interest = findViewById(R.id.emitotal_interest);
        total_payment = findViewById(R.id.emitotal_payment);
        emi_calculate = findViewById(R.id.emi_calculate);
        emi_reset = findViewById(R.id.emi_reset);
        emi_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetEmi();
            }
        });
        emi_calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calculateEmi();
            }
        });
    }

    private void calculateEmi() {
        boolean error = false;
        String mia = monthly_inve_amount.getText().toString();
        String ipy = investment_period_year.getText().toString();
        String ipm = investment_period_month.getText().toString();
        String ar = annual_rate.getText().toString();
        // Checks run in order: amount, then years, then months, then rate. Only the first empty
        // field gets an error, and "0" is refused only as an exact string, and only for the amount
        // and the rate.
        if (!mia.equals("") && !mia.equals("0")) {
            if (ipy.equals("")) {
                investment_period_year.setError("Enter a valid Time period.");
                error = true;
            } else if (ipm.equals("")) {
                investment_period_month.setError("Enter a valid Time period.");
                error = true;
            } else if (ar.equals("") || ar.equals("0")) {
                annual_rate.setError("Enter valid rate.");
                error = true;
            } else {
                error = false;
            }
            if (!error) {
                float amt;
                try {
                    amt = Float.parseFloat(mia);
                } catch (NumberFormatException e) {
                    monthly_inve_amount.setError("Enter a valid Amount.");
                    return;
                }
                if (ipy != null) {
                    // Both period fields must be plain digit strings, so signs, spaces and
                    // decimals are refused. If the year is not digits the error goes on the year
                    // field; otherwise it goes on the month field.
                    if (isNumeric(ipy) && isNumeric(ipm)) {
                        int years = Integer.parseInt(ipy);
                        int month = Integer.parseInt(ipm);
                        float rate;
                        try {
                            rate = Float.parseFloat(ar);
                        } catch (NumberFormatException e) {
                            annual_rate.setError("Enter valid rate.");
                            return;
                        }
                        // Example: 1000 a month for 1 year and 0 months at 12% gives mon = 12 and
                        // monthlyRate = 0.01. Then total_pay = 12000, total_amt = 1000 * (1 −
                        // 1.01^−12) / 0.01 ≈ 11255.08 and total_inte = 744.92. A term of 0 months
                        // gives 0 for all three.
                        int mon = years * 12 + month;
                        double total_pay = round(mon * amt,2);
                        // the loan that this monthly EMI repays over mon months at the monthly rate
                        double monthlyRate = rate / 1200.0;
                        double total_amt = round(amt * (1 - Math.pow(1 + monthlyRate, -mon)) / monthlyRate,2);
                        // Interest is the total paid beyond the principal, taken from the two
                        // values already rounded.
                        double total_inte = round(total_pay - total_amt,2);
                        loan_amount.setText("₹ " + total_amt);
                        total_interest.setText("₹ " + total_inte);
                        total_payment.setText("₹ " + total_pay);
                    } else {
                        (isNumeric(ipy) ? investment_period_month : investment_period_year).setError("Enter a valid Time period.");
                    }
                }
            }

        } else {
            monthly_inve_amount.setError("Enter a valid Amount.");
        }
    }
    /**
     * Needs one or more digits 0 to 9 and nothing else, so an empty string fails.
     */
    private boolean isNumeric(String str) {
        return str.matches("\\d+");
    }

    /**
     * Rounds half up to places decimals by scaling with 10^places, rounding to a long and dividing
     * back. A negative places throws IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        long factor = (long)Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    /**
     * Clears the four inputs and sets the three results back to "₹ 0".
     */
    private void resetEmi() {
        monthly_inve_amount.setText("");
        investment_period_year.setText("");
        investment_period_month.setText("");
        annual_rate.setText("");
        loan_amount.setText("₹ 0");
        total_interest.setText("₹ 0");
        total_payment.setText("₹ 0");
    }
}
