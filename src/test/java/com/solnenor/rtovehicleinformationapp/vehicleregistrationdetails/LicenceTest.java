/*
 * Robolectric tests that drive the driving-licence screens the way a user would. They cover the
 * DLRecent form through a lookup in RCSpecifics1 and back to its recent list, the ten-question
 * DLTest ending on DLTestResults, the CautionarySignals lists for each sign type, and the page
 * DLUsefullLinks picks for the app language. Helpers fill the form through its date picker, lay
 * out a RecyclerView so its rows exist, and answer the quiz with a chosen number of right answers.
 * State saved by one screen, such as a found licence or the "Lang" preference, is read by screens
 * started later in the same test.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.CautionarySignals;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.DLRecent;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.DLTest;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.DLTestResults;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.DLUsefullLinks;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.RCSpecifics1;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.DLTestBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LicenceTest extends AppTestSupport {

    @Before
    public void fillConfig() {
        launch();
    }

    /**
     * Reads a view's text as a String. It throws ClassCastException if the id is not a TextView,
     * and NullPointerException if the screen has no view with that id.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    // the form as ServicesFragment's serchLice opens it; the birth date comes from the date picker
    private DLRecent fillForm(String number, int year, int month, int day) {
        DLRecent form = start(DLRecent.class, new Intent(RuntimeEnvironment.getApplication(), DLRecent.class));
        ((EditText) form.findViewById(R.id.entered_dl)).setText(number);
        // A year of 0 skips the picker, so only the number is filled and the birth date stays
        // unset; the empty-field test relies on this.
        if (year > 0) {
            form.findViewById(R.id.dob_dl).performClick();
            // The tap on dob_dl opened the picker, so the latest dialog is that picker.
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePickerDialog months count from zero. The call (1990, 4, 12) means 12 May 1990,
            // which the form shows as "12-05-1990".
            picker.updateDate(year, month, day);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs queued main-looper work so the picked date is written into dob_dl before the
            // form is returned.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return form;
    }

    private static List<View> items(RecyclerView recycler) {
        // A RecyclerView has no children until it is measured and laid out. The exact 1080 x 4000
        // size gives room for the short lists in these tests, and only rows that fit are returned.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 4000);
        List<View> items = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) items.add(recycler.getChildAt(i));
        return items;
    }

    @Test
    public void knownLicenceIsShownSavedAndListed() {
        // The lower-case number with a space is shown as "MH1220150012345" on the result screen,
        // so the search upper-cases it and drops the space.
        DLRecent form = fillForm("mh12 20150012345", 1990, 4, 12);
        assertEquals("12-05-1990", text(form, R.id.dob_dl));
        form.findViewById(R.id.search_dl).performClick();
        RCSpecifics1 found = start(RCSpecifics1.class, nextStarted(form));
        // result_lay turns visible once the lookup has filled the screen; the field checks below
        // need that.
        waitUntil(() -> found.findViewById(R.id.result_lay).getVisibility() == View.VISIBLE);
        assertEquals("MH1220150012345", text(found, R.id.entered_number_rc));
        assertEquals("RAHUL SHARMA", text(found, R.id.name_dl));
        assertEquals("TO: 11-05-2030", text(found, R.id.non_trans_to_dl));
        assertEquals("MCWG,LMV", text(found, R.id.class_of_veh));

        // A new form after a successful lookup must list exactly that licence as its one recent
        // entry.
        DLRecent again = start(DLRecent.class, new Intent(found, DLRecent.class));
        List<View> recents = items(again.findViewById(R.id.recent_dl));
        assertEquals(1, recents.size());
        assertEquals("RAHUL SHARMA", ((TextView) recents.get(0).findViewById(R.id.name_rc)).getText().toString());
        // Tapping the recent card starts RCSpecifics1 with type "recentDL", which shows the saved
        // record. transaction_at is checked only here, on the stored copy.
        recents.get(0).performClick();
        Intent recent = nextStarted(again);
        assertEquals("recentDL", recent.getStringExtra("type"));
        RCSpecifics1 saved = start(RCSpecifics1.class, recent);
        assertEquals("RAHUL SHARMA", text(saved, R.id.name_dl));
        assertEquals("RTO, PUNE", text(saved, R.id.transaction_at));
    }

    @Test
    public void emptyFieldIsRefusedAndWrongBirthDateIsNotFound() {
        // The number is filled but the birth date is not, so the search is refused with a toast
        // and no screen starts.
        DLRecent form = fillForm("MH1220150012345", 0, 0, 0);
        form.findViewById(R.id.search_dl).performClick();
        assertEquals("Please fill all the fields", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        // The birth date is one day off (13 May instead of 12 May). The lookup screen starts, then
        // finishes itself with the not-found message.
        form = fillForm("MH1220150012345", 1990, 4, 13);
        form.findViewById(R.id.search_dl).performClick();
        RCSpecifics1 lookup = start(RCSpecifics1.class, nextStarted(form));
        waitUntil(lookup::isFinishing);
        assertEquals(lookup.getString(R.string.license_details_not_found), ShadowToast.getTextOfLatestToast());
    }

    // answers the first `right` questions with the right answer, the rest wrong; returns the results screen
    private DLTestResults answerTest(int right) {
        DLTest test = start(DLTest.class, new Intent(RuntimeEnvironment.getApplication(), DLTest.class));
        ViewGroup options = test.findViewById(R.id.options_lay);
        // DLTest asks ten questions, one at a time. The counter shows q+1 out of 10 while question
        // q is on screen.
        for (int q = 0; q < 10; q++) {
            // The options of each question are added after the previous answer, so the loop waits
            // for them before reading them.
            waitUntil(() -> options.getChildCount() > 0);
            assertEquals((q + 1) + "/10", text(test, R.id.q_count));
            // testList is read straight from the activity to learn each question's right answer.
            DLTestBean question = test.testList.get(q);
            for (int i = 0; i < options.getChildCount(); i++) {
                Button option = (Button) options.getChildAt(i);
                // Comparing two booleans picks the right option while q < right and a wrong one
                // after that. For example, right = 7 answers questions 0–6 correctly and 7–9
                // wrongly.
                if (option.getText().toString().equals(question.getqAnswer()) == q < right) {
                    option.performClick();
                    break;
                }
            }
        }
        // After the tenth answer DLTest starts DLTestResults.
        return start(DLTestResults.class, nextStarted(test));
    }

    @Test
    public void answeredTestShowsScoreAndPassOrFail() {
        // Seven right answers get "Well done!" and six get "Better luck next time", so together
        // these pin the pass mark between 6 and 7 out of 10.
        DLTestResults passed = answerTest(7);
        assertEquals("7/10", text(passed, R.id.score_text));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Well done!", ((TextView) popup.findViewById(R.id.congrats_head)).getText().toString());

        DLTestResults failed = answerTest(6);
        assertEquals("6/10", text(failed, R.id.score_text));
        popup = ShadowDialog.getLatestDialog();
        assertEquals("Better luck next time", ((TextView) popup.findViewById(R.id.congrats_head)).getText().toString());
    }

    @Test
    public void eachSignTypeListsOnlyItsOwnSigns() {
        // Each row holds the "type" extra, the expected title, and the four sign names in list
        // order.
        String[][] expected = {
                {"informatory", "Informatory signs", "Hospital", "Petrol pump", "Parking", "First aid post"},
                {"caution", "Cautionary signs", "Right hand curve", "School ahead", "Pedestrian crossing", "Narrow bridge"},
                {"mandatory", "Mandatory signs", "Stop", "Give way", "No entry", "Speed limit 50"},
                {"traffic", "Traffic signals", "Red light: stop", "Amber light: get ready to stop", "Green light: go", "Flashing amber: go on with caution"}};
        for (String[] type : expected) {
            CautionarySignals signs = start(CautionarySignals.class,
                    new Intent(RuntimeEnvironment.getApplication(), CautionarySignals.class).putExtra("type", type[0]));
            RecyclerView recycler = signs.findViewById(R.id.signs_recycler);
            waitUntil(() -> recycler.getAdapter() != null);
            assertEquals(type[1], text(signs, R.id.signs_title));
            List<String> names = new ArrayList<>();
            for (View item : items(recycler)) names.add(((TextView) item.findViewById(R.id.name_state)).getText().toString());
            // Comparing the whole list with subList(2, 6) checks that no sign of another type
            // shows and that the order holds.
            assertEquals(Arrays.asList(type).subList(2, 6), names);
        }
    }

    @Test
    public void licenceProceduresOpenTheirPageInTheAppLanguage() throws Exception {
        DLUsefullLinks links = start(DLUsefullLinks.class, new Intent(RuntimeEnvironment.getApplication(), DLUsefullLinks.class));
        links.findViewById(R.id.renew_dl).performClick();
        // Each procedure button passes its asset page through the "pageName" extra.
        assertEquals("file:///android_asset/dlRenewal.html", nextStarted(links).getStringExtra("pageName"));

        // commit writes synchronously, so the screen started next already reads "hi".
        links.getSharedPreferences("RTO_VIHAS", 0).edit().putString("Lang", "hi").commit();
        links = start(DLUsefullLinks.class, new Intent(links, DLUsefullLinks.class));
        links.findViewById(R.id.int_permit).performClick();
        String page = nextStarted(links).getStringExtra("pageName");
        // With Hindi chosen, the page name gains the "_hi" suffix.
        assertEquals("file:///android_asset/internationalPermit_hi.html", page);
        // Opening the asset fails if the file is missing. read() > 0 also requires it to be
        // non-empty, since read returns -1 at end of stream.
        assertTrue(links.getAssets().open(page.replace("file:///android_asset/", "")).read() > 0);
    }
}
