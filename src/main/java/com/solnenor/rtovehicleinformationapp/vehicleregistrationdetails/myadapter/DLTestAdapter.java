/*
 * Renders test results from DLTestBean entries, one q_card per question showing the question, the
 * correct answer and the user's answer. A card gets the correct drawable and a pale green
 * background when the two answers match exactly. Otherwise it gets the wrong drawable, a pale red
 * background and the correct-answer row. An optional question image is loaded with Glide from the
 * bean's image string.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.DLTestResults;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.holder.DLTestViewHolder;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.DLTestBean;

import java.util.List;

public class DLTestAdapter extends RecyclerView.Adapter<DLTestViewHolder> {

    private Context context;
    private List<DLTestBean> questionList;

    public DLTestAdapter(List<DLTestBean> questionList, DLTestResults context) {
        this.context = context;
        this.questionList = questionList;
    }

    @Override
    public DLTestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.q_card, parent, false);
        return new DLTestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DLTestViewHolder holder, int position) {

        DLTestBean rbean = questionList.get(position);

        holder.rQuestion.setText(rbean.getqQuestion());
        holder.rCans.setText(rbean.getqAnswer());
        holder.rYans.setText(rbean.getuAnswer());

        // String.equals is case- and whitespace-sensitive, so "Yes" against "yes " counts as
        // wrong. Both branches set every view they change because RecyclerView reuses holders, and
        // a previous row's state would otherwise remain.
        if (rbean.getqAnswer().equals(rbean.getuAnswer())) {
            holder.rImage.setImageResource(R.drawable.correct);
            holder.cAnsText.setVisibility(View.GONE);
            holder.rCans.setVisibility(View.GONE);
            holder.qRLay.setBackgroundColor(Color.parseColor("#F3FFF6"));

        } else {
            holder.rImage.setImageResource(R.drawable.wrong);
            holder.cAnsText.setVisibility(View.VISIBLE);
            holder.rCans.setVisibility(View.VISIBLE);
            holder.qRLay.setBackgroundColor(Color.parseColor("#FFF3F3"));
        }

        // An empty image string hides the image view. Setting GONE in the else branch matters for
        // reused holders that last showed an image. Glide ties the load to the DLTestResults
        // context passed in.
        if (!rbean.getqImg().equals("")) {
            holder.rQimage.setVisibility(View.VISIBLE);
            Glide.with(context).load(rbean.getqImg()).into(holder.rQimage);
        } else {
            holder.rQimage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return questionList.size();
    }
}
