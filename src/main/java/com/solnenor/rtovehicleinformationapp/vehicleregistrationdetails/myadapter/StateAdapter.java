/*
 * Shows one card per state, each with the state's name and an image whose drawable is looked up by
 * name from a parallel list. Tapping a card opens RTOCodes for that state.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.RTOCodes;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.RTOStates;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.holder.StateViewHolder;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.StateBean;

import java.util.ArrayList;
import java.util.List;

public class StateAdapter extends RecyclerView.Adapter<StateViewHolder> {

    private Context context;
    private List<StateBean> statesList;
    /**
     * Parallel to statesList: the entry at each position is turned into a drawable name with
     * toString. It needs at least as many entries as statesList, or binding throws
     * IndexOutOfBoundsException.
     */
    private ArrayList<Object> stateImages;

    public StateAdapter(List<StateBean> statesList, RTOStates context, ArrayList<Object> stateImages) {
        this.context=context;
        this.statesList=statesList;
        this.stateImages=stateImages;
    }

    @NonNull
    @Override
    public StateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rto_state_card,parent,false);
        return new StateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StateViewHolder holder, int position) {

        final StateBean state=statesList.get(position);

        // Loads the drawable id that getImage resolves through Glide; the placeholder is shown
        // until the load completes.
        Glide.with(context)
                .load(getImage(stateImages.get(position).toString()))
                .placeholder(R.drawable.andhra_pradesh)
                .into(holder.stateImg);

        holder.stateName.setText(state.getState());

        holder.stateCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the state name is passed on, not the image or the position.
                context.startActivity(new Intent(context,RTOCodes.class)
                        .putExtra("state",state.getState()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return statesList.size();
    }

    /**
     * Resolves a drawable name in this app's package to its resource id at run time; getIdentifier
     * returns 0 when no drawable has that name.
     */
    public int getImage(String imageName) {
        return context.getResources().getIdentifier(imageName, "drawable",context.getPackageName());
    }

}
