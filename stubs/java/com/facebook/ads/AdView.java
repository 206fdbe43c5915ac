package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad service's banner: an empty view of the banner's size (across the width, as
 * high as its AdSize names), since this stand-in has no ad to serve.
 */
public class AdView extends View implements Ad {
    private final AdSize adSize;

    /**
     * placementId is ignored here; the real banner requests its ads by it.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(adSize.heightDp * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    public AdLoadConfig buildLoadAdConfig() {
        return new AdLoadConfig(this);
    }

    public void loadAd(AdLoadConfig config) {
        config.load();
    }

    /** Nothing is held, as no ad is ever loaded. */
    public void destroy() {
    }
}
