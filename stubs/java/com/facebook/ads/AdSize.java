package com.facebook.ads;

/**
 * Stand-in for the ad service's banner sizes: a banner across the width, its height in dp.
 */
public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
