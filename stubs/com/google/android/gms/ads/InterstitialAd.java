package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd, which no registry serves: it keeps the ad unit and,
 * for each load, the test device ids of the request configuration in force, and loads nothing from
 * any network.
 */
public class InterstitialAd {
    public String adUnitId;
    public List<String> loadedTestDeviceIds = Collections.emptyList();

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad for the request: here it only records the test device ids in force. */
    public void loadAd(AdRequest request) {
        if (MobileAds.requestConfiguration != null) {
            this.loadedTestDeviceIds = MobileAds.requestConfiguration.testDeviceIds;
        }
        Log.i("Ads", "interstitial " + adUnitId + " requested for test devices " + loadedTestDeviceIds + " (stand-in: no ad is loaded)");
    }
}
