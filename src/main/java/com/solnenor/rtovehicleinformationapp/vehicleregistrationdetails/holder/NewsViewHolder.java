/*
 * Caches the title, image and card views of one news row, so the adapter can set text, load the
 * image and attach a click handler to the card on each bind.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;

public class NewsViewHolder extends RecyclerView.ViewHolder {

    public TextView newsTitle;
    public ImageView newsImage;
    public CardView newsCard;

    public NewsViewHolder(@NonNull View itemView) {
        super(itemView);
        newsTitle = itemView.findViewById(R.id.news_title);
        newsImage = itemView.findViewById(R.id.news_image);
        newsCard = itemView.findViewById(R.id.news_card);
    }
}
