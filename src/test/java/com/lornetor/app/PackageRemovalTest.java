/*
 * Shows the difference between a package update and a real removal. The test seeds the settings
 * store with two apps on the dock and on all three home layouts, saves a day of timer usage for
 * both, and writes a grey icon file for each. A removal broadcast carrying EXTRA_REPLACING must
 * leave all of it in place. The @uninstall script line then removes CHAT, after which only NEWS is
 * left in each layout, the dock, the usage map and the icon directory. app and packages build and
 * read the AppItem lists.
 */
package com.lornetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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
import unnamed.ChangeRecorder;
import unnamed.DayUsage;
import unnamed.DockItem;
import unnamed.EntryType;
import unnamed.GrayIconCache;
import unnamed.ItemType;
import unnamed.MainDispatcher;

/**
 * What a real removal forgets (BackgroundTaskCoroutine 6): the app's entries on the three home
 * layouts and in the dock, its saved timer usage, and its grey icons; an update forgets nothing,
 * and other apps keep theirs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PackageRemovalTest {
    static final String CHAT = "com.example.chat";
    static final String NEWS = "com.example.news";

    @Test
    public void removalForgetsTheAppsLayoutDockUsageAndIconsButAnUpdateKeepsThem() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        StartHost.awaitStartup(app, 0);
        StartHost.markOnboardingDone(app);
        // Both apps sit in row 0, CHAT in column 0 and NEWS in column 1; the same list is used for
        // all three layouts.
        List<AppItem> layout = Arrays.asList(app("a", CHAT, 0), app("b", NEWS, 1));
        List<DockItem> dock = Arrays.asList(new DockItem("d1", EntryType.APP, CHAT, null, "Chat", Collections.emptyList()),
                new DockItem("d2", EntryType.APP, NEWS, null, "News", Collections.emptyList()));
        // The mask passed to copy below is the complement of bits 1, 27, 29 and 30: 2 + 2^27 +
        // 2^29 + 2^30 = 1744830466, and ~1744830466 = -1744830467.
        MainDispatcher store = (MainDispatcher) app.digestInitializer.get();
        // The dock (mask0 bit 1) and the three layouts (27, 29, 30) get the two apps.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> store.execute(s ->
                CalmSettings.copy(s, null, dock, null, false, null, null, false, null, null, null, null, null, null, 0, null, 0L,
                        null, false, null, false, false, 0, null, layout, layout, layout, null, null, null, 0, 0, null, false,
                        null, 0L, null, -1744830467, 16383), continuation));
        Map<String, Long> extended = new LinkedHashMap<>();
        extended.put(CHAT, 60_000L);
        extended.put(NEWS, 5_000L);
        // runWithScope saves a DayUsage whose map load().getDailyCache() later returns: 60 000 ms
        // for CHAT and 5 000 ms for NEWS.
        ChangeRecorder timerState = new ChangeRecorder(app.getFilesDir());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                timerState.runWithScope(new DayUsage(1L, extended), continuation));
        // GrayIconCache resolves its directory once per process; Robolectric runs every test in one.
        GrayIconCache.cacheDirectory = null;
        File icons = new File(app.getFilesDir(), "gray_icons");
        icons.mkdirs();
        // The host installs version 0; home's tiles add their own size's files beside these.
        File chatIcon = new File(icons, CHAT + "-0-96.png");
        File newsIcon = new File(icons, NEWS + "-0-96.png");
        // One-byte files are enough, because the test checks only file names.
        Files.write(chatIcon.toPath(), new byte[] {1});
        Files.write(newsIcon.toPath(), new byte[] {1});

        File script = new File(app.getCacheDir(), "ui.txt");
        // The hub route and the @install lines make both packages known to the host before any
        // broadcast is sent.
        Files.write(script.toPath(), Arrays.asList("route hub", "@install " + CHAT + " Chat", "@install " + NEWS + " News"));
        StartHost.runUi(app, script, app.getCacheDir());
        // A removal with EXTRA_REPLACING set to true is an update; settle gives its handling up to
        // a second before the checks that nothing was forgotten.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.fromParts("package", CHAT, null))
                .putExtra(Intent.EXTRA_REPLACING, true));
        StartHost.settle(1_000L);
        assertEquals(Arrays.asList(CHAT, NEWS), packages(StartHost.readSettings(app).homeLayout));
        assertTrue(timerState.load().getDailyCache().containsKey(CHAT));

        Files.write(script.toPath(), Arrays.asList("route hub", "@uninstall " + CHAT));
        StartHost.runUi(app, script, app.getCacheDir());
        CalmSettings after = StartHost.readSettings(app);
        assertEquals(Collections.singletonList(NEWS), packages(after.homeLayout));
        assertEquals(Collections.singletonList(NEWS), packages(after.homeLayoutClassic));
        assertEquals(Collections.singletonList(NEWS), packages(after.homeLayoutFolders));
        // Of the two dock entries, only d2, the NEWS one, is left.
        assertEquals(1, after.dockItems.size());
        assertEquals("d2", ((DockItem) after.dockItems.get(0)).id);
        assertEquals(Collections.singletonMap(NEWS, 5_000L), timerState.load().getDailyCache());
        assertTrue(newsIcon.exists());
        // Home's tiles may have added NEWS files of other sizes, so the loop checks the prefix of
        // every name rather than an exact list.
        for (String name : icons.list()) {
            assertTrue(name, name.startsWith(NEWS + "-"));
        }
    }

    /**
     * A one-by-one APP item in row 0 of the given column; the other fields are null, zero or
     * false.
     */
    static AppItem app(String id, String pkg, int column) {
        return new AppItem(id, ItemType.APP, column, 0, 1, 1, pkg, null, null, null, null, null, 0, 0, false, false, 0, 0, 0);
    }

    /**
     * Takes a raw List, as the settings fields are read here, and casts each item to AppItem while
     * keeping order; any other element type throws ClassCastException.
     */
    static List<String> packages(List items) {
        List<String> out = new ArrayList<>();
        for (Object item : items) {
            out.add(((AppItem) item).packageName);
        }
        return out;
    }
}
