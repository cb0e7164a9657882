package com.lornetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.CalmSettings;
import unnamed.ThemeMode;

/** The hub's appearance entries: the theme moves on to dark and the window follows; usage stats off. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppearanceTest {
    @Test
    public void darkThemeDrawsDarkAndUsageStatsTurnOff() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        StartHost.awaitStartup(app, 0);
        StartHost.markOnboardingDone(app);
        File script = new File(app.getCacheDir(), "ui.txt");
        Files.write(script.toPath(), Arrays.asList("route hub", "shot before", "tap Theme", "tap Usage stats", "shot dark"));
        StartHost.runUi(app, script, app.getCacheDir());
        CalmSettings settings = StartHost.readSettings(app);
        assertEquals(ThemeMode.DARK, settings.themeMode);
        assertFalse(settings.showUsageStats);
        // Robolectric's system is in light mode: the background goes from light to dark.
        assertTrue(luminance(new File(app.getCacheDir(), "before.png")) > 0.5f);
        assertTrue(luminance(new File(app.getCacheDir(), "dark.png")) < 0.2f);
    }

    /** The window's background, below the top bar at the left edge. */
    static float luminance(File png) {
        Bitmap shot = BitmapFactory.decodeFile(png.getPath());
        return Color.luminance(shot.getPixel(2, shot.getHeight() - 2));
    }
}
