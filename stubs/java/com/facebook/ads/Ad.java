package com.facebook.ads;

/**
 * Stand-in for the ad service's Ad: what an ad listener is told about.
 */
public interface Ad {
}
