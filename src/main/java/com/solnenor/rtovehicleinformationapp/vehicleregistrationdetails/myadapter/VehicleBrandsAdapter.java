/*
 * Shows a mixed list of brand entries and native ads in one RecyclerView. getItemViewType picks a
 * view type from each item's class, onCreateViewHolder inflates a layout for that type, and
 * onBindViewHolder checks the item's class again to fill it. Tapping a brand opens VehicleModels
 * with the brand's id, name and type.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.MainEagle;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.VehicleModels;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.holder.VehicleBrandsViewHolder;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.VehicleBrandsBean;

import java.util.List;

public class VehicleBrandsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned for VehicleBrandsBean items.
     */
    private static final int BRAND_VIEW_TYPE = 0;
    /**
     * Returned for every item that is not a VehicleBrandsBean.
     */
    private static final int AD_VIEW_TYPE = 1;
    private final Context mContext;
    /**
     * Holds VehicleBrandsBean and NativeAd objects in display order; this adapter never reorders
     * or copies them.
     */
    private final List<Object> mRecyclerViewItems;

    public VehicleBrandsAdapter(Context context, List<Object> recyclerViewItems) {
        this.mContext = context;
        this.mRecyclerViewItems = recyclerViewItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates ad_unified for type 1; every other type value gets brand_card.
        if (viewType == AD_VIEW_TYPE) {
            return new UnifiedNativeAdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified, parent, false));
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.brand_card, parent, false);
        return new VehicleBrandsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The class test here must agree with getItemViewType, because the holder is cast to the
        // type chosen there.
        Object item = mRecyclerViewItems.get(position);
        if (item instanceof NativeAd) {
            // MainEagle.populateNativeAdView fills the ad view that the holder wraps.
            MainEagle.populateNativeAdView((NativeAd) item, ((UnifiedNativeAdViewHolder) holder).getAdView());
        } else if (item instanceof VehicleBrandsBean) {
            final VehicleBrandsBean brand = (VehicleBrandsBean) item;
            VehicleBrandsViewHolder brandHolder = (VehicleBrandsViewHolder) holder;
            brandHolder.nameBrand.setText(brand.getBrand_name());
            Glide.with(mContext).load(brand.getBrand_image()).into(brandHolder.brandImage);
            brandHolder.brandCardLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The brand id goes under "type", the name under "bname" and the brand type
                    // under "vehicleType".
                    mContext.startActivity(new Intent(mContext, VehicleModels.class)
                            .putExtra("type", brand.getBrand_id())
                            .putExtra("bname", brand.getBrand_name())
                            .putExtra("vehicleType", brand.getBrand_type()));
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
        // For example, the list [brand, NativeAd, brand] gives types 0, 1, 0, so the ad holder is
        // created only at position 1.
        return mRecyclerViewItems.get(position) instanceof VehicleBrandsBean ? BRAND_VIEW_TYPE : AD_VIEW_TYPE;
    }
}
