/*
 * Lists the vehicles saved in the garage as coloured cards, one per RCGarrageBean. Each bind picks
 * a random background from a fixed palette. It also wires a delete button that asks for
 * confirmation, then removes the record through OpenDoor and from this list. Tapping the card
 * itself opens RCSpecifics with the record as JSON, marked as coming from the garage.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.Garrage;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.OpenDoor;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.RCSpecifics;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.holder.RCGarrageViewHolder;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.RCGarrageBean;

import java.util.List;
import java.util.Random;

import org.json.JSONObject;

public class RCGarrageAdapter extends RecyclerView.Adapter<RCGarrageViewHolder> {

    private Context context;
    /**
     * Shared by reference with the Garrage activity that built the adapter; confirmed deletions
     * remove items from this same list.
     */
    private List<RCGarrageBean> rcList;

    /**
     * Thirteen hex colours in the form Color.parseColor accepts; getColor picks one at random on
     * each bind.
     */
    private String[] colors={"#39add1","#3079ab","#c25975","#e15258","#f9845b",
            "#838cc7","#7d669e","#53bbb4","#51b46d","#e0ab18","#637a91","#f092b0","#b7c0c7"};

    public RCGarrageAdapter(List<RCGarrageBean> rcList, Garrage context) {
        this.context=context;
        this.rcList=rcList;
    }

    @NonNull
    @Override
    public RCGarrageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.garrage_card,parent,false);

        return new RCGarrageViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final RCGarrageViewHolder holder, int position) {

        final RCGarrageBean rc=rcList.get(position);

        holder.garrageNameRc.setText(rc.getGarrage_rc_name());
        holder.garrageNumRc.setText(rc.getGarrage_rc_number());

        // A fresh colour is chosen every time the holder is bound, so a card can change colour
        // after scrolling out and back or after notifyDataSetChanged.
        int randomColor=getColor();

        holder.garageCardLay.setBackgroundColor(randomColor);
        // Resets visibility because a recycled holder may still be GONE from an earlier delete.
        holder.garageCardLay.setVisibility(View.VISIBLE);

        holder.delFromGarrage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder;
                // From Lollipop (API 21) onwards the Material alert theme is applied; older
                // versions use the default dialog theme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(context);
                }
                builder.setTitle(R.string.delete_from_garage)
                        .setMessage(R.string.garage_del_cnf)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // The stored record is removed first, keyed by registration
                                // number, and the card is then hidden at once so it disappears
                                // before the list refresh.
                                OpenDoor.getInstance().removeFromGarage(rc.getGarrage_rc_number(),context);
                                holder.garageCardLay.setVisibility(View.GONE);
                                // Removes by object rather than by index, so the right record is
                                // still found after earlier deletions have shifted positions.
                                rcList.remove(rc);
                                // A full refresh rebinds every card, which also gives each card a
                                // new random colour.
                                notifyDataSetChanged();
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            // Cancel only closes the dialog; nothing is removed.
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        });


        holder.garageCardLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds the same thirteen keys as the other RC adapters, read through the garage
                // getters.
                JSONObject jsonObject = new JSONObject();
                try
                {
                    jsonObject.put("rc_reg_no",rc.getGarrage_rc_number());

                    jsonObject.put("rc_reg_at",rc.getGarrage_rc_authority());

                    jsonObject.put("rc_owner_name",rc.getGarrage_rc_name());

                    jsonObject.put("rc_reg_date",rc.getGarrage_rc_reg());

                    jsonObject.put("rc_maker_model",rc.getGarrage_rc_model());

                    jsonObject.put("rc_vehicle_class",rc.getGarrage_rc_class());

                    jsonObject.put("rc_fuel_type",rc.getGarrage_rc_type());

                    jsonObject.put("rc_chasi_no",rc.getGarrage_rc_chasis());

                    jsonObject.put("rc_engine_no",rc.getGarrage_rc_engine());

                    jsonObject.put("rc_vinsurance",rc.getGarrage_rc_ins());

                    jsonObject.put("rc_incorrect",rc.getGarrage_rc_incorrect());
                    jsonObject.put("rc_steps",rc.getGarrage_rc_steps());
                    jsonObject.put("rc_extrainput",rc.getGarrage_rc_extrainput());


                }
                catch (Exception ex)
                {
                    // Only printed; the screen still opens with the keys added before the failure.
                    System.out.println("Exception : "+ex);
                }

                // The type "garageRC" together with fromGarage=true marks the source of the
                // record.
                context.startActivity(new Intent(context, RCSpecifics.class)
                        .putExtra("fullSpecs",jsonObject.toString())
                        .putExtra("type","garageRC")
                        .putExtra("fromGarage",true));

            }
        });

    }

    @Override
    public int getItemCount() {
        return rcList.size();
    }

    /**
     * Returns a colour int from the palette: nextInt(13) yields 0 to 12, so a draw of 4 gives
     * "#f9845b" parsed to its ARGB value. A new Random is built on each call.
     */
    public int getColor()
    {
        Random random=new Random();

        int generatedIntex=random.nextInt(colors.length);

        return Color.parseColor(colors[generatedIntex]);
    }

}
