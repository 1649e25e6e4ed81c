/*
 * Keeps one row's container layout, image and title text, found once in the constructor so each
 * bind of a recycled row reuses the references.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;

public class UpcomingModelsViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout openUp;
    public ImageView upcoming_image;
    public TextView upcoming_title;
    public UpcomingModelsViewHolder(@NonNull View itemView) {
        super(itemView);

        // The field names mirror the ids, including the snake_case upcoming_image and
        // upcoming_title. A missing id leaves its field null.
        openUp = itemView.findViewById(R.id.openUp);
        upcoming_image = itemView.findViewById(R.id.upcoming_image);
        upcoming_title = itemView.findViewById(R.id.upcoming_title);
    }
}
