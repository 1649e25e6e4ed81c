/*
 * Lists vehicle records saved locally, read as a JSON array through OpenDoor.readGarage. Each
 * object's thirteen rc_ string fields become one RCGarrageBean. An element that lacks a field or
 * isn't a JSON object is logged and skipped, so the list holds only complete rows. An empty array
 * shows the noVahan panel instead of the list. A null array leaves both views as the layout set
 * them, and the adapter and linear layout are attached in every case.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter.RCGarrageAdapter;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.RCGarrageBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Garrage extends AppCompatActivity {

    /**
     * Static handle to the last created instance, set in onCreate; nothing here clears it.
     */
    public static Garrage garrage;
    RCGarrageAdapter rcGarrageAdapter;
    RecyclerView rcGarrage;
    private List<RCGarrageBean> rcGarrageList = new ArrayList<>();

    ImageView goBack;
    CardView addToGarageG;
    LinearLayout noVahan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garrage);
        garrage = Garrage.this;

        rcGarrage = findViewById(R.id.rc_garrage);
        addToGarageG = findViewById(R.id.add_to_garage_g);
        noVahan = findViewById(R.id.no_vahan);

        goBack = findViewById(R.id.go_back);
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
            }
        });

        addToGarageG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        JSONArray jsonArray;
        jsonArray = OpenDoor.getInstance().readGarage(Garrage.this);
        if (jsonArray != null) {
            // Visibility is switched before parsing, so the list stays shown even if every row
            // fails and is skipped.
            if (jsonArray.length() > 0) {
                noVahan.setVisibility(View.GONE);
                rcGarrage.setVisibility(View.VISIBLE);
                for (int i = 0; i < jsonArray.length(); i++) {

                    try {
                        // An element that is not a JSON object throws ClassCastException here and
                        // is skipped by the catch below.
                        JSONObject row = (JSONObject) jsonArray.get(i);
                        String rc_reg_no = row.getString("rc_reg_no");
                        String rc_owner_name = row.getString("rc_owner_name");
                        String rc_fuel_type = row.getString("rc_fuel_type");
                        String rc_vehicle_class = row.getString("rc_vehicle_class");
                        String rc_vinsurance = row.getString("rc_vinsurance");
                        String rc_maker_model = row.getString("rc_maker_model");
                        String rc_reg_date = row.getString("rc_reg_date");
                        String rc_chasi_no = row.getString("rc_chasi_no");
                        String rc_engine_no = row.getString("rc_engine_no");
                        String rc_reg_at = row.getString("rc_reg_at");
                        // getString throws JSONException when a key is missing, dropping the whole
                        // row; non-string values are turned into text, so a stored 1 becomes "1".
                        String rc_incorrect = row.getString("rc_incorrect");
                        String rc_steps = row.getString("rc_steps");
                        String rc_extrainput = row.getString("rc_extrainput");


                        rcGarrageList.add(new RCGarrageBean(rc_reg_no, rc_owner_name, rc_fuel_type,
                                rc_vehicle_class, rc_vinsurance, rc_maker_model, rc_reg_date, rc_chasi_no,
                                rc_engine_no, rc_reg_at, rc_incorrect, rc_steps, rc_extrainput));
                    } catch (JSONException | ClassCastException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                noVahan.setVisibility(View.VISIBLE);
                rcGarrage.setVisibility(View.GONE);
            }
        }

        // Built even when the list is empty, so the RecyclerView always has an adapter and layout
        // manager.
        rcGarrageAdapter = new RCGarrageAdapter(rcGarrageList, Garrage.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(Garrage.this);
        rcGarrage.setLayoutManager(layoutManager);

        rcGarrage.setItemAnimator(new DefaultItemAnimator());
        rcGarrage.setAdapter(rcGarrageAdapter);

    }


}
