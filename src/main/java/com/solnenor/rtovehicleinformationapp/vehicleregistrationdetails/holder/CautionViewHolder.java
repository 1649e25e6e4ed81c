/*
 * Caches a row's text label and image view so a RecyclerView adapter can fill recycled rows
 * without repeating view lookups.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;

public class CautionViewHolder extends RecyclerView.ViewHolder {

    public TextView stateName;
    public ImageView stateImage;


    public CautionViewHolder(@NonNull View itemView) {
        super(itemView);
        // Each id must exist in the row layout, because findViewById returns null for an id it
        // cannot find.
        stateName = itemView.findViewById(R.id.name_state);
        stateImage = itemView.findViewById(R.id.img_state);
    }
}
