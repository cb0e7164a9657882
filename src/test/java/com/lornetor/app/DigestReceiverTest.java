/*
 * Fills the notification journal with hidden decisions and checks the digest built from them, both
 * through StartHost's broadcast path and by calling SafeAreaStrategy's scheduler directly. hide
 * records one title per call under its package, and the digest groups by package. The first test
 * also checks that a run with nothing new posts nothing and keeps the send time, and that a
 * disabled digest posts nothing. The last test checks only the pure calculation of the next digest
 * time.
 */
package com.lornetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Notification;
import android.app.NotificationManager;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.Category;
import unnamed.DecisionExplanation;
import unnamed.DecisionReason;
import unnamed.NotificationContent;
import unnamed.NotificationJournal;
import unnamed.Reason;
import unnamed.SafeAreaStrategy;
import unnamed.ServiceContainer;

/** The digest of hidden notifications: what a run posts, its window, its groups and its next alarm. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DigestReceiverTest {
    private final CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();

    private NotificationJournal journal() {
        // The journal is the container's clockSource entry, fetched again from the app's component
        // holder on each call.
        return (NotificationJournal) ((ServiceContainer) app.getComponentHolder()).clockSource.get();
    }

    private void hide(String pkg, String title) {
        NotificationContent content = new NotificationContent(pkg, title, "text", null, false, false, null, null, null,
                false, false, false, false, 0, false, false, false);
        // Each record carries true as its first argument, the keyword "sale" and the PROMO
        // category, so every call adds one hidden entry for pkg.
        journal().recordDecision(true, content, DecisionReason.KEYWORD, Category.PROMO,
                new DecisionExplanation(Category.PROMO, Reason.STRUCTURAL, Collections.emptyList()), "sale", null);
    }

    @Test
    public void broadcastPostsTheGroupedDigestOnceAndSchedulesTheNext() throws Exception {
        StartHost.awaitStartup(app, 0);
        hide("com.shop", "Sale");
        hide("com.shop", "Sale again");
        hide("com.news", "Offer");
        StartHost.setDigest(app, true);
        // Turning the digest on schedules an alarm; waiting for it makes sure the setting is in
        // effect before the broadcast.
        assertNotNull(StartHost.awaitDigestAlarm(app));

        Notification digest = StartHost.broadcastDigest(app);
        assertNotNull(digest);
        // Three records from two packages give two lines, and com.shop's line comes first because
        // its group is larger.
        assertEquals(2, StartHost.digestLines(digest).length);
        assertTrue(StartHost.digestLines(digest)[0].toString().contains("com.shop"));
        assertTrue(StartHost.digestRoute(digest).startsWith("notifications?tab=1&since="));
        // A successful send stores its time, which the empty second run must leave unchanged.
        long sent = StartHost.readSettings(app).digestLastSentAt;
        assertTrue(sent > 0);

        // Nothing new since the last send: nothing is posted and the send time stays.
        assertNull(StartHost.broadcastDigest(app));
        assertEquals(sent, StartHost.readSettings(app).digestLastSentAt);

        // A new record would give the next run something to send, but with the digest off nothing
        // is posted.
        hide("com.shop", "Later sale");
        StartHost.setDigest(app, false);
        assertNull(StartHost.broadcastDigest(app));
    }

    @Test
    public void runKeepsTheTopFiveGroupsWithThreeTitlesEach() throws Exception {
        StartHost.awaitStartup(app, 0);
        // Package n gets n titles, so com.app1 to com.app7 hold 1 to 7 records, 28 in all; only
        // the five largest, com.app7 down to com.app3, get lines.
        for (int n = 1; n <= 7; n++) {
            for (int i = 0; i < n; i++) {
                hide("com.app" + n, "Title " + i);
            }
        }
        // The run posts a notification, which on this SDK level needs POST_NOTIFICATIONS; with it
        // granted the run can report SENT.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                SafeAreaStrategy.DIGEST_SCHEDULER.runDigest(app, journal(), 0L, continuation));
        assertEquals("SENT", result.toString());
        // The posted digest is looked up in the shadow NotificationManager by its notification id.
        Notification digest = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(4301);
        CharSequence[] lines = StartHost.digestLines(digest);
        assertEquals(5, lines.length);
        // The largest group first; each line names at most three titles.
        assertTrue(lines[0].toString().contains("com.app7"));
        // com.app7 has seven titles, but its line holds only three, joined by "; ".
        assertEquals(3, lines[0].toString().split("; ").length);
    }

    @Test
    public void nextDigestTimeIsTodaysNextOrTomorrowsFirst() {
        ZoneId zone = ZoneOffset.UTC;
        // The times are UTC, and the slots are minutes after midnight: 750 is 12:30 and 1140 is
        // 19:00.
        long noon = LocalDateTime.of(2026, 12, 16, 13, 0).toInstant(ZoneOffset.UTC).toEpochMilli();
        long evening = LocalDateTime.of(2026, 12, 16, 19, 0).toInstant(ZoneOffset.UTC).toEpochMilli();
        long night = LocalDateTime.of(2026, 12, 16, 20, 0).toInstant(ZoneOffset.UTC).toEpochMilli();
        long tomorrow = LocalDateTime.of(2026, 12, 17, 12, 30).toInstant(ZoneOffset.UTC).toEpochMilli();
        // At 13:00 the 12:30 slot has passed, so the next is 19:00 the same day; at 20:00 both
        // have passed and the next day's first slot, 12:30, follows; with no slots the result is
        // null.
        assertEquals(Long.valueOf(evening), SafeAreaStrategy.nextDigestTime(Arrays.asList(750, 1140), noon, zone));
        assertEquals(Long.valueOf(tomorrow), SafeAreaStrategy.nextDigestTime(Arrays.asList(750, 1140), night, zone));
        assertNull(SafeAreaStrategy.nextDigestTime(Collections.emptyList(), noon, zone));
    }
}
