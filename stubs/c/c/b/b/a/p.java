package c.c.b.b.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Mobile Ads' RequestConfiguration: only the test device ids are kept.
 */
public class p {
    public final List<String> testDeviceIds;

    public p(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating, List<String> testDeviceIds, Object privacyState) {
        this.testDeviceIds = new ArrayList<>(testDeviceIds);
    }
}
