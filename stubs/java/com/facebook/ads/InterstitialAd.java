package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's full-screen ad: it never loads one, so show() shows nothing.
 */
public class InterstitialAd implements Ad {

    /**
     * placementId is ignored, unlike in the real ad.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public AdLoadConfig buildLoadAdConfig() {
        return new AdLoadConfig(this);
    }

    public void loadAd(AdLoadConfig config) {
        config.load();
    }

    public boolean show() {
        return false;
    }

    /** Nothing is held, as no ad is ever loaded. */
    public void destroy() {
    }
}
