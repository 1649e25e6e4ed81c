/*
 * Shows a list of upcoming vehicle models as cards and opens a detail screen for the one tapped.
 * onCreateViewHolder inflates each card and wraps it in an UpcomingModelsViewHolder.
 * onBindViewHolder fills the card with the bean's name and image and attaches a click handler that
 * starts UpComingFeatures with the bean's fields as Intent extras. The adapter reports one view
 * type for every position, so every bind takes the same branch.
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
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.UpComingFeatures;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.holder.UpcomingModelsViewHolder;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.UpcomingModelsBean;

import java.util.List;

public class UpcomingModelsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Sole view type; getItemViewType returns it for every position, and onBindViewHolder binds
     * nothing for any other value.
     */
    private static final int MODEL_VIEW_TYPE = 1;
    /**
     * The caller's list is kept by reference, not copied, so the caller's later edits change what
     * getItemCount and binding see.
     */
    private final List<UpcomingModelsBean> mRecyclerViewItems;
    private final Context mContext;

    public UpcomingModelsAdapter(Context context,List<UpcomingModelsBean> upcomingModelsBeanList) {
        super();
        this.mContext = context;
        this.mRecyclerViewItems = upcomingModelsBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because there is only one layout; attachToRoot is false so the
        // RecyclerView adds the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.upcoming_card,parent,false);
        return new UpcomingModelsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case MODEL_VIEW_TYPE:
                // The cast holds because onCreateViewHolder only ever creates
                // UpcomingModelsViewHolder.
                UpcomingModelsViewHolder imageViewHolder = (UpcomingModelsViewHolder) holder;
                UpcomingModelsBean upcomingModelsBean = mRecyclerViewItems.get(position);
                imageViewHolder.upcoming_title.setText(upcomingModelsBean.getModel_name());
                Glide.with(mContext).load(upcomingModelsBean.getModel_image()).into(imageViewHolder.upcoming_image);
                // A new listener is set on every bind because recycled holders move to other
                // positions; it captures this position's bean.
                imageViewHolder.openUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Seven bean fields are passed under these string keys, so renaming a key
                        // changes what the started screen receives.
                        mContext.startActivity(new Intent(mContext, UpComingFeatures.class)
                                .putExtra("name", upcomingModelsBean.getModel_name())
                                .putExtra("mImage", upcomingModelsBean.getModel_image())
                                .putExtra("mPrice", upcomingModelsBean.getModel_price())
                                .putExtra("mHorsePower", upcomingModelsBean.getModel_hp())
                                .putExtra("mFuel", upcomingModelsBean.getModel_fuel())
                                .putExtra("mMileage", upcomingModelsBean.getModel_milage())
                                .putExtra("vtype", upcomingModelsBean.getVh_type()));
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Item count is the list size, so an empty list shows no cards.
        return mRecyclerViewItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return MODEL_VIEW_TYPE;
    }

}
