/*
 * Supplies a ViewPager with one inflated image page per ImageModel in the given list, with Glide
 * loading each picture over a placeholder drawable. A tap on a page either starts another in-app
 * activity, when the image URL contains a fixed substring and LoadFirebase holds a non-empty
 * matching URL, or opens the model's link URL with any app that can view it. Each page's root view
 * serves as its own key, which isViewFromObject and destroyItem rely on.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;

import java.util.ArrayList;

public class SlidingImage_Adapter extends PagerAdapter {
    /**
     * Held as passed rather than copied, so getCount and the click handlers read the caller's
     * current contents.
     */
    private ArrayList<ImageModel> imageModelArrayList;
    private LayoutInflater inflater;
    private Context context;
    public SlidingImage_Adapter(Context context,ArrayList<ImageModel> imageModelArrayList) {
        this.context = context;
        this.imageModelArrayList = imageModelArrayList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return imageModelArrayList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, final int position) {
        // Inflated against the pager for layout parameters but not attached, because addView below
        // attaches it exactly once.
        View imageLayout = inflater.inflate( R.layout.slidingimages_layout , view, false);

        ImageView imageView = imageLayout.findViewById( R.id.image );
        // Shown until Glide's asynchronous load replaces it.
        imageView.setImageResource( R.drawable.mbl );
        Glide.with(context).load( imageModelArrayList.get( position ).getImageUrl() ).into(imageView);
        imageView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The image URL must not be null here, or contains throws; the final position
                // chooses the model this page was built for.
                if (imageModelArrayList.get( position ).getImageUrl().contains("gamezop")) {
                    // A null or empty configured URL turns the tap into a no-op.
                    if (LoadFirebase.getFirebase().getUrlGamezop()!=null && !LoadFirebase.getFirebase().getUrlGamezop().equals( "" )){
                        Intent weGamezop = new Intent(context, WebGamezop.class);
                        context.startActivity(weGamezop);
                    }

                }else {
                    Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( imageModelArrayList.get( position ).getLinkUrl() ) );
                    // When no installed app can handle the link, the tap is ignored instead of
                    // failing at startActivity.
                    if (intent.resolveActivity( context.getPackageManager() ) != null) {
                        context.startActivity( intent );
                    }
                }
            }
        } );
        view.addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so the key and the view are the
        // same object.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * Returning null here, with an empty restoreState, means the adapter keeps no state across
     * recreation.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added and returned as the key.
        container.removeView((View) object);
    }
}
