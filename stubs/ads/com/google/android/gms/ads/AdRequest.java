// Stand-in for the Google Mobile Ads SDK (AdMob), which no registry here serves: never fills an ad.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
