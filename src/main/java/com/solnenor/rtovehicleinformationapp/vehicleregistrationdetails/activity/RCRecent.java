/*
 * Lists the vehicles stored as recent searches as cards, each built from a stored JSON object.
 * onCreate reads the array through OpenDoor and converts it with readVehicles into rcList. It
 * shows the empty message when nothing converted, then hands the list to RCRecentAdapter in its
 * recentScreen mode.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter.RCRecentAdapter;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.RCRecentBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// All the recent vehicle searches (OpenDoor.readRecentRCs); a card opens its details without a new lookup
public class RCRecent extends AppCompatActivity {

    RecyclerView rcRecentList;
    TextView noRecent;
    /**
     * Filled once in onCreate and then handed to the adapter; readVehicles only appends, so the
     * list must start empty or cards would be doubled.
     */
    private List<RCRecentBean> rcList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rcrecent);
        rcRecentList = findViewById(R.id.rc_recent_list);
        noRecent = findViewById(R.id.no_recent);
        ImageView goBack = findViewById(R.id.go_back);
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        readVehicles(OpenDoor.getInstance().readRecentRCs(this), rcList);
        // The empty message depends on what converted, not on the raw array, so an array whose
        // entries all fail to convert still shows it.
        noRecent.setVisibility(rcList.isEmpty() ? View.VISIBLE : View.GONE);

        rcRecentList.setLayoutManager(new LinearLayoutManager(this));
        rcRecentList.setAdapter(new RCRecentAdapter(rcList, this, "recentScreen"));
    }

    // the stored vehicles (recents, my vehicles) as the beans the lists show
    static void readVehicles(JSONArray jsonArray, List<RCRecentBean> rcList) {
        // A null array is caught by the loop test and adds nothing.
        for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                // Any missing key throws, and only that entry is skipped while the rest are kept.
                // The last argument is the index in the stored array, not in rcList: if entry 1
                // fails, the bean from entry 2 carries 2 but sits at list position 1.
                rcList.add(new RCRecentBean(jsonObject.getString("rc_reg_no"), jsonObject.getString("rc_owner_name"), jsonObject.getString("rc_fuel_type"),
                        jsonObject.getString("rc_vehicle_class"), jsonObject.getString("rc_vinsurance"), jsonObject.getString("rc_maker_model"),
                        jsonObject.getString("rc_reg_date"), jsonObject.getString("rc_chasi_no"), jsonObject.getString("rc_engine_no"),
                        jsonObject.getString("rc_reg_at"), jsonObject.getString("rc_incorrect"), jsonObject.getString("rc_steps"), jsonObject.getString("rc_extrainput"), i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
