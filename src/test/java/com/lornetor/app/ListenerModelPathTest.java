package com.lornetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.service.notification.StatusBarNotification;
import com.lornetor.app.llm.EmbedService;
import com.lornetor.app.notifications.NotificationFilterService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.JournalEntry;
import unnamed.NotificationJournal;

/** The model's spam verdict cancels only the notification that was classified, while it is in the shade. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ListenerModelPathTest {
    @Test
    public void aSpamVerdictCancelsWhatIsInTheShadeAndLeavesAGoneOneUnjournaled() throws Exception {
        assumeTrue(NotificationFilterServiceTest.libraryOnPath());
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        StartHost.awaitStartup(app, 0);
        // Without the built-in words the rules leave "sale" to the model, which calls it spam.
        StartHost.changeSettings(app, "filter", "on");
        StartHost.changeSettings(app, "builtin", "off");
        EmbedService embed = Robolectric.buildService(EmbedService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, EmbedService.class),
                embed.onBind(new Intent()));
        NotificationFilterService service = Robolectric.buildService(NotificationFilterService.class).create().get();
        service.onListenerConnected();
        Thread.sleep(300L);
        NotificationJournal journal = service.getPolicyEngine();

        StatusBarNotification shown = StartHost.statusBarNotification(app, 1, "com.store", "Store", "Big sale this weekend", false);
        shadowOf(service).addActiveNotification(shown);
        service.onNotificationPosted(shown);
        JournalEntry entry = StartHost.awaitEntry(journal, 0);
        assertEquals("LLM_SPAM", entry.reasonCode);
        assertEquals(0, service.getActiveNotifications().length);

        // Dismissed before the verdict came: nothing to cancel, nothing journaled.
        StatusBarNotification gone = StartHost.statusBarNotification(app, 2, "com.other", "Shop", "Big sale this weekend", false);
        service.onNotificationPosted(gone);
        assertNull(StartHost.awaitEntry(journal, 1));

        // The same content again within ten minutes: the cached verdict cancels it, without the model.
        shadowOf(service).addActiveNotification(shown);
        service.onNotificationPosted(shown);
        assertEquals("LLM_SPAM_CACHED", StartHost.awaitEntry(journal, 1).reasonCode);
        assertEquals(0, service.getActiveNotifications().length);
    }
}
