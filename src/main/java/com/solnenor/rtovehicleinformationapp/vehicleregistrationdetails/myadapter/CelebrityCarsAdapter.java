/*
 * Binds a list of NewCelebBean entries to celeb_card views in a RecyclerView. Each card shows the
 * entry's name and number on a background picked at random from a fixed palette of hex colors.
 * Tapping a card opens SearchRC for that entry's number.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.CelebrityCars;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.SearchRC;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.holder.CelebrityViewHolder;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.NewCelebBean;

import java.util.List;
import java.util.Random;

public class CelebrityCarsAdapter extends RecyclerView.Adapter<CelebrityViewHolder> {

    /**
     * This is always the CelebrityCars activity given to the constructor, so onClick can start
     * SearchRC with a plain activity context.
     */
    private Context context;
    private List<NewCelebBean> rcList;

    // Array for colors usage
    private String[] colors = {"#39add1", "#3079ab", "#c25975", "#e15258", "#f9845b", "#838cc7", "#7d669e", "#53bbb4", "#51b46d", "#e0ab18", "#637a91", "#f092b0", "#b7c0c7"};

    public CelebrityCarsAdapter(List<NewCelebBean> rcList, CelebrityCars context) {
        this.context = context;
        this.rcList = rcList;
    }

    @Override
    public CelebrityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.celeb_card, parent, false);
        return new CelebrityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CelebrityViewHolder holder, int position) {

        final NewCelebBean rc = rcList.get(position);

        holder.garrageNameRc.setText(rc.getName());
        holder.garrageNumRc.setText(rc.getNumber());

        // Setting card background color
        holder.garageCardLay.setBackgroundColor(getColor());

        holder.garageCardLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number goes in "vNum", and "newCeleb" carries the string "true", not a
                // boolean. rc is final, so the listener keeps the entry bound at this position.
                context.startActivity(new Intent(context, SearchRC.class).putExtra("vNum", rc.getNumber()).putExtra("newCeleb", "true"));
            }
        });

    }

    @Override
    public int getItemCount() {
        return rcList.size();
    }


    // Get random colors from array color
    public int getColor() {
        // nextInt(colors.length) yields 0 to 12 for the 13 entries, so every index is valid. Each
        // entry is a #rrggbb string, which Color.parseColor turns into an opaque color int.
        int n1 = new Random().nextInt(colors.length);
        return Color.parseColor(colors[n1]);
    }
}
