/*
 * Lists the state and territory names from a fixed array in a two-column grid. onCreate builds two
 * lists in the same loop, the StateBean list and a list of derived keys, so index i of one always
 * matches index i of the other. Both lists go to StateAdapter.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter.StateAdapter;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.StateBean;

import java.util.ArrayList;
import java.util.List;

public class RTOStates extends AppCompatActivity {

    /**
     * Holds 37 names in alphabetical order, and this array order is the grid order.
     */
    private String[] states = {"Andaman and Nicobar Islands", "Andhra Pradesh", "Arunachal Pradesh", "Assam", "Bihar",
            "Chandigarh", "Chhattisgarh", "Dadra and Nagar Haveli", "Daman and Diu", "Delhi", "Goa", "Gujarat",
            "Haryana", "Himachal Pradesh", "Jammu and Kashmir", "Jharkhand", "Karnataka", "Kerala", "Ladakh",
            "Lakshadweep", "Madhya Pradesh", "Maharashtra", "Manipur", "Meghalaya", "Mizoram", "Nagaland", "Odisha",
            "Puducherry", "Punjab", "Rajasthan", "Sikkim", "Tamil Nadu", "Telangana", "Tripura", "Uttar Pradesh",
            "Uttarakhand", "West Bengal"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_states);
        RecyclerView rtoStates = findViewById(R.id.rto_states);
        ImageView goBack = findViewById(R.id.go_back);
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        List<StateBean> statesList = new ArrayList<>();
        ArrayList<Object> stateImages = new ArrayList<>();
        for (String state : states) {
            statesList.add(new StateBean(state));
            // Lowercases the name and replaces every space with an underscore, so "Andaman and
            // Nicobar Islands" becomes "andaman_and_nicobar_islands" and "Goa" becomes "goa".
            stateImages.add(state.toLowerCase().replace(" ", "_"));
        }
        // Two columns, so the 37 entries fill 19 rows, with the last row holding one card.
        rtoStates.setLayoutManager(new GridLayoutManager(this, 2));
        rtoStates.setItemAnimator(new DefaultItemAnimator());
        rtoStates.setAdapter(new StateAdapter(statesList, RTOStates.this, stateImages));
    }
}
