/*
 * Holds a native ad layout inside a RecyclerView and registers each of its asset views with the
 * NativeAdView, so that an ad can later be filled into it and shown.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;

public class UnifiedNativeAdViewHolder extends RecyclerView.ViewHolder {

    private NativeAdView adView;

    public NativeAdView getAdView() {
        return adView;
    }

    /**
     * The inflated view must contain a NativeAdView with the id ad_view; if it does not, adView is
     * null and the next call throws NullPointerException.
     */
    UnifiedNativeAdViewHolder(View view) {
        super(view);

        adView = view.findViewById(R.id.ad_view);

        // The media view is registered first, separately from the text and image asset views
        // registered below.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Register the view used for each individual asset.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

    }
}
