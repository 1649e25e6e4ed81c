/*
 * Wraps one row layout that holds four text views, a container layout, an image and a card, and
 * looks each one up once in the constructor. The binding code can then set the public fields
 * directly each time RecyclerView reuses the holder for another position.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;

public class DLRecentViewHolder extends RecyclerView.ViewHolder {

    public TextView rcName,rcNumber,rcType,rcClass;
    public LinearLayout cardLayout;
    public ImageView viewRcSpecs;
    public CardView fullViewOfGarage;

    public DLRecentViewHolder(@NonNull View itemView) {
        super(itemView);

        // Lookups search only itemView's subtree, so ids that are not in this row layout resolve
        // to null.
        rcName = itemView.findViewById(R.id.name_rc);
        rcNumber = itemView.findViewById(R.id.number_rc);
        rcType = itemView.findViewById(R.id.type_rc);
        rcClass = itemView.findViewById(R.id.class_rc);
        cardLayout = itemView.findViewById(R.id.card_layout);
        viewRcSpecs = itemView.findViewById(R.id.view_rc_specs);
        fullViewOfGarage = itemView.findViewById(R.id.full_view_of_garage);

    }
}
