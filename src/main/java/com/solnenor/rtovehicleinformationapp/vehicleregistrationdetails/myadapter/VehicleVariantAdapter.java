/*
 * Binds VehicleVariantBean entries to variant_card rows with a single view type. Each row shows
 * the variant's name and price plus a specs line built from a string resource. The rows have no
 * click handling.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.VehicleVariant;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.VehicleVariantBean;

import java.util.List;

public class VehicleVariantAdapter extends RecyclerView.Adapter<VehicleVariantAdapter.VariantViewHolder> {

    /**
     * Kept as the VehicleVariant activity so getString can format the specs line.
     */
    private final VehicleVariant context;
    private final List<VehicleVariantBean> variantList;

    public VehicleVariantAdapter(List<VehicleVariantBean> variantList, VehicleVariant context) {
        this.context = context;
        this.variantList = variantList;
    }

    /**
     * Caches the three TextViews of one variant_card row.
     */
    static class VariantViewHolder extends RecyclerView.ViewHolder {
        TextView nameVariant, priceVariant, specsVariant;

        VariantViewHolder(View itemView) {
            super(itemView);
            nameVariant = itemView.findViewById(R.id.variant_name);
            priceVariant = itemView.findViewById(R.id.variant_price);
            specsVariant = itemView.findViewById(R.id.variant_specs);
        }
    }

    @NonNull
    @Override
    public VariantViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VariantViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.variant_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VariantViewHolder holder, int position) {
        VehicleVariantBean variant = variantList.get(position);
        holder.nameVariant.setText(variant.getVariant_name());
        holder.priceVariant.setText(variant.getVariant_price());
        // Formats R.string.variant_specs with engine, fuel and mileage in that order, which
        // differs from the model card's fuel, mileage and horsepower order.
        holder.specsVariant.setText(context.getString(R.string.variant_specs, variant.getVariant_engine(),
                variant.getVariant_fuel(), variant.getVariant_mileage()));
    }

    @Override
    public int getItemCount() {
        // Counts the list that was passed in, so the list and this count stay in step.
        return variantList.size();
    }
}
