/*
 * Runs a GST calculator: the user picks one of four preset rates, then either adds GST to a net
 * amount or removes it from a gross amount. onCreate binds the views and sends each tap to a
 * handler. changeRate and setOperation store the choice in rateGst and operation and restyle the
 * buttons. calcualteMyGst then reads those two fields to print the tax, its CGST and SGST halves
 * and the final total, and resetMyGst restores the 5% rate and zeroed outputs.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.tools;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;

public class GstActivity extends AppCompatActivity {
    ImageView gstBackbtn;
    TextView amount, gstAmount, cgst, sgst, totalPayment, gst1, gst2, gst3, gst4, addtext, removetext;
    EditText initialAmount, gstRate;
    LinearLayout gst_rate1, gst_rate2, gst_rate3, gst_rate4, addgst, removegst;
    Button gst_reset, gst_calculate;
    /**
     * Current rate as a percentage. It starts at 5 to match the first rate circle, and only
     * changeRate and resetMyGst change it. The calculation reads this field, not the text of
     * gstRate.
     */
    float rateGst = 5;
    /**
     * False adds GST to the entered amount and true removes it; setOperation(1) and
     * setOperation(2) set it.
     */
    boolean operation = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gst);
        amount = findViewById(R.id.result_amount);
        gstAmount = findViewById(R.id.gst_amount);
        cgst = findViewById(R.id.cgst);
        sgst = findViewById(R.id.sgst);
        gstBackbtn = findViewById(R.id.gstBack);
        gstBackbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        totalPayment = findViewById(R.id.total_payment);
        initialAmount = findViewById(R.id.initial_amount);
        gstRate = findViewById(R.id.gst_rate);
        gst_rate1 = findViewById(R.id.gst_rate1);
        gst_rate2 = findViewById(R.id.gst_rate2);
        gst_rate3 = findViewById(R.id.gst_rate3);
        gst_rate4 = findViewById(R.id.gst_rate4);
        gst1 = findViewById(R.id.gst_t1);
        gst2 = findViewById(R.id.gst_t2);
        gst3 = findViewById(R.id.gst_t3);
        gst4 = findViewById(R.id.gst_t4);
        addgst = findViewById(R.id.add_gst);
        removegst = findViewById(R.id.remove_gst);
        addtext = findViewById(R.id.add_tx);
        removetext = findViewById(R.id.remove_tx);
        gst_reset = findViewById(R.id.gst_reset);
        gst_calculate = findViewById(R.id.gst_calculate);

        // The two buttons, the four rate circles and the add/remove toggle each call one handler.
        // The handlers share state only through rateGst and operation.
        gst_calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calcualteMyGst();
            }
        });
        gst_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetMyGst();
            }
        });
        gst_rate1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeRate(1);
            }
        });
        gst_rate2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeRate(2);
            }
        });

        gst_rate3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeRate(3);
            }
        });

        gst_rate4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeRate(4);
            }
        });

        addgst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setOperation(1);
            }
        });

        removegst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setOperation(2);
            }
        });

        // Concatenating the float shows the starting rate as "5.0", the same form changeRate and
        // resetMyGst write later.
        gstRate.setText("" + rateGst);
    }

    /**
     * Any value other than 1 or 2 changes nothing. The two sides swap the same pair of backgrounds
     * and text colours, so the chosen side shows ic_tools_addgs with white text and the other
     * shows ic_tools_remgs with primary-coloured text.
     */
    private void setOperation(int i) {
        if (i == 1) {
            operation = false;
            addgst.setBackgroundResource(R.drawable.ic_tools_addgs);
            addtext.setTextColor(getResources().getColor(R.color.white));
            removegst.setBackgroundResource(R.drawable.ic_tools_remgs);
            removetext.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (i == 2) {
            operation = true;
            addgst.setBackgroundResource(R.drawable.ic_tools_remgs);
            addtext.setTextColor(getResources().getColor(R.color.colorPrimary));
            removegst.setBackgroundResource(R.drawable.ic_tools_addgs);
            removetext.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Index 1 to 4 selects 5, 12, 18 or 28 percent, fills that circle and resets the other three
     * to the outline style. Any other index leaves the rate and styling as they are but still
     * rewrites gstRate.
     */
    private void changeRate(int i) {
        if (i == 1) {
            rateGst = 5;
            gst_rate1.setBackgroundResource(R.drawable.ic_home_circle_fill);
            gst1.setTextColor(getResources().getColor(R.color.white));
            gst_rate2.setBackgroundResource(R.drawable.ic_home_circle_options);
            gst2.setTextColor(getResources().getColor(R.color.colorPrimary));
            gst_rate3.setBackgroundResource(R.drawable.ic_home_circle_options);
            gst3.setTextColor(getResources().getColor(R.color.colorPrimary));
            gst_rate4.setBackgroundResource(R.drawable.ic_home_circle_options);
            gst4.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (i == 2) {
            rateGst = 12;
            gst_rate2.setBackgroundResource(R.drawable.ic_home_circle_fill);
            gst2.setTextColor(getResources().getColor(R.color.white));
            gst_rate1.setBackgroundResource(R.drawable.ic_home_circle_options);
            gst1.setTextColor(getResources().getColor(R.color.colorPrimary));
            gst_rate3.setBackgroundResource(R.drawable.ic_home_circle_options);
            gst3.setTextColor(getResources().getColor(R.color.colorPrimary));
            gst_rate4.setBackgroundResource(R.drawable.ic_home_circle_options);
            gst4.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (i == 3) {
            rateGst = 18;
            gst_rate3.setBackgroundResource(R.drawable.ic_home_circle_fill);
            gst3.setTextColor(getResources().getColor(R.color.white));
            gst_rate1.setBackgroundResource(R.drawable.ic_home_circle_options);
            gst1.setTextColor(getResources().getColor(R.color.colorPrimary));
            gst_rate2.setBackgroundResource(R.drawable.ic_home_circle_options);
            gst2.setTextColor(getResources().getColor(R.color.colorPrimary));
            gst_rate4.setBackgroundResource(R.drawable.ic_home_circle_options);
            gst4.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (i == 4) {
            rateGst = 28;
            gst_rate4.setBackgroundResource(R.drawable.ic_home_circle_fill);
            gst4.setTextColor(getResources().getColor(R.color.white));
            gst_rate1.setBackgroundResource(R.drawable.ic_home_circle_options);
            gst1.setTextColor(getResources().getColor(R.color.colorPrimary));
            gst_rate2.setBackgroundResource(R.drawable.ic_home_circle_options);
            gst2.setTextColor(getResources().getColor(R.color.colorPrimary));
            gst_rate3.setBackgroundResource(R.drawable.ic_home_circle_options);
            gst3.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        gstRate.setText("" + rateGst);

    }

    /**
     * Goes back to the first rate through changeRate so the highlighted circle matches rateGst,
     * then zeroes the result labels and empties the amount. The add/remove mode is left as the
     * user last chose it.
     */
    private void resetMyGst() {
        rateGst = 5;
        changeRate(1);
        amount.setText("₹ 0");
        gstAmount.setText("₹ 0");
        cgst.setText("₹ 0");
        sgst.setText("₹ 0");
        totalPayment.setText("₹ 0");
        initialAmount.setText("");
        gstRate.setText("" + rateGst);

    }

    /**
     * Only the exact strings "" and "0" are refused here, so "0.0" passes and gives all-zero
     * results. Non-numeric text is caught by the parse below. Either failure marks the amount
     * field and leaves the old results on screen.
     */
    private void calcualteMyGst() {
        String amt = initialAmount.getText().toString();
        if (!amt.equals("") && !amt.equals("0")) {
            float amount;
            try {
                amount = Float.parseFloat(amt);
            } catch (NumberFormatException e) {
                initialAmount.setError("Enter Valid amount");
                return;
            }
            // removing takes out the GST that an inclusive amount holds
            double gst = round(rateGst * amount / (operation ? 100 + rateGst : 100), 2);
            double cgst1 = round(gst / 2.0, 2);
            double sgst1 = round(gst / 2.0, 2);
            double tp = 0;
            // Removing subtracts the tax and adding adds it, so in the examples above 1180 − 180 =
            // 1000 and 1000 + 180 = 1180.
            if (operation) {
                tp = round(amount - gst, 2);
            } else if (!operation) {
                tp = round(amount + gst, 2);
            }
            // The local float named amount hides the TextView field, so this. is needed to reach
            // the label. The float prints with a decimal point, for example "₹ 1000.0".
            this.amount.setText("₹ " + amount);
            gstAmount.setText("₹ " + gst);
            cgst.setText("₹ " + cgst1);
            sgst.setText("₹ " + sgst1);
            totalPayment.setText("₹ " + tp);

        } else {
            initialAmount.setError("Enter Valid amount");
        }
    }

    /**
     * Rounds half up by scaling by 10^places, rounding to a long and scaling back: round(180.456,
     * 2) goes to 18045.6, then 18046, then 180.46. A negative places throws
     * IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        long factor = (long)Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
