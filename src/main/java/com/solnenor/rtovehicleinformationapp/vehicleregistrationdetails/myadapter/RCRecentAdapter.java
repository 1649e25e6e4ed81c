/*
 * Shows recently searched vehicle records in one of two card styles, chosen by the from string
 * given at construction. When from is "searchScreen" each row is a compact number-and-owner row;
 * otherwise it is a fuller card with name, number, type and class on a randomly picked background.
 * All items in one adapter share a style, because getItemViewType looks only at from. Each tap
 * target turns the record into the thirteen-key JSON and opens RCSpecifics with type "recentRC"
 * and fromrc set.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.RCSpecifics;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.holder.RCRecentViewHolder;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.holder.SearchRecentViewHolder;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.RCRecentBean;

import java.util.List;
import java.util.Random;

import org.json.JSONObject;

public class RCRecentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference; the item count and bound positions come straight from this list.
     */
    private List<RCRecentBean> rcList;

    /**
     * View type ids returned by getItemViewType. Only SEARCH_SCREEN_VIEW_TYPE is tested in
     * onBindViewHolder, and every other value falls through to the recent-card binding.
     */
    private static final int SEARCH_SCREEN_VIEW_TYPE = 1;
    private static final int RC_RECENT_VIEW_TYPE = 2;

    /**
     * Must be non-null, since equals is called on it when creating holders and computing view
     * types; any value other than "searchScreen" selects the fuller card style.
     */
    private String from;

    /**
     * Four background drawables; bindRCRecentViewHolder picks one at random on each bind.
     */
    int[] rcArray={R.drawable.bg_card_one,R.drawable.bg_card_two,R.drawable.bg_card_three,R.drawable.bg_card_four};

    public RCRecentAdapter(List<RCRecentBean> rcList, Context context, String from) {
        this.context=context;
        this.rcList=rcList;
        this.from=from;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;

        // Tests from directly instead of viewType. The two agree because getItemViewType applies
        // the same test, and the casts in onBindViewHolder depend on that agreement.
        if(from.equals("searchScreen")) {

            View view= LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.search_recent_card,parent,false);
            vh= new SearchRecentViewHolder(view);

        }
        else {

            View view= LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rc_card,parent,false);
            vh= new RCRecentViewHolder(view);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // A holder of the wrong class would throw ClassCastException here, so holder creation must
        // keep this mapping: type 1 to SearchRecentViewHolder, anything else to
        // RCRecentViewHolder.
        switch (getItemViewType(position))
        {
            case SEARCH_SCREEN_VIEW_TYPE:
                bindSearchScreenViewHolder((SearchRecentViewHolder) holder,position);
                break;
            default:
                bindRCRecentViewHolder((RCRecentViewHolder) holder, position);
        }

    }

    /**
     * Fills the compact row and makes its whole layout open the full details.
     */
    private void bindSearchScreenViewHolder(SearchRecentViewHolder holder, int position) {
        final RCRecentBean rc=rcList.get(position);

        holder.vehicleNum.setText(rc.getRc_number());
        holder.ownerNam.setText(rc.getRc_name());

        holder.vehicleLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the same key set as the other adapters; a null getter value leaves its key
                // out, because org.json's put removes the mapping when the value is null.
                JSONObject jsonObject = new JSONObject();
                try
                {
                    jsonObject.put("rc_reg_no",rc.getRc_number());

                    jsonObject.put("rc_reg_at",rc.getRc_authority());

                    jsonObject.put("rc_owner_name",rc.getRc_name());

                    jsonObject.put("rc_reg_date",rc.getRc_reg());

                    jsonObject.put("rc_maker_model",rc.getRc_model());

                    jsonObject.put("rc_vehicle_class",rc.getRc_class());

                    jsonObject.put("rc_fuel_type",rc.getRc_type());

                    jsonObject.put("rc_chasi_no",rc.getRc_chasis());

                    jsonObject.put("rc_engine_no",rc.getRc_engine());

                    jsonObject.put("rc_vinsurance",rc.getRc_ins());

                    jsonObject.put("rc_incorrect",rc.getRc_incorrect());

                    jsonObject.put("rc_steps",rc.getRc_steps());
                    jsonObject.put("rc_extrainput",rc.getRc_extrainput());


                }
                catch (Exception ex)
                {
                    System.out.println("Exception : "+ex);
                }

                // Uses the same extras as both taps on the fuller card, so RCSpecifics gets an
                // identical request from either style.
                context.startActivity(new Intent(context,RCSpecifics.class)
                        .putExtra("fullSpecs",jsonObject.toString())
                        .putExtra("type","recentRC")
                        .putExtra("fromrc",true));

            }
        });
    }


    /**
     * Fills the fuller card; the card area and the view-specs button both open the same details
     * screen with identical extras.
     */
    private void bindRCRecentViewHolder(RCRecentViewHolder holder, int position) {
// For Random Background
        Random random=new Random();

        final RCRecentBean rc=rcList.get(position);

        // nextInt(4) yields 0 to 3, so a draw of 2 picks bg_card_three; the draw is repeated on
        // every bind, so a card's background can change after scrolling.
        int nextInt=random.nextInt(rcArray.length);

        holder.cardLayout.setBackgroundResource(rcArray[nextInt]);

        holder.rcName.setText(rc.getRc_name());
        holder.rcNumber.setText(rc.getRc_number());
        holder.rcType.setText(rc.getRc_type());
        holder.rcClass.setText(rc.getRc_class());

        holder.fullViewOfGarage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This JSON is identical to the one built for viewRcSpecs below and for the
                // compact row, so any change to the key set must be made in all three places.
                JSONObject jsonObject = new JSONObject();
                try
                {
                    jsonObject.put("rc_reg_no",rc.getRc_number());

                    jsonObject.put("rc_reg_at",rc.getRc_authority());

                    jsonObject.put("rc_owner_name",rc.getRc_name());

                    jsonObject.put("rc_reg_date",rc.getRc_reg());

                    jsonObject.put("rc_maker_model",rc.getRc_model());

                    jsonObject.put("rc_vehicle_class",rc.getRc_class());

                    jsonObject.put("rc_fuel_type",rc.getRc_type());

                    jsonObject.put("rc_chasi_no",rc.getRc_chasis());

                    jsonObject.put("rc_engine_no",rc.getRc_engine());

                    jsonObject.put("rc_vinsurance",rc.getRc_ins());

                    jsonObject.put("rc_incorrect",rc.getRc_incorrect());

                    jsonObject.put("rc_steps",rc.getRc_steps());
                    jsonObject.put("rc_extrainput",rc.getRc_extrainput());


                }
                catch (Exception ex)
                {
                    // Only printed; the activity still starts with the keys put before the
                    // failure.
                    System.out.println("Exception : "+ex);
                }

                context.startActivity(new Intent(context,RCSpecifics.class)
                        .putExtra("fullSpecs",jsonObject.toString())
                        .putExtra("type","recentRC")
                        .putExtra("fromrc",true));
            }
        });


        // A second tap target on the same card leading to the same screen.
        holder.viewRcSpecs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                JSONObject jsonObject = new JSONObject();
                try
                {
                    jsonObject.put("rc_reg_no",rc.getRc_number());

                    jsonObject.put("rc_reg_at",rc.getRc_authority());

                    jsonObject.put("rc_owner_name",rc.getRc_name());

                    jsonObject.put("rc_reg_date",rc.getRc_reg());

                    jsonObject.put("rc_maker_model",rc.getRc_model());

                    jsonObject.put("rc_vehicle_class",rc.getRc_class());

                    jsonObject.put("rc_fuel_type",rc.getRc_type());

                    jsonObject.put("rc_chasi_no",rc.getRc_chasis());

                    jsonObject.put("rc_engine_no",rc.getRc_engine());

                    jsonObject.put("rc_vinsurance",rc.getRc_ins());

                    jsonObject.put("rc_incorrect",rc.getRc_incorrect());

                    jsonObject.put("rc_steps",rc.getRc_steps());
                    jsonObject.put("rc_extrainput",rc.getRc_extrainput());


                }
                catch (Exception ex)
                {
                    System.out.println("Exception : "+ex);
                }

                context.startActivity(new Intent(context, RCSpecifics.class)
                        .putExtra("fullSpecs",jsonObject.toString())
                        .putExtra("type","recentRC")
                        .putExtra("fromrc",true));

            }
        });
    }

    @Override
    public int getItemCount() {
        return rcList.size();
    }


    @Override
    public int getItemViewType(int position) {
        if(from.equals("searchScreen"))
            return SEARCH_SCREEN_VIEW_TYPE;

        return RC_RECENT_VIEW_TYPE;
    }
}
