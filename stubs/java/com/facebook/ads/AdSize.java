package com.facebook.ads;

/**
 * Stand-in for the ad service's banner sizes.
 */
public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
