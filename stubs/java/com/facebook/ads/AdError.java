package com.facebook.ads;

/**
 * Stand-in for the ad service's error: this stand-in has no ad to serve, so its one answer is no
 * fill.
 */
public final class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
