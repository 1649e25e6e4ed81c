/*
 * Caches the views of one RTO office row (code, name, address, PIN, phone and enclosing card), so
 * an adapter can bind rows without searching the view tree again.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;

public class CodesViewHolder extends RecyclerView.ViewHolder {

    /**
     * Each lookup returns null if the inflated layout lacks that id.
     */
    public TextView rtoCode, rtoName, rtoAdd, rtoPin, rtoPhone;
    public CardView codeCard;

    public CodesViewHolder(@NonNull View itemView) {
        super(itemView);

        rtoCode = itemView.findViewById(R.id.rto_code);
        rtoName = itemView.findViewById(R.id.rto_name);
        rtoAdd = itemView.findViewById(R.id.rto_add);
        rtoPin = itemView.findViewById(R.id.rto_pin);
        rtoPhone = itemView.findViewById(R.id.rto_phone);
        codeCard = itemView.findViewById(R.id.code_card);
    }
}
