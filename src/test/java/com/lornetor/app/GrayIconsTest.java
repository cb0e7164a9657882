package com.lornetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import kotlin.Pair;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.GrayIconCache;

/**
 * GrayIconCache: home's tiles write files/gray_icons/<pkg>-<ver>-<size>.png from the app's icon and
 * a removal takes them away; a file is read back before the package manager is asked, and a
 * process's first save sweeps out the files of versions no longer installed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GrayIconsTest {
    static final String MAIL = "com.example.email";

    @Before
    public void freshCache() {
        // The cache lives as long as the process; Robolectric runs every test in one.
        GrayIconCache.cacheDirectory = null;
        GrayIconCache.cleaned = false;
        GrayIconCache.memoryCache.evictAll();
    }

    @Test
    public void homeTilesWriteTheIconFilesAndARemovalDeletesThem() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        StartHost.awaitStartup(app, 0);
        StartHost.markOnboardingDone(app);
        File script = new File(app.getCacheDir(), "ui.txt");
        Files.write(script.toPath(), Arrays.asList("home", "@install " + MAIL + " Email", "tap folder:Work"));
        StartHost.runUi(app, script, app.getCacheDir());
        File icons = new File(app.getFilesDir(), "gray_icons");
        // The folder's tiles are 44 dp: 88 px at xhdpi; the host installs version 0.
        assertTrue(new File(icons, MAIL + "-0-88.png").exists());

        Files.write(script.toPath(), Arrays.asList("home", "@uninstall " + MAIL));
        StartHost.runUi(app, script, app.getCacheDir());
        assertEquals(0, icons.list().length);
    }

    @Test
    public void filesAreNamedByVersionReadBackAndSweptWhenTheVersionChanges() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        install(app, 7L, 0xff2060a0);
        assertEquals(0xff2060a0, pixel(GrayIconCache.loadIcon(app, MAIL, 48)));
        File icons = new File(app.getFilesDir(), "gray_icons");
        File seven = new File(icons, MAIL + "-7-48.png");
        assertTrue(seven.exists());

        // Out of memory, the file answers before the package manager's changed icon does.
        GrayIconCache.memoryCache.evictAll();
        shadowOf(app.getPackageManager()).setApplicationIcon(MAIL, new ColorDrawable(0xffa02020));
        assertEquals(0xff2060a0, pixel(GrayIconCache.loadIcon(app, MAIL, 48)));

        // An update: the new version's icon is saved beside the old one, which the first save of
        // the next process sweeps out.
        GrayIconCache.memoryCache.evictAll();
        install(app, 8L, 0xffa02020);
        assertEquals(0xffa02020, pixel(GrayIconCache.loadIcon(app, MAIL, 48)));
        assertTrue(seven.exists());
        GrayIconCache.memoryCache.evictAll();
        GrayIconCache.cleaned = false;
        GrayIconCache.loadIcon(app, MAIL, 96);
        assertEquals(Arrays.asList(MAIL + "-8-48.png", MAIL + "-8-96.png"), sorted(icons.list()));

        Pair parsed = GrayIconCache.parseFileName("com.example.app-42-96.png");
        assertEquals("com.example.app", parsed.getFirst());
        assertEquals(42L, parsed.getSecond());
        assertNull(GrayIconCache.parseFileName("com.example.app-x-96.png"));
        assertNull(GrayIconCache.parseFileName("com.example.app-96.png"));
    }

    static java.util.List<String> sorted(String[] names) {
        Arrays.sort(names);
        return Arrays.asList(names);
    }

    static void install(CalmApp app, long version, int color) {
        PackageInfo info = new PackageInfo();
        info.packageName = MAIL;
        info.setLongVersionCode(version);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = MAIL;
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setApplicationIcon(MAIL, new ColorDrawable(color));
    }

    static int pixel(Object icon) {
        Bitmap bitmap = AndroidImageBitmap_androidKt.asAndroidBitmap((androidx.compose.ui.graphics.ImageBitmap) icon);
        return bitmap.getPixel(24, 24);
    }
}
