/*
 * Shows named colors from ColorsBean entries. Each color_img item shows the name beside a circle
 * tinted with the bean's CSS-style color declaration.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.VehicleVariant;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.holder.ColorsViewHolder;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.ColorsBean;

import java.util.List;

public class ColorsAdapter extends RecyclerView.Adapter<ColorsViewHolder> {

    private Context context;
    private List<ColorsBean> colorList;

    public ColorsAdapter(List<ColorsBean> colorList, VehicleVariant context) {
        this.context = context;
        this.colorList = colorList;
    }

    @Override
    public ColorsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.color_img, parent, false);
        return new ColorsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ColorsViewHolder holder, int position) {

        ColorsBean rc = colorList.get(position);

        holder.nameColor.setText(rc.getName_color());

        // Strips the CSS wrapper, so "background-color:#1a2b3c;" becomes "#1a2b3c". Spaces are not
        // removed, so "background-color: #1a2b3c;" leaves 8 characters and falls to the else
        // branch.
        String col_code = rc.getCode_color().replace("background-color:", "").replace(";", "");

        // A length of 7 matches the #rrggbb form that Color.parseColor accepts. Any other length
        // clears the tint, so a recycled circle does not keep the previous row's color.
        if (col_code.length() == 7) {

            int mColor = Color.parseColor(col_code);
            holder.colorCircle.setColorFilter(mColor);
        } else {
            holder.colorCircle.clearColorFilter();
        }

    }

    @Override
    public int getItemCount() {
        return colorList.size();
    }
}
