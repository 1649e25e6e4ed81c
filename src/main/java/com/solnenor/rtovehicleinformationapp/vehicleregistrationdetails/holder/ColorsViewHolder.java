/*
 * Keeps the image and text views of one list row, found once when the holder is created and reused
 * each time RecyclerView recycles it.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;

public class ColorsViewHolder extends RecyclerView.ViewHolder {
    public ImageView colorCircle;
    public TextView nameColor;
    public ColorsViewHolder(@NonNull View itemView) {
        super(itemView);
        // A missing id leaves the field null.
        colorCircle = itemView.findViewById(R.id.color_img);
        nameColor = itemView.findViewById(R.id.name_color);
    }
}
