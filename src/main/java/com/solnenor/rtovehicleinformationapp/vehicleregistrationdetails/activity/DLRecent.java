/*
 * Takes a licence number and a date of birth and opens RCSpecifics1 in "search" mode with both as
 * extras. The number is upper-cased and stripped of all whitespace. The date can only be set
 * through a date picker. Each onResume rebuilds the recent list from OpenDoor.readRecentDLs, so
 * licences saved while another screen was on top show up on return.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter.DLRecentAdapter;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.DLRecentBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Licence search: licence number and date of birth (dd-MM-yyyy, as RCSpecifics1 posts it), above the recent licences
public class DLRecent extends AppCompatActivity {
    private EditText enteredDl;
    private TextView dobDl, recentText;
    private RecyclerView recentDl;
    /**
     * Reused across resumes; readRecent clears it before refilling.
     */
    private List<DLRecentBean> dlList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dlrecent);
        ImageView goBack = findViewById(R.id.go_back);
        enteredDl = findViewById(R.id.entered_dl);
        dobDl = findViewById(R.id.dob_dl);
        recentText = findViewById(R.id.recent_text);
        recentDl = findViewById(R.id.recent_dl);
        Button searchDl = findViewById(R.id.search_dl);

        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        dobDl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens 18 years before today, on today's month and day.
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(DLRecent.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // DatePicker months start at 0, hence month + 1. For example, 5 March 1990
                        // comes in as (1990, 2, 5) and is shown as "05-03-1990".
                        dobDl.setText(String.format(Locale.US, "%02d-%02d-%d", day, month + 1, year));
                    }
                }, calendar.get(Calendar.YEAR) - 18, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });
        searchDl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes every whitespace run, not just the ends. For example, " mh 12 ab 1234 "
                // becomes "MH12AB1234".
                String dlNum = enteredDl.getText().toString().toUpperCase().trim().replaceAll("\\s+", "");
                String dob = dobDl.getText().toString();
                // If either field is empty, the user gets an error toast and stays on this screen.
                if (dlNum.equals("") || dob.equals("")) {
                    Toast.makeText(DLRecent.this, R.string.empty_fields_error, Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(DLRecent.this, RCSpecifics1.class).putExtra("type", "search").putExtra("dlNum", dlNum).putExtra("dob", dob));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the list is always read
        // fresh.
        readRecent();
    }

    private void readRecent() {
        dlList.clear();
        JSONArray jsonArray = OpenDoor.getInstance().readRecentDLs(this);
        if (jsonArray != null) {
            // Each entry needs all twelve keys. An entry missing any of them throws, is skipped
            // whole by the catch, and the loop goes on with the next one.
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject dl = jsonArray.getJSONObject(i);
                    dlList.add(new DLRecentBean(dl.getString("dl_no"), dl.getString("dl_tranact_at"), dl.getString("dl_name"), dl.getString("dl_date"),
                            dl.getString("dl_nontrans"), dl.getString("dl_nontrans_to"), dl.getString("dl_trans_from"), dl.getString("dl_trans_to"),
                            dl.getString("dl_hazor"), dl.getString("dl_hill"), dl.getString("dl_cov"), dl.getString("dl_status")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // The "recent" heading shows only when at least one licence was read.
        recentText.setVisibility(dlList.size() > 0 ? View.VISIBLE : View.GONE);
        // A new adapter is attached on each resume over the refilled list.
        recentDl.setLayoutManager(new LinearLayoutManager(this));
        recentDl.setAdapter(new DLRecentAdapter(dlList, this));
    }
}
