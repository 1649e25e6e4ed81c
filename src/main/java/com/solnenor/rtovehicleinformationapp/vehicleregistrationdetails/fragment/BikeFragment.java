/*
 * Inflates the bike tab, wires brand shortcuts and an explore-all card, and fills a horizontal
 * news strip. The explore-all card opens VehicleBrands and each brand layout opens VehicleModels,
 * all with vehicle type "2". News comes from a JSON string held by OpenDoor. If it is not there
 * yet when the view is built, setNews is retried once after five seconds. The pending retry is
 * removed in onDestroyView.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.OpenDoor;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.VehicleBrands;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.VehicleModels;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter.NewsAdapter;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.NewsBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BikeFragment extends Fragment {

    // card that opens all bike brands
    CardView exploreAll;
    // layout that opens TVS bikes
    LinearLayout tvsBike;
    // layout that opens Royal Enfield bikes
    LinearLayout rfBike;
    // layout that opens Yamaha bikes
    LinearLayout yamahaBike;
    // layout that opens Honda bikes
    LinearLayout hondaBike;
    // layout that opens Bajaj bikes
    LinearLayout bajajBike;
    // layout that opens Hero Moto Corp bikes
    LinearLayout heroBike;
    //layout to hold news
    LinearLayout newsSec;
    //news adapter
    NewsAdapter newsAdapter;
    // list to hold news
    List<NewsBean> newsBean = new ArrayList<>();
    //recycler view to hold news
    RecyclerView newsRecycler;
    // waits for the news list when the tab opens before it has come
    Handler newsHandler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bike, container, false);
        exploreAll = view.findViewById(R.id.exploreAll);
        tvsBike = view.findViewById(R.id.tvsBike);
        rfBike = view.findViewById(R.id.rfBike);
        yamahaBike = view.findViewById(R.id.yamahaBike);
        hondaBike = view.findViewById(R.id.hondaBike);
        bajajBike = view.findViewById(R.id.bajajBike);
        heroBike = view.findViewById(R.id.heroBike);
        newsSec = view.findViewById(R.id.newsSec);
        newsRecycler = view.findViewById(R.id.newsRecycler);
        // News stays hidden until setNews parses a status "1" reply.
        newsSec.setVisibility(View.GONE);
        // Only one delayed retry is made; if the news is still absent after 5000 ms, setNews keeps
        // the section hidden.
        if(OpenDoor.getInstance().getNewsList()!=null){
            setNews();
        }else {
            newsHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setNews();
                }
            }, 5000);
        }
        exploreAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "type" "2" here is the same vehicle type code passed as "vehicleType" by the
                // brand shortcuts below.
                startActivity(new Intent(getActivity(), VehicleBrands.class).putExtra("type", "2"));
            }
        });
        tvsBike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each brand shortcut sends its own fixed "type" code, a display name in "bname"
                // and vehicleType "2".
                startActivity(new Intent(getActivity(), VehicleModels.class).putExtra("type",
                        "5").putExtra("bname", "TVS").putExtra("vehicleType", "2"));
            }
        });
        yamahaBike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), VehicleModels.class).putExtra("type",
                        "8").putExtra("bname", "Yamaha").putExtra("vehicleType", "2"));
            }
        });
        rfBike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), VehicleModels.class).putExtra("type",
                        "7").putExtra("bname", "Royal Enfield").putExtra("vehicleType", "2"));
            }
        });
        hondaBike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), VehicleModels.class).putExtra("type",
                        "1").putExtra("bname", "Honda").putExtra("vehicleType", "2"));
            }
        });
        bajajBike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), VehicleModels.class).putExtra("type",
                        "9").putExtra("bname", "Bajaj").putExtra("vehicleType", "2"));
            }
        });
        heroBike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), VehicleModels.class).putExtra("type",
                        "6").putExtra("bname", "Hero Moto Corp").putExtra("vehicleType", "2"));
            }
        });
        return view;
    }
    /**
     * Parses the news JSON from OpenDoor into NewsBean items and binds them to the recycler,
     * showing the section only on success.
     */
    private void setNews() {
        if(OpenDoor.getInstance().getNewsList()!=null) {
            try {
                String newsString = OpenDoor.getInstance().getNewsList();
                JSONObject object = new JSONObject(newsString);
                // Any status other than "1" leaves the section hidden, since nothing else makes it
                // visible.
                if (object.getString("status").equals("1")) {
                    JSONArray newsArray = object.getJSONArray("data");
                    // Clearing first lets a second call refill the list instead of appending
                    // duplicates.
                    newsBean.clear();
                    for (int i = 0; i < newsArray.length(); i++) {
                        JSONObject singleNews = newsArray.getJSONObject(i);
                        // Every item needs title, id, image and content; one missing key throws
                        // and stops the whole list, so nothing is shown.
                        newsBean.add(new NewsBean(singleNews.getString("title"), singleNews.getString("id"),
                                singleNews.getString("image"),
                                singleNews.getString("content")));
                    }
                    newsAdapter = new NewsAdapter(newsBean, getActivity());
                    final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
                    newsRecycler.setLayoutManager(mLayoutManager);
                    newsRecycler.setItemAnimator(new DefaultItemAnimator());
                    newsRecycler.setAdapter(newsAdapter);
                    newsSec.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                System.out.println("e" + e);
            }
        }else {
            newsSec.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // Drops the pending 5000 ms retry so setNews cannot run against views that have been
        // destroyed.
        newsHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
