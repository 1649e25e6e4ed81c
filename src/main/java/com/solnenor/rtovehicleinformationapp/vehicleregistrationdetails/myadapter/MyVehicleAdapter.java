/*
 * Shows the user's saved vehicle records as cards in a RecyclerView, one card per RCRecentBean in
 * the supplied list. Each bind reads the stored mobile number and token from shared preferences to
 * label the sync button. Tapping the card turns the record into JSON and opens RCSpecifics with
 * it. storeInDB posts a JSON result to the store URL from LoadFirebase, and when the request
 * finishes, whether it succeeds or fails, it dismisses the alertDialog field if that field is set.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.MyVehicles;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.RCSpecifics;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.holder.MyVehicleViewHolder;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.RCRecentBean;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

public class MyVehicleAdapter extends RecyclerView.Adapter<MyVehicleViewHolder> {

    /**
     * Holds the MyVehicles activity given to the constructor; it is used both to read shared
     * preferences and to start RCSpecifics.
     */
    private Context context;
    /**
     * Held by reference, so the item count and each bound position come straight from the caller's
     * list.
     */
    private List<RCRecentBean> rcList;
    /**
     * Dismissed by storeInDB when its request ends; while it is null the dismiss is skipped.
     */
    AlertDialog alertDialog;
    AlertDialog.Builder builder;

    public MyVehicleAdapter(List<RCRecentBean> rcList, MyVehicles context) {
        this.context=context;
        this.rcList=rcList;
    }

    @NonNull
    @Override
    public MyVehicleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_vehicle_card,parent,false);

        return new MyVehicleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyVehicleViewHolder holder, int position) {

        final RCRecentBean rc=rcList.get(position);

        holder.rcName.setText(rc.getRc_name());
        holder.rcNumber.setText(rc.getRc_number());
        holder.rcType.setText(rc.getRc_type());
        holder.rcClass.setText(rc.getRc_class());

        // Read on every bind rather than once, so a login or logout made after the adapter was
        // built shows the next time a card is rebound; a missing key yields the empty-string
        // default.
        final String mobile=context.getSharedPreferences("VIHAS_MOBILE",Context.MODE_PRIVATE).getString("mobile","");
        final String token=context.getSharedPreferences("VIHAS_OTP",Context.MODE_PRIVATE).getString("token","");

        // Either value missing counts as not synced, so a stored mobile with an empty token still
        // shows "sync".
        if(mobile.equals("") || token.equals(""))
        {
            holder.sync.setText("sync");
        }
        else {
            holder.sync.setText("synced");
        }

        holder.sync.setClickable(false);

        holder.sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only an empty mobile shows the prompt; with a mobile but no token the tap does
                // nothing.
                if(mobile.equals(""))
                {
                    Toast.makeText(context,"Login to sync your vehicles",Toast.LENGTH_SHORT).show();
                }
            }
        });


        holder.fullViewOfGarage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Copies the bean into the thirteen keys carried in the fullSpecs extra; the
                // garage and recent adapters build the same key set, so a change here should be
                // made there too.
                JSONObject jsonObject = new JSONObject();
                try
                {
                    // A null getter value leaves its key out, because org.json's put removes the
                    // mapping when the value is null.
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
                    // A failing put is only printed; the activity below still starts with whatever
                    // keys were added before the failure.
                    System.out.println("Exception : "+ex);
                }

                // The type value "myVehicleRC" sets this source apart from "garageRC" and
                // "recentRC" used elsewhere; unlike those adapters, no boolean flag extra is
                // added.
                context.startActivity(new Intent(context,RCSpecifics.class)
                        .putExtra("fullSpecs",jsonObject.toString())
                        .putExtra("type","myVehicleRC"));


            }
        });

    }

    @Override
    public int getItemCount() {
        return rcList.size();
    }


    /**
     * Sends the JSON as the form field results, together with storeindb=Yes, in a POST to the URL
     * from LoadFirebase. The call returns at once and the handler runs later.
     */
    public void storeInDB(JSONObject jsonObject)
    {
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        RequestParams params = new RequestParams();

        params.put("storeindb","Yes");

        params.put("results",jsonObject.toString());

        // send the result to the store URL
        asyncHttpClient.post(LoadFirebase.getFirebase().getStoreInDBUrl(), params,new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {


                // Decoded with the platform default charset, then only printed.
                String result=new String(responseBody);
                System.out.println(result);

                if(alertDialog != null)
                {
                    alertDialog.dismiss();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // The failure is not reported to the user; the only effect is closing the dialog.
                if(alertDialog != null)
                {
                    alertDialog.dismiss();
                }
            }
        });
    }

}
