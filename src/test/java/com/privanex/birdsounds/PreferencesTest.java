/*
 * Checks that consent mode, alert count and the feedback flag set in one run are read back on the
 * next start. A stored feedback flag must keep the rate prompt from showing.
 */
package com.privanex.birdsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    @Test
    public void savedWhenDestroyedAndReadOnTheNextStart() {
        AppRun app = AppRun.start(1);
        app.activity.consentMode = 3;
        app.activity.alertShownCount = 4;
        app.activity.feedbackShown = true;
        app.finish();

        AppRun next = AppRun.start(0);
        assertEquals(3, next.activity.consentMode);
        next.activity.promoHelper.start(); // reads the rest; rated, so no prompt
        next.runFor(20);
        assertEquals(4, next.activity.alertShownCount);
        assertNull(next.dialog());
        next.finish();
    }
}
