/*
 * Looks up once, when the row is created, the views of one practice-test row: question text,
 * correct-answer text, user-answer text, an answer label, two images and the question's layout.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;

public class DLTestViewHolder extends RecyclerView.ViewHolder {

    /**
     * The ids r_cans, r_yans and c_ans_text must exist in the row layout, or these fields stay
     * null and binding them throws.
     */
    public TextView rQuestion, rCans, rYans, cAnsText;
    public ImageView rImage, rQimage;
    public RelativeLayout qRLay;

    public DLTestViewHolder(@NonNull View itemView) {
        super(itemView);
        rQuestion = itemView.findViewById(R.id.r_question);
        rCans = itemView.findViewById(R.id.r_cans);
        rYans = itemView.findViewById(R.id.r_yans);
        cAnsText = itemView.findViewById(R.id.c_ans_text);
        rImage = itemView.findViewById(R.id.r_image);
        rQimage = itemView.findViewById(R.id.r_qimage);
        qRLay = itemView.findViewById(R.id.q_r_lay);
    }
}
