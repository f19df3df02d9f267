/*
 * Reads the Robolectric log to see which analytics backends receive an event, depending on the
 * stored consent mode.
 */
package com.privanex.birdsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void eventsGoToFirebaseAndGoogleAnalyticsAndStartAndStopAreReported() {
        AppRun app = AppRun.start(1);
        // analytics is set some time after start, so the test waits before logging.
        app.waitFor(() -> app.activity.analytics != null, 2000);
        assertTrue(logs("GoogleAnalytics").contains("activity start MainActivity"));

        app.activity.logAnalyticsEvent("Play Sound", "Bird Five");
        List<String> events = logs("FirebaseAnalytics");
        assertEquals(1, events.size());
        // The event name and value are lowercased, with spaces made underscores: Play Sound
        // becomes play_sound and Bird Five becomes bird_five.
        assertTrue(events.get(0), events.get(0).startsWith("event play_sound ") && events.get(0).contains("value=bird_five"));
        // Index 1, since entry 0 is the activity start line.
        String hit = logs("GoogleAnalytics").get(1);
        assertTrue(hit, hit.contains("&ec=Bird sounds") && hit.contains("&ea=Play Sound") && hit.contains("&el=Bird Five"));

        app.finish();
        assertTrue(logs("GoogleAnalytics").contains("activity stop MainActivity"));
    }

    @Test
    public void underAgeOnlyGoogleAnalyticsGetsTheEvent() {
        // Mode 3 is the under-age choice that UnderAgeClickListener stores.
        AppRun app = AppRun.start(3);
        app.runFor(100);
        app.activity.logAnalyticsEvent("Play Sound", "Bird Five");
        assertTrue(logs("FirebaseAnalytics").isEmpty());
        assertTrue(logs("GoogleAnalytics").get(1).startsWith("hit "));
        app.finish();
    }

    /**
     * Keeps only each log entry's message text, in logged order.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
