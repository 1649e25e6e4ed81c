package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.holder;

import android.view.View;

import androidx.annotation.NonNull;

// A celebrity card: the garage card's number, name and card layout (garrageNumRc, garrageNameRc, garageCardLay)
public class CelebrityViewHolder extends RCGarrageViewHolder {

    public CelebrityViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
