package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Mobile Ads' RequestConfiguration: only the test device ids are kept.
 */
public class RequestConfiguration {
    public final List<String> testDeviceIds;

    /**
     * Everything except testDeviceIds is ignored.
     */
    public RequestConfiguration(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating, List<String> testDeviceIds, Object privacyState) {
        this.testDeviceIds = new ArrayList<>(testDeviceIds);
    }
}
