/*
 * Binds a list of NewsBean items to news cards, each showing a title and an image loaded with
 * Glide. Tapping a card opens the News activity with that item's title, image and content.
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
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.News;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.holder.NewsViewHolder;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.NewsBean;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsViewHolder> {

    private Context context;
    /**
     * Held by reference; the item count and each position come from this list.
     */
    private List<NewsBean> newsList;

    public NewsAdapter(List<NewsBean> newsList, Context context) {
        this.context=context;
        this.newsList=newsList;
    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.news_card,parent,false);
        return new NewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {

        final NewsBean news=newsList.get(position);

        holder.newsTitle.setText(news.getNews_title());


        // Glide loads the image asynchronously, and because the request is tied to this target
        // view, binding a recycled holder replaces any earlier load into the same ImageView.
        Glide.with(context).load(news.getNews_image()).into(holder.newsImage);


        holder.newsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the item's fields as extras rather than its position, so the opened
                // screen shows this item even if the list changes after the tap.
                context.startActivity(new Intent(context,News.class)
                        .putExtra("nTitle",news.getNews_title())
                        .putExtra("nImage",news.getNews_image())
                        .putExtra("nContent",news.getNews_content()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }


}
