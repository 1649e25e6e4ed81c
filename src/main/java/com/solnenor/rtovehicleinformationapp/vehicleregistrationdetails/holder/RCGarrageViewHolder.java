/*
 * Holds one row's two text views, two image views and its container layout. Each is found once in
 * the constructor, so every bind reads cached references instead of searching the view tree.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;

public class RCGarrageViewHolder extends RecyclerView.ViewHolder {
    public TextView garrageNumRc,garrageNameRc;
    public ImageView viewGarrageSpecs;
    public LinearLayout garageCardLay;
    public ImageView delFromGarrage;


    public RCGarrageViewHolder(@NonNull View itemView) {
        super(itemView);

        // garage_card_lay is also the container id in GarrageViewHolder. Ids missing from this
        // row's layout leave their fields null.
        garrageNumRc= itemView.findViewById(R.id.garrage_num_rc);
        garrageNameRc = itemView.findViewById(R.id.garrage_name_rc);
        viewGarrageSpecs = itemView.findViewById(R.id.view_garrage_specs);
        garageCardLay = itemView.findViewById(R.id.garage_card_lay);
        delFromGarrage = itemView.findViewById(R.id.del_from_garrage);
    }
}
