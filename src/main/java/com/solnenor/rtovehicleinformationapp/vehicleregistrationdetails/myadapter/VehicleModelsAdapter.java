/*
 * Shows a mixed list of model entries and native ads, using the same type-dispatch scheme as the
 * brand list. getItemViewType returns 0 for a VehicleModelsBean and 1 for anything else.
 * onCreateViewHolder inflates model_card or ad_unified to match, and onBindViewHolder checks each
 * item's class again before casting its holder. A model row shows name, price, a formatted specs
 * line and an image, and tapping it opens VehicleVariant with five extras about the model.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.MainEagle;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.VehicleVariant;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.VehicleModelsBean;

import java.util.List;

public class VehicleModelsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned only for VehicleModelsBean items.
     */
    private static final int MODEL_VIEW_TYPE = 0;
    /**
     * Returned for NativeAd items and any other non-model object.
     */
    private static final int AD_VIEW_TYPE = 1;
    private final Context mContext;
    /**
     * Holds VehicleModelsBean and NativeAd objects in display order.
     */
    private final List<Object> mRecyclerViewItems;

    public VehicleModelsAdapter(Context context, List<Object> recyclerViewItems) {
        this.mContext = context;
        this.mRecyclerViewItems = recyclerViewItems;
    }

    /**
     * Caches the five views of model_card once per inflated row.
     */
    static class ModelViewHolder extends RecyclerView.ViewHolder {
        LinearLayout modelCardLay;
        ImageView modelImage;
        TextView nameModel, priceModel, specsModel;

        ModelViewHolder(View itemView) {
            super(itemView);
            modelCardLay = itemView.findViewById(R.id.model_card_lay);
            modelImage = itemView.findViewById(R.id.model_image);
            nameModel = itemView.findViewById(R.id.name_model);
            priceModel = itemView.findViewById(R.id.price_model);
            specsModel = itemView.findViewById(R.id.specs_model);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates ad_unified for type 1; every other type value gets model_card.
        if (viewType == AD_VIEW_TYPE) {
            return new UnifiedNativeAdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified, parent, false));
        }
        return new ModelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.model_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This class check must follow getItemViewType, since the holder's concrete class was
        // chosen there.
        Object item = mRecyclerViewItems.get(position);
        if (item instanceof NativeAd) {
            MainEagle.populateNativeAdView((NativeAd) item, ((UnifiedNativeAdViewHolder) holder).getAdView());
        } else if (item instanceof VehicleModelsBean) {
            final VehicleModelsBean model = (VehicleModelsBean) item;
            ModelViewHolder modelHolder = (ModelViewHolder) holder;
            modelHolder.nameModel.setText(model.getModel_name());
            modelHolder.priceModel.setText(model.getModel_price());
            // Fills R.string.model_specs with fuel, mileage and horsepower in that order, so the
            // string's placeholders must expect three values in that order.
            modelHolder.specsModel.setText(mContext.getString(R.string.model_specs, model.getModel_fuel(),
                    model.getModel_milage(), model.getModel_hp()));
            Glide.with(mContext).load(model.getModel_image()).into(modelHolder.modelImage);
            modelHolder.modelCardLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The extras "bID", "mID", "vtype", "name" and "mImage" carry the brand id,
                    // model id, vehicle type, model name and image address.
                    mContext.startActivity(new Intent(mContext, VehicleVariant.class)
                            .putExtra("bID", model.getBrand_id())
                            .putExtra("mID", model.getModel_id())
                            .putExtra("vtype", model.getVh_type())
                            .putExtra("name", model.getModel_name())
                            .putExtra("mImage", model.getModel_image()));
                }
            });
        } else {
            // a Facebook ad: this list draws AdMob ads only
            holder.itemView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mRecyclerViewItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, the list [NativeAd, model, model] gives types 1, 0, 0.
        return mRecyclerViewItems.get(position) instanceof VehicleModelsBean ? MODEL_VIEW_TYPE : AD_VIEW_TYPE;
    }
}
