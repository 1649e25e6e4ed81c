/*
 * Holds two text views and a container layout for one row, looked up once so each bind can set
 * them directly.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;

public class SearchRecentViewHolder extends RecyclerView.ViewHolder {

    public TextView ownerNam,vehicleNum;
    public LinearLayout vehicleLay;
    public SearchRecentViewHolder(@NonNull View itemView) {
        super(itemView);

        // These camelCase ids must exist in the row layout, or the fields are null.
        ownerNam = itemView.findViewById(R.id.ownerNam);
        vehicleNum = itemView.findViewById(R.id.vehicleNum);
        vehicleLay = itemView.findViewById(R.id.vehicleLay);
    }
}
