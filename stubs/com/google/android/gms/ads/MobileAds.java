package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' MobileAds: holds the app-wide request configuration.
 */
public class MobileAds {
    static RequestConfiguration requestConfiguration;

    /** Sets the request configuration for every later ad request. */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
