/*
 * Checks that consent mode decides the AdMob extras on banner and interstitial requests. Mode 1
 * sets only the G rating, mode 2 adds npa=1, and mode 3 also tags the request as under the age of
 * consent.
 */
package com.privanex.birdsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestExtrasTest {

    @Test
    public void consentModeDecidesTheRequestExtras() {
        AppRun app = AppRun.start(0);
        app.runFor(50);
        MainActivity a = app.activity;
        // With mode 0 and no choice made, neither request has been built after 50 ms.
        assertNull(a.bannerRequest);
        assertNull(a.interstitialRequest);

        String[] expected = {null, "{max_ad_content_rating=G}", "{max_ad_content_rating=G, npa=1}",
                "{max_ad_content_rating=G, npa=1, tag_for_under_age_of_consent=true}"};
        for (int mode = 1; mode <= 3; mode++) {
            a.consentMode = mode;
            a.buildBannerRequest();
            a.buildInterstitialRequest();
            assertEquals(expected[mode], text(a.bannerRequest.a(AdMobAdapter.class)));
            assertEquals(expected[mode], text(a.interstitialRequest.a(AdMobAdapter.class)));
        }
        app.finish();
    }

    private static String text(Bundle extras) {
        StringBuilder text = new StringBuilder();
        // Sorting the keys makes the text independent of Bundle order, as in
        // {max_ad_content_rating=G, npa=1}: the first key opens with a brace, each later one with
        // a comma.
        extras.keySet().stream().sorted().forEach(key -> text.append(text.length() == 0 ? "{" : ", ").append(key).append('=').append(extras.get(key)));
        return text.append('}').toString();
    }
}
