/*
 * Lists the user's saved vehicles, with a "no vehicles" message when there are none. onCreate
 * reads the saved data once through OpenDoor.readMyVehicles, lets RCRecent.readVehicles fill
 * rcList in place, and hands that list to MyVehicleAdapter.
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
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter.MyVehicleAdapter;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.RCRecentBean;

import java.util.ArrayList;
import java.util.List;

// The vehicles added from the details screen (OpenDoor.readMyVehicles); a card opens its details without a new lookup
public class MyVehicles extends AppCompatActivity {

    RecyclerView myVehiclesList;
    TextView noVehicles;
    /**
     * Filled once in onCreate. Unlike DLRecent, it is not read again when the screen resumes.
     */
    private List<RCRecentBean> rcList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_vehicles);
        myVehiclesList = findViewById(R.id.my_vehicles_list);
        noVehicles = findViewById(R.id.no_vehicles);
        ImageView goBack = findViewById(R.id.go_back);
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen directly rather than going through onBackPressed.
                finish();
            }
        });

        // readVehicles fills the list passed to it instead of returning a new one, so rcList must
        // exist before this call.
        RCRecent.readVehicles(OpenDoor.getInstance().readMyVehicles(this), rcList);
        noVehicles.setVisibility(rcList.isEmpty() ? View.VISIBLE : View.GONE);

        myVehiclesList.setLayoutManager(new LinearLayoutManager(this));
        myVehiclesList.setAdapter(new MyVehicleAdapter(rcList, this));
    }
}
