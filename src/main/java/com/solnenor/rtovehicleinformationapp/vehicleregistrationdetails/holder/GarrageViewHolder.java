/*
 * Caches a row's label and its container layout, each looked up once, so binding code reaches them
 * without searching the view tree again.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;

public class GarrageViewHolder extends RecyclerView.ViewHolder {

    public TextView nameState;
    public LinearLayout garageCardLay;


    public GarrageViewHolder(@NonNull View itemView) {
        super(itemView);
        // The name_state id is also read by CautionViewHolder and StateViewHolder.
        nameState = itemView.findViewById(R.id.name_state);
        garageCardLay = itemView.findViewById(R.id.garage_card_lay);

    }
}
