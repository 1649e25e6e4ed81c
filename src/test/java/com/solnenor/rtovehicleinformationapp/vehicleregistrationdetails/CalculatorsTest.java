package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.tools.AgeCalActivity;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.tools.Age_Result;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.tools.BMIActivity;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.tools.GstActivity;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.tools.LoanCalculator;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.tools.MileageCalculator;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.Period;

/**
 * Drives the calculator screens one by one: each test opens a tool activity directly, types into
 * its fields, presses its button and checks the shown result, error text or field error against
 * hand-worked figures. The age test also takes the Intent that the date screen starts and starts
 * the result screen with it, so the date strings pass between the two as they would on a device.
 * Backend start and stop and the looper-idling waits come from AppTestSupport.
 */
public class CalculatorsTest extends AppTestSupport {

    // as HomeFragment opens each tool
    private static <T extends Activity> T open(Class<T> tool) {
        // Builds the activity through create, start and resume with a plain explicit Intent that
        // carries no extras.
        return start(tool, new Intent(RuntimeEnvironment.getApplication(), tool));
    }

    /**
     * Sets the field's text directly, as if typed; any text watcher on the field still fires.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns null when the field has no error set, so an assertion can tell no error apart from
     * an error with empty text.
     */
    private static String error(Activity a, int id) {
        CharSequence e = ((TextView) a.findViewById(id)).getError();
        return e == null ? null : e.toString();
    }

    @Test
    public void mileageIsDistancePerLitreAndNeedsEveryField() {
        MileageCalculator m = open(MileageCalculator.class);
        type(m, R.id.startOdometerEditText, "1000");
        type(m, R.id.endOdometerEditText, "1450");
        type(m, R.id.fuelConsumedEditText, "30");
        m.findViewById(R.id.calculateButton).performClick();
        // (1450 - 1000) km over 30 litres is 15 km per litre, shown with two decimals.
        assertEquals("15.00", text(m, R.id.resultTextView));

        // An unparseable entry and an empty one each get their own message.
        type(m, R.id.fuelConsumedEditText, ".");
        m.findViewById(R.id.calculateButton).performClick();
        assertEquals("Please enter valid numbers", text(m, R.id.resultTextView));

        type(m, R.id.fuelConsumedEditText, "");
        m.findViewById(R.id.calculateButton).performClick();
        assertEquals("Please fill all the fields", text(m, R.id.resultTextView));
    }

    @Test
    public void loanRepaidByTheMonthlyEmiOverThePeriodAtTheRate() {
        LoanCalculator l = open(LoanCalculator.class);
        type(l, R.id.monthly_inve_amount, "5000");
        type(l, R.id.investment_period_year, "1");
        type(l, R.id.investment_period_month, "6");
        type(l, R.id.annual_rate, "10");
        l.findViewById(R.id.emi_calculate).performClick();
        // The 90000 total is 5000 paid for 18 months, one year plus six. The loan amount is what
        // those payments are worth at 10% a year taken monthly, and the interest is the total less
        // that amount: 90000 - 83254.13 = 6745.87.
        assertEquals("₹ 90000.0", text(l, R.id.emitotal_payment));
        assertEquals("₹ 6745.87", text(l, R.id.emitotal_interest));
        assertEquals("₹ 83254.13", text(l, R.id.emiloan_amount));

        // Reset returns the total to its zero text.
        l.findViewById(R.id.emi_reset).performClick();
        assertEquals("₹ 0", text(l, R.id.emitotal_payment));
    }

    @Test
    public void loanMarksTheEmptyField() {
        LoanCalculator l = open(LoanCalculator.class);
        // With every field empty, the error lands on the amount field.
        l.findViewById(R.id.emi_calculate).performClick();
        assertEquals("Enter a valid Amount.", error(l, R.id.monthly_inve_amount));

        type(l, R.id.monthly_inve_amount, "5000");
        type(l, R.id.investment_period_month, "6");
        type(l, R.id.annual_rate, "10");
        l.findViewById(R.id.emi_calculate).performClick();
        // A missing year marks that field and leaves the total at zero, even though the month part
        // is filled.
        assertEquals("Enter a valid Time period.", error(l, R.id.investment_period_year));
        assertEquals("₹ 0", text(l, R.id.emitotal_payment));

        type(l, R.id.investment_period_year, "1");
        type(l, R.id.annual_rate, ".");
        l.findViewById(R.id.emi_calculate).performClick();
        assertEquals("Enter valid rate.", error(l, R.id.annual_rate));
        // With both amount and rate set to '.', the amount field carries the error.
        type(l, R.id.monthly_inve_amount, ".");
        l.findViewById(R.id.emi_calculate).performClick();
        assertEquals("Enter a valid Amount.", error(l, R.id.monthly_inve_amount));
    }

    @Test
    public void gstAddedOrRemovedAtTheChosenRate() {
        GstActivity g = open(GstActivity.class);
        // The rate starts at 5%: 150 × 5% = 7.5 GST, halved into 3.75 central tax, and 157.5 in
        // all.
        assertEquals("5.0", text(g, R.id.gst_rate));
        type(g, R.id.initial_amount, "150");
        g.findViewById(R.id.gst_calculate).performClick();
        assertEquals("₹ 7.5", text(g, R.id.gst_amount));
        assertEquals("₹ 3.75", text(g, R.id.cgst));
        assertEquals("₹ 157.5", text(g, R.id.total_payment));

        type(g, R.id.initial_amount, "1000");
        // The 18% button changes the rate shown; 1000 × 18% = 180, halved into 90 central and 90
        // state tax, total 1180.
        g.findViewById(R.id.gst_rate3).performClick();
        assertEquals("18.0", text(g, R.id.gst_rate));
        g.findViewById(R.id.gst_calculate).performClick();
        assertEquals("₹ 1000.0", text(g, R.id.result_amount));
        assertEquals("₹ 180.0", text(g, R.id.gst_amount));
        assertEquals("₹ 90.0", text(g, R.id.cgst));
        assertEquals("₹ 90.0", text(g, R.id.sgst));
        assertEquals("₹ 1180.0", text(g, R.id.total_payment));

        // an amount that holds 18% GST
        g.findViewById(R.id.remove_gst).performClick();
        // Removing GST treats 1000 as a base plus 18%: 1000 / 1.18 = 847.46 base and 152.54 tax,
        // with total_payment now holding the base.
        g.findViewById(R.id.gst_calculate).performClick();
        assertEquals("₹ 152.54", text(g, R.id.gst_amount));
        assertEquals("₹ 847.46", text(g, R.id.total_payment));

        type(g, R.id.initial_amount, ".");
        g.findViewById(R.id.gst_calculate).performClick();
        assertEquals("Enter Valid amount", error(g, R.id.initial_amount));
    }

    // the user taps the birth date and sets a date in the picker
    private static void pickBirthDate(AgeCalActivity a, LocalDate date) {
        // Opens the date picker from the birth-date field, sets the date on it and confirms.
        a.findViewById(R.id.dob_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker counts months from zero, hence the minus one.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the date-set callback has run and written the field before the
        // caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ageInYearsMonthsAndDaysFromThePickedBirthDate() {
        AgeCalActivity a = open(AgeCalActivity.class);
        // The field starts with a preset date in the same d-M-yyyy form, with no leading zeros,
        // that the result screen parses.
        assertEquals("28-5-1993", text(a, R.id.dob_date));
        // A birth day of 31 makes the result screen's month roll-back and month-end clamp come
        // into play whenever today's day is below 31.
        LocalDate dob = LocalDate.of(2000, 1, 31);
        LocalDate today = LocalDate.now();
        pickBirthDate(a, dob);
        assertEquals("31-1-2000", text(a, R.id.dob_date));
        a.findViewById(R.id.calculate).performClick();
        Intent result = nextStarted(a);
        assertEquals("31-1-2000", result.getStringExtra("dobDateS"));
        // Today's date is expected in the same form, built here from parts so single-digit days
        // and months have no leading zero.
        assertEquals(today.getDayOfMonth() + "-" + today.getMonthValue() + "-" + today.getYear(),
                result.getStringExtra("todayDateS"));

        Age_Result r = start(Age_Result.class, result);
        // Period.between counts whole months first and then the days after the last whole month,
        // the same order the result screen uses, so the two agree.
        Period age = Period.between(dob, today);
        assertEquals(String.valueOf(age.getYears()), text(r, R.id.ageYears));
        assertEquals(String.valueOf(age.getMonths()), text(r, R.id.ageMonths));
        assertEquals(String.valueOf(age.getDays()), text(r, R.id.ageDays));
    }

    @Test
    public void birthDateAfterTodayIsRefused() {
        AgeCalActivity a = open(AgeCalActivity.class);
        // Tomorrow is the nearest date that must be refused.
        pickBirthDate(a, LocalDate.now().plusDays(1));
        a.findViewById(R.id.calculate).performClick();
        assertEquals("BirthDate Should be less than today  date.", ShadowToast.getTextOfLatestToast());
        // Besides the toast, the field turns red and no next screen is started.
        assertEquals(Color.parseColor("#ff0000"), ((TextView) a.findViewById(R.id.dob_date)).getCurrentTextColor());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void bmiAndItsCategory() {
        BMIActivity b = open(BMIActivity.class);
        // Each row is a weight, the expected BMI text and its category at a fixed 175 cm, one row
        // per band: 70 / 1.75² = 22.86, 50 gives 16.33, 80 gives 26.12, 95 gives 31.02.
        String[][] cases = {{"70", "22.86", "Normal weight"}, {"50", "16.33", "Underweight"},
                {"80", "26.12", "Overweight"}, {"95", "31.02", "Obese"}};
        type(b, R.id.heightEditText, "175");
        for (String[] c : cases) {
            type(b, R.id.weightEditText, c[0]);
            b.findViewById(R.id.calculateButton).performClick();
            assertEquals(c[1], text(b, R.id.resultTextView));
            assertEquals(c[2], text(b, R.id.categoryTextView));
        }

        // A height of '.' fails to parse; an empty height is caught before parsing and also clears
        // the category.
        type(b, R.id.heightEditText, ".");
        b.findViewById(R.id.calculateButton).performClick();
        assertEquals("Please enter valid numbers", text(b, R.id.resultTextView));

        type(b, R.id.heightEditText, "");
        b.findViewById(R.id.calculateButton).performClick();
        assertEquals("Please fill all the fields", text(b, R.id.resultTextView));
        assertEquals("", text(b, R.id.categoryTextView));
    }
}
