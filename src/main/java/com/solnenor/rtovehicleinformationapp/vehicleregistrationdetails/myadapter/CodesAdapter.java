/*
 * Lists RTO office records from CodesBean entries, one code_card per entry showing code, name,
 * address, PIN and phone. Tapping a card opens a modal dialog that repeats the same five fields
 * from the bean captured at bind time. The dialog's button closes it. The adapter keeps the
 * caller's list by reference rather than copying it.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.RTOCodes;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.holder.CodesViewHolder;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.CodesBean;

import java.util.List;

public class CodesAdapter extends RecyclerView.Adapter<CodesViewHolder> {

    /**
     * This is the RTOCodes activity from the constructor. An activity context is needed because a
     * Dialog window must attach to an activity.
     */
    private Context context;
    private List<CodesBean> codesList;

    public CodesAdapter(List<CodesBean> codesList, RTOCodes context) {
        this.context = context;
        this.codesList = codesList;
    }

    @Override
    public CodesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.code_card, parent, false);
        return new CodesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CodesViewHolder holder, int position) {

        final CodesBean rto = codesList.get(position);

        holder.rtoCode.setText(rto.getRtoCode());
        holder.rtoName.setText(rto.getRtoName());
        holder.rtoAdd.setText(rto.getRtoAdd());
        holder.rtoPin.setText(rto.getRtoPin());
        holder.rtoPhone.setText(rto.getRtoPhone());

        // rto is final, so this listener reads the entry for the position bound now. A later
        // rebind of the holder replaces the listener with one for the new entry.
        holder.codeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new Dialog is built on every tap. requestWindowFeature has to run before
                // setContentView, because Android rejects feature requests once content has been
                // added.
                final Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Being cancelable lets the back key close the dialog as well as the button.
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.codes_dialog);

                // These lookups only find views after setContentView has inflated codes_dialog.
                // The RTO code itself goes into card_code_val.
                TextView rName = dialog.findViewById(R.id.card_code_name);
                TextView rAdd = dialog.findViewById(R.id.card_code_address);
                TextView rPin = dialog.findViewById(R.id.card_code_pin);
                TextView rPhone = dialog.findViewById(R.id.card_code_phone);
                TextView rVal = dialog.findViewById(R.id.card_code_val);

                rName.setText(rto.getRtoName());
                rAdd.setText(rto.getRtoAdd());
                rPin.setText(rto.getRtoPin());
                rPhone.setText(rto.getRtoPhone());
                rVal.setText(rto.getRtoCode());

                Button btnDialog = dialog.findViewById(R.id.btn_dialog);

                btnDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return codesList.size();
    }
}
