/*
 * Binds a list of FuelStateBean entries to fuel_state_card rows. Each row shows a state name, and
 * tapping the row starts FuelCityList with that name under the "state" extra.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.FuelCityList;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.FuelStateList;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.holder.GarrageViewHolder;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.FuelStateBean;

import java.util.List;

/**
 * Reuses GarrageViewHolder, so fuel_state_card must contain the views bound to nameState and
 * garageCardLay.
 */
public class FuelStateAdapter extends RecyclerView.Adapter<GarrageViewHolder> {

    private Context context;
    private List<FuelStateBean> stateList;

    /**
     * Takes a FuelStateList activity but stores it only as a Context for inflating and starting
     * activities.
     */
    public FuelStateAdapter(List<FuelStateBean> stateList, FuelStateList context) {
        this.context = context;
        this.stateList = stateList;
    }

    @Override
    public GarrageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fuel_state_card, parent, false);
        return new GarrageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GarrageViewHolder holder, int position) {

        // Declared final so the click listener below can capture this position's bean.
        final FuelStateBean state = stateList.get(position);

        holder.nameState.setText(state.getState_name());

        holder.garageCardLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the name itself rather than an index, so FuelCityList gets the same
                // string the row shows.
                context.startActivity(new Intent(context, FuelCityList.class).putExtra("state", state.getState_name()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the size of the list that was passed in, read on each call, so entries added to
        // that list count once the adapter is notified.
        return stateList.size();
    }
}
