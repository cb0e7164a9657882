package com.lornetor.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppItem;
import unnamed.CalmSettings;
import unnamed.ItemType;
import unnamed.MainDispatcher;
import unnamed.RequestPayload;

/** The built-in widgets on home's canvas, as the user sees them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeWidgetsTest {
    @Test
    public void theSeededClockShowsTheTimeAndTheDate() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        StartHost.awaitStartup(app, 0);
        StartHost.installApp(app, "com.example.mail", "Mail");
        StartHost.markOnboardingDone(app);
        // The second home line gives the seeded layout time to be stored.
        String shown = HomeScreenTest.runUi(app, "home", "home", "show");
        String date = new SimpleDateFormat("EEE, d MMM", Locale.getDefault()).format(new Date());
        // The clock takes its time at its first composition; a minute may have turned since.
        assertTrue(shown, shown.contains("\"" + date + "\"") && shown.matches("(?s).*\"\\d{1,2}:\\d{2}( [AP]M)?\".*"));
        assertFalse(shown, shown.contains("\"CLOCK\""));
    }

    @Test
    public void theBlockedWidgetSaysWhyItIsEmptyThenListsWhatTheFilterBlocked() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        StartHost.awaitStartup(app, 0);
        StartHost.markOnboardingDone(app);
        // The folders layout holds the blocked widget alone, 4 by 2 cells.
        List<AppItem> layout = Arrays.asList(new AppItem("w", ItemType.WIDGET, 0, 0, 4, 2, null, null, null,
                RequestPayload.BLOCKED_RECENT, null, null, 0, 0, false, false, 0, 0, 0));
        MainDispatcher store = (MainDispatcher) app.digestInitializer.get();
        // mask0 clears bit 30 (homeLayoutFolders) and mask1 bit 0 (homeLayoutFoldersSeeded becomes true).
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> store.execute(s -> CalmSettings.copy(s,
                null, null, null, false, null, null, false, null, null, null, null, null, null, 0, null, 0L, null, false,
                null, false, false, 0, null, null, null, layout, null, null, null, 0, 0, null, false, null, 0L, null,
                ~(1 << 30), 16382), continuation));
        File posts = new File(app.getCacheDir(), "posts.txt");
        Files.write(posts.toPath(), Arrays.asList("@filter on", "@builtin on",
                "com.example.shop | Shop | Скидка 50% только сегодня | plain",
                "com.example.store | Store | Big sale this weekend | plain"));
        String denied = HomeScreenTest.runUi(app, "home", "show", "@grant listener");
        assertTrue(denied, denied.contains("\"No notification access\""));
        // Home's next window reads the access granted meanwhile; the filter is still off.
        String[] shown = HomeScreenTest.runUi(app, "home", "show", "@post " + posts, "home", "show",
                "shot home-blocked-widget").split("@post ");
        assertTrue(shown[0], shown[0].contains("\"Filter is off\""));
        assertFalse(shown[1], shown[1].contains("\"Filter is off\""));
        assertTrue(shown[1], shown[1].contains("\"Shop\"") && shown[1].contains("\"Store\""));
    }
}
