/*
 * Builds the car tab: it inflates the layout, wires a browse-all card and six brand rows to open
 * list screens, and can fill a horizontal strip of upcoming models from a JSON string. Each brand
 * row starts VehicleModels with a string "type" code, a display name in "bname" and "vehicleType"
 * set to "1". The browse-all card instead starts VehicleBrands with only "type" "1". The upcoming
 * section upSec starts hidden and becomes visible only after setUpcomingCars parses a list whose
 * status is "1" and attaches an adapter to upRecycler.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.OpenDoor;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.VehicleBrands;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.VehicleModels;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter.UpcomingModelsAdapter;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.UpcomingModelsBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CarFragment extends Fragment {

    RecyclerView upRecycler;
    CardView exploreAllCars;
    LinearLayout tataCar,mahindraCar,hundaiCar,msCar,hondaCar,toyotaCar;
    LinearLayout upSec;
    /**
     * Backs the upcoming-models adapter. setUpcomingCars appends to it and never clears it, and
     * the field outlives a recreated view, so a second run on the same instance would list every
     * model twice.
     */
    ArrayList<UpcomingModelsBean> upcomingVehicles = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Every view is looked up and stored in a field before any listener is set, because the
        // listeners and setUpcomingCars reach the views through these fields rather than through
        // the inflated root.
        View view = inflater.inflate(R.layout.fragment_car, container, false);

        exploreAllCars = view.findViewById(R.id.exploreAllCars);
        tataCar = view.findViewById(R.id.tataCar);
        mahindraCar = view.findViewById(R.id.mahindraCar);
        hundaiCar = view.findViewById(R.id.hundaiCar);
        msCar = view.findViewById(R.id.msCar);
        hondaCar = view.findViewById(R.id.hondaCar);
        toyotaCar = view.findViewById(R.id.toyotaCar);
        upSec = view.findViewById(R.id.upSec);
        upRecycler = view.findViewById(R.id.upRecycler);

        // The section stays hidden until setUpcomingCars succeeds, so a failed or non-"1" fetch
        // leaves no empty strip on screen.
        upSec.setVisibility(View.GONE);

        exploreAllCars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Browse-all goes to the brand list rather than to a model list, so it passes no
                // brand name.
                startActivity(new Intent(getActivity(), VehicleBrands.class).putExtra(
                        "type","1"
                ));
            }
        });

        tataCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each brand row skips the brand list and opens the model list directly. Only
                // "type" and "bname" differ between rows: the codes are "6", "5", "2", "1", "3",
                // "4" in the order the listeners are set, while vehicleType stays "1" for all six.
                startActivity(new Intent(getActivity(), VehicleModels.class)
                        .putExtra("type","6")
                        .putExtra("bname","Tata")
                        .putExtra("vehicleType","1"));
            }
        });

        mahindraCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), VehicleModels.class)
                        .putExtra("type","5")
                        .putExtra("bname","Mahindra")
                        .putExtra("vehicleType","1"));
            }
        });

        hundaiCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), VehicleModels.class)
                        .putExtra("type","2")
                        .putExtra("bname","Hyundai")
                        .putExtra("vehicleType","1"));
            }
        });

        msCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), VehicleModels.class)
                        .putExtra("type","1")
                        .putExtra("bname","Maruti Suzuki")
                        .putExtra("vehicleType","1"));
            }
        });

        hondaCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), VehicleModels.class)
                        .putExtra("type","3")
                        .putExtra("bname","Honda")
                        .putExtra("vehicleType","1"));
            }
        });

        toyotaCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), VehicleModels.class)
                        .putExtra("type","4")
                        .putExtra("bname","Toyota")
                        .putExtra("vehicleType","1"));
            }
        });

        return view;
    }

    /**
     * Reads a JSON string from the OpenDoor singleton and turns each entry of "brandModelsList"
     * into an UpcomingModelsBean, adding a trailing vehicle type of "1". Malformed JSON or a
     * missing key lands in the catch, which prints the error and shows a short toast, and upSec
     * then stays hidden.
     */
    private void setUpcomingCars() {
        try {
            String list = OpenDoor.getInstance().getUpcomingList();
            JSONObject root = new JSONObject(list);
            // Any status other than "1" is not treated as an error: the method falls through
            // without a toast and the section stays hidden.
            if (root.getString("status").equals("1")) {
                JSONArray response = root.getJSONArray("brandModelsList");
                for (int i = 0; i < response.length(); i++) {
                    JSONObject j = response.getJSONObject(i);
                    // Each field is read with getString, which throws on a missing key. One
                    // incomplete entry therefore aborts the list, but the entries added before it
                    // stay in upcomingVehicles.
                    UpcomingModelsBean b = new UpcomingModelsBean(
                            j.getString("cbm_name"),
                            j.getString("cbm_id"),
                            j.getString("cbm_image"),
                            j.getString("cbm_cb_id"),
                            j.getString("cbm_price"),
                            j.getString("cbm_horse_power"),
                            j.getString("cbm_mileage"),
                            j.getString("cbm_fuel_type"),
                            "1");
                    upcomingVehicles.add(b);
                }
                // The adapter is built after the loop so it gets the complete list. The layout
                // manager scrolls horizontally and is not reversed.
                UpcomingModelsAdapter adapter = new UpcomingModelsAdapter(getActivity(),upcomingVehicles);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                upRecycler.setLayoutManager(mLayoutManager);
                upRecycler.setItemAnimator(new DefaultItemAnimator());
                upRecycler.setAdapter(adapter);
                // Revealed only at the end, after the adapter is attached, so the strip never
                // shows without content.
                upSec.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            System.out.println("e"+e);
            Toast.makeText(getContext(), R.string.try_another_model, Toast.LENGTH_SHORT).show();
        }
    }
}
