package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad service's load request. The service can't be reached and is not rebuilt:
 * with no ad to serve, a load answers the listener "no fill", later, on the main thread.
 */
public final class AdLoadConfig {
    private final Ad ad;
    private AdListener listener;

    AdLoadConfig(Ad ad) {
        this.ad = ad;
    }

    public AdLoadConfig withAdListener(AdListener adListener) {
        listener = adListener;
        return this;
    }

    public AdLoadConfig build() {
        return this;
    }

    void load() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(ad, AdError.NO_FILL));
    }
}
