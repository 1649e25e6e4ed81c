/*
 * Holds one row's brand label, container layout and image, each looked up once so RecyclerView can
 * rebind the holder to new positions without new view searches.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;

public class VehicleBrandsViewHolder extends RecyclerView.ViewHolder {

    public TextView nameBrand;
    public LinearLayout brandCardLay;
    public ImageView brandImage;

    public VehicleBrandsViewHolder(@NonNull View itemView) {
        super(itemView);

        // Each id must be present in the inflated row, because findViewById returns null
        // otherwise.
        nameBrand = itemView.findViewById(R.id.name_brand);
        brandCardLay = itemView.findViewById(R.id.brand_card_lay);
        brandImage = itemView.findViewById(R.id.brand_image);
    }
}
