/*
 * Caches a row's text label, card and image, resolved once at construction so binding code reuses
 * them on every recycled row.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;

public class StateViewHolder extends RecyclerView.ViewHolder {

    public TextView stateName;
    public CardView stateCard;
    public ImageView stateImg;

    public StateViewHolder(@NonNull View itemView) {
        super(itemView);

        // name_state is the same label id that CautionViewHolder and GarrageViewHolder read. The
        // card id here is card_view.
        stateName = itemView.findViewById(R.id.name_state);
        stateCard = itemView.findViewById(R.id.card_view);
        stateImg = itemView.findViewById(R.id.state_img);
    }
}
