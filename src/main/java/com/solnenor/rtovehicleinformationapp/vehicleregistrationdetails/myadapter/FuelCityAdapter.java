/*
 * Lists fuel prices per city, binding each FuelPriceBean's city name, petrol price and diesel
 * price into a fuel_card. setFilter replaces the contents of the list the adapter was constructed
 * with, so the caller's original list is modified in place.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.FuelCityList;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.holder.FuelViewHolder;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.FuelPriceBean;

import java.util.List;

public class FuelCityAdapter extends RecyclerView.Adapter<FuelViewHolder> {

    private Context context;
    private List<FuelPriceBean> cityList;

    public FuelCityAdapter(List<FuelPriceBean> cityList, FuelCityList context) {
        this.context = context;
        this.cityList = cityList;
    }

    @Override
    public FuelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fuel_card, parent, false);
        return new FuelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FuelViewHolder holder, int position) {

        FuelPriceBean rc = cityList.get(position);

        holder.cityName.setText(rc.getCity_name());
        holder.petrolPrice.setText(rc.getPetrol_price());
        holder.dieselPrice.setText(rc.getDiesel_price());
    }

    @Override
    public int getItemCount() {
        return cityList.size();
    }

    /**
     * Clears the shared list and then refills it. If listItems is that same list, clear empties it
     * first and the result is empty. No change notification is raised here, so the RecyclerView
     * redraws only when notified elsewhere.
     */
    public void setFilter(List<FuelPriceBean> listItems) {
        cityList.clear();
        cityList.addAll(listItems);
    }
}
