/*
 * Shows DLRecentBean entries as rc_card views, each with name, number, status and cov text. The
 * background is drawn at random from four card drawables. Both the whole card and its specs button
 * pack the bean's twelve fields into a JSONObject. Each then starts RCSpecifics1 with the JSON's
 * string form under "fullSpecs" and "recentDL" under "type".
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.DLRecent;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.RCSpecifics1;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.holder.DLRecentViewHolder;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.DLRecentBean;

import java.util.List;
import java.util.Random;

import org.json.JSONObject;

public class DLRecentAdapter extends RecyclerView.Adapter<DLRecentViewHolder> {

    /**
     * This is the DLRecent activity given to the constructor; both click handlers use it to start
     * RCSpecifics1.
     */
    private Context context;
    private List<DLRecentBean> rcList;

    /**
     * Four background drawables; onBindViewHolder picks one by index, 0 to 3.
     */
    int[] rcArray = {R.drawable.bg_card_one,
            R.drawable.bg_card_two,
            R.drawable.bg_card_three,
            R.drawable.bg_card_four};

    public DLRecentAdapter(List<DLRecentBean> rcList, DLRecent context) {
        this.context = context;
        this.rcList = rcList;
    }

    @Override
    public DLRecentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_card, parent, false);
        return new DLRecentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DLRecentViewHolder holder, int position) {

        // The pick is made anew on every bind, so a recycled or rebound card may get a different
        // background than it had before.
        int n1 = new Random().nextInt(rcArray.length);

        holder.cardLayout.setBackgroundResource(rcArray[n1]);


        final DLRecentBean rc = rcList.get(position);

        holder.rcName.setText(rc.getDl_name());
        holder.rcNumber.setText(rc.getDl_number());
        // rcType shows the status and rcClass shows the cov field. The JSON later stores these
        // under dl_status and dl_cov.
        holder.rcType.setText(rc.getDl_status());
        holder.rcClass.setText(rc.getDl_cov());

        holder.fullViewOfGarage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The JSON is built at tap time from the bean captured at bind time. The number is
                // stored under the key "dl_no", not "dl_number".
                JSONObject myObj = new JSONObject();
                try {
                    myObj.put("dl_no", rc.getDl_number());
                    myObj.put("dl_tranact_at", rc.getDl_tranact_at());
                    myObj.put("dl_name", rc.getDl_name());
                    myObj.put("dl_date", rc.getDl_date());
                    myObj.put("dl_nontrans", rc.getDl_nontrans());
                    myObj.put("dl_nontrans_to", rc.getDl_nontrans_to());
                    myObj.put("dl_trans_from", rc.getDl_trans_from());
                    myObj.put("dl_trans_to", rc.getDl_trans_to());
                    myObj.put("dl_hazor", rc.getDl_hazor());
                    myObj.put("dl_hill", rc.getDl_hill());
                    myObj.put("dl_cov", rc.getDl_cov());
                    myObj.put("dl_status", rc.getDl_status());
                } catch (Exception e) {
                    System.out.println("Exception : " + e);
                }
                // Both extras are strings; the receiver gets the JSON as text, not as a
                // JSONObject.
                context.startActivity(new Intent(context, RCSpecifics1.class).putExtra("fullSpecs", myObj.toString()).putExtra("type", "recentDL"));
            }
        });

        // This handler sends the same payload to the same destination as the card click above. Any
        // change to the keys has to be made in both handlers to keep the two entry points
        // consistent.
        holder.viewRcSpecs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject myObj = new JSONObject();
                try {
                    myObj.put("dl_no", rc.getDl_number());
                    myObj.put("dl_tranact_at", rc.getDl_tranact_at());
                    myObj.put("dl_name", rc.getDl_name());
                    myObj.put("dl_date", rc.getDl_date());
                    myObj.put("dl_nontrans", rc.getDl_nontrans());
                    myObj.put("dl_nontrans_to", rc.getDl_nontrans_to());
                    myObj.put("dl_trans_from", rc.getDl_trans_from());
                    myObj.put("dl_trans_to", rc.getDl_trans_to());
                    myObj.put("dl_hazor", rc.getDl_hazor());
                    myObj.put("dl_hill", rc.getDl_hill());
                    myObj.put("dl_cov", rc.getDl_cov());
                    myObj.put("dl_status", rc.getDl_status());
                } catch (Exception e) {
                    System.out.println("Exception : " + e);
                }
                context.startActivity(new Intent(context, RCSpecifics1.class).putExtra("fullSpecs", myObj.toString()).putExtra("type", "recentDL"));
            }
        });
    }

    @Override
    public int getItemCount() {
        return rcList.size();
    }

}
