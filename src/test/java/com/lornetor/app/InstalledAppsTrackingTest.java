/*
 * Checks that package broadcasts while the app runs keep apps_cache.json and the grey icon files
 * in step with what is installed. The test installs two packages whose names share a prefix, sends
 * a replacing removal that must leave icons alone, then uninstalls one and checks which cache
 * entry and icon file remain. Icon files are created by hand in the files directory before the
 * broadcasts, and the icon cache's directory is reset so it resolves to that directory.
 */
package com.lornetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.GrayIconCache;

/**
 * Package broadcasts while the program runs: an install and a removal refresh apps_cache.json; a
 * real removal forgets the app's grey icons, an update (a replacing removal) keeps them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InstalledAppsTrackingTest {
    @Test
    public void installAndRemovalRefreshTheCacheAndRemovalDropsGreyIcons() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        StartHost.awaitStartup(app, 0);
        StartHost.markOnboardingDone(app);
        // GrayIconCache resolves its directory once per process; Robolectric runs every test in one.
        GrayIconCache.cacheDirectory = null;
        File icons = new File(app.getFilesDir(), "gray_icons");
        icons.mkdirs();
        // The two packages share the "com.example.chat" prefix, so removing chat must leave
        // chatter's file, whose name also starts with that prefix.
        File chatIcon = new File(icons, "com.example.chat-3-96.png");
        File chatterIcon = new File(icons, "com.example.chatter-1-96.png");
        // One byte is enough, since only the files' existence is checked.
        Files.write(chatIcon.toPath(), new byte[] {1});
        Files.write(chatterIcon.toPath(), new byte[] {1});
        File script = new File(app.getCacheDir(), "ui.txt");
        // Both installs happen while the hub route is open, so the cache refresh runs in the live
        // app.
        Files.write(script.toPath(), Arrays.asList("route hub", "@install com.example.chat Chat",
                "@install com.example.chatter Chatter"));
        StartHost.runUi(app, script, app.getCacheDir());
        File cache = new File(app.getFilesDir(), "apps_cache.json");
        assertTrue(read(cache).contains("\"com.example.chat\""));

        // An update removes and adds the package again: nothing is forgotten.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.fromParts("package", "com.example.chat", null))
                .putExtra(Intent.EXTRA_REPLACING, true));
        // Lets the broadcast's work run before the icon file is checked.
        StartHost.settle(1_000L);
        assertTrue(chatIcon.exists());

        Files.write(script.toPath(), Arrays.asList("route hub", "@uninstall com.example.chat"));
        StartHost.runUi(app, script, app.getCacheDir());
        assertFalse(read(cache).contains("\"com.example.chat\""));
        assertTrue(read(cache).contains("\"com.example.chatter\""));
        // Only chatter's icon is left in the directory, so the removal deleted chat's file and
        // nothing else.
        assertEquals(Arrays.asList(chatterIcon.getName()), Arrays.asList(icons.list()));
    }

    /**
     * Reads the whole file as UTF-8 text.
     */
    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }
}
