/*
 * Drives NotificationFilterService under Robolectric and reads each decision back from the
 * NotificationJournal. Each test posts a StatusBarNotification built by StartHost and first adds
 * it to the shadow's active list, so a cancel by the service shows up as its removal. The test
 * then waits for the journal entry at the size the journal had before the post. The @Before method
 * turns the filter and built-in words on, binds EmbedService, connects the listener and waits
 * before taking the journal. libraryOnPath is shared with ListenerModelPathTest, which skips its
 * test when the native library is missing.
 */
package com.lornetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.lornetor.app.llm.EmbedService;
import com.lornetor.app.notifications.NotificationFilterService;
import unnamed.JournalEntry;
import unnamed.NotificationJournal;

/** The listener classifies what is posted, cancels blocks, asks the model, and journals each decision. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NotificationFilterServiceTest {
    private CalmApp app;
    private NotificationFilterService service;
    private NotificationJournal journal;
    /**
     * Id counter for posted notifications; post pre-increments it, so ids in a test start at 1 and
     * never repeat, and each post is a new notification rather than a repost.
     */
    private int id;

    @Before
    public void connect() throws Exception {
        app = (CalmApp) RuntimeEnvironment.getApplication();
        StartHost.awaitStartup(app, 0);
        StartHost.changeSettings(app, "filter", "on");
        StartHost.changeSettings(app, "builtin", "on");
        EmbedService embed = Robolectric.buildService(EmbedService.class).create().get();
        // Robolectric starts no bound services by itself; registering this EmbedService binder
        // under its ComponentName is what the listener's bindService receives.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, EmbedService.class),
                embed.onBind(new Intent()));
        service = Robolectric.buildService(NotificationFilterService.class).create().get();
        service.onListenerConnected();
        // A set 300 ms wait after onListenerConnected, before the journal is taken and posts
        // begin; nothing here signals that the listener is ready.
        Thread.sleep(300L);
        journal = service.getPolicyEngine();
    }

    @Test
    public void keywordBlockIsCancelledWhileChatCodeAndOwnNotificationsStay() throws Exception {
        JournalEntry promo = post("com.shop", "Shop", "Скидка 50% только сегодня", false);
        assertTrue(promo.blocked);
        assertEquals("KEYWORD", promo.reasonCode);
        assertFalse(shown("com.shop"));

        JournalEntry chat = post("com.chat", "Alex", "See you at six", true);
        assertEquals("ALLOWED_MESSAGE", chat.reasonCode);
        assertTrue(shown("com.chat"));

        JournalEntry code = post("com.bank", "Bank", "Ваш код 1234", false);
        assertFalse(code.blocked);
        assertEquals("OTP", code.category);

        // A notification from the app's own package gets no journal entry, so awaitEntry returns
        // null.
        assertNull(post(app.getPackageName(), "Digest", "Hidden notifications", false));
    }

    @Test
    public void textTheRulesLeaveOpenGoesToTheModel() throws Exception {
        JournalEntry notes = post("com.notes", "Notes", "The meeting moved to Thursday afternoon in room four", false);
        // With the calmllm stand-in the model answers; without it the notification stays, failing open.
        assertEquals(libraryOnPath() ? "ALLOWED_MODEL" : "ALLOWED_MODEL_FAILED", notes.reasonCode);
        // Allowed either way: the notification is still among the active ones.
        assertTrue(shown("com.notes"));
    }

    @Test
    public void aRepostWithTheSameReasonIsJournaledOnce() throws Exception {
        StatusBarNotification sbn = StartHost.statusBarNotification(app, 99, "com.chat", "Alex", "See you at six", true);
        shadowOf(service).addActiveNotification(sbn);
        service.onNotificationPosted(sbn);
        assertNotNull(StartHost.awaitEntry(journal, 0));
        // The entry count after the first post; an entry at this index after the repost would mean
        // the same reason was journaled twice.
        int before = ((List<?>) journal.entries.getValue()).size();
        service.onNotificationPosted(sbn);
        assertNull(StartHost.awaitEntry(journal, before));
    }

    private JournalEntry post(String pkg, String title, String text, boolean messaging) throws InterruptedException {
        // Adding the notification to the active list before posting is what lets shown detect a
        // cancel, because a cancel removes it from that list.
        StatusBarNotification sbn = StartHost.statusBarNotification(app, ++id, pkg, title, text, messaging);
        shadowOf(service).addActiveNotification(sbn);
        // Taking the size before posting makes awaitEntry wait for this post's entry rather than
        // an earlier one; when no entry comes, post returns null.
        int before = ((List<?>) journal.entries.getValue()).size();
        service.onNotificationPosted(sbn);
        return StartHost.awaitEntry(journal, before);
    }

    private boolean shown(String pkg) {
        for (StatusBarNotification active : service.getActiveNotifications()) {
            if (active.getPackageName().equals(pkg)) {
                return true;
            }
        }
        return false;
    }

    static boolean libraryOnPath() {
        // Splits java.library.path, which becomes a single empty entry when the property is unset,
        // and looks in each directory for the platform file name of calmllm, for example
        // libcalmllm.so on Linux.
        for (String dir : System.getProperty("java.library.path", "").split(java.io.File.pathSeparator)) {
            if (new java.io.File(dir, System.mapLibraryName("calmllm")).exists()) {
                return true;
            }
        }
        return false;
    }
}
