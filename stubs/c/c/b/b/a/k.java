package c.c.b.b.a;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd, which no registry serves: it keeps the ad unit and,
 * for each load, the test device ids of the request configuration in force, and loads nothing from
 * any network.
 */
public class k {
    /** The app-wide request configuration, handed in through b.s.m.x. */
    public static p requestConfiguration;

    public String adUnitId;
    public List<String> loadedTestDeviceIds = Collections.emptyList();

    public k(Context context) {
    }

    /** Sets the ad unit. */
    public void c(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad for the request: here it only records the test device ids in force. */
    public void b(e_2 request) {
        if (requestConfiguration != null) {
            this.loadedTestDeviceIds = requestConfiguration.testDeviceIds;
        }
        Log.i("Ads", "interstitial " + adUnitId + " requested for test devices " + loadedTestDeviceIds + " (stand-in: no ad is loaded)");
    }
}
