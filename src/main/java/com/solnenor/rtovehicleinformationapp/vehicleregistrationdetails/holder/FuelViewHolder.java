/*
 * Holds three text views of one row, a name and two prices, resolved once so binding only has to
 * set their text.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;

public class FuelViewHolder extends RecyclerView.ViewHolder {

    public TextView cityName,petrolPrice,dieselPrice;

    public FuelViewHolder(@NonNull View itemView) {
        super(itemView);

        // The ids must match the row layout's camelCase names, or the field stays null.
        cityName = itemView.findViewById(R.id.cityName);
        petrolPrice = itemView.findViewById(R.id.petrolPrice);
        dieselPrice = itemView.findViewById(R.id.dieselPrice);
    }
}
