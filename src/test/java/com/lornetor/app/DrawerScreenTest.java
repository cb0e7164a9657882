package com.lornetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.HomeCategory;
import unnamed.CalmSettings;

/**
 * The app drawer through MainActivity: hiding an app and putting one in a new category of the
 * user's; on home it opens as home's panel and covers the canvas.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerScreenTest {
    @Test
    public void drawerHidesAnAppAndFilesOneUnderANewCategory() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        StartHost.installApp(app, "com.example.bank", "Bank");
        StartHost.installApp(app, "com.example.chess", "Chess Game");
        StartHost.awaitStartup(app, 0);
        StartHost.markOnboardingDone(app);
        File script = new File(app.getCacheDir(), "drawer.txt");
        Files.write(script.toPath(), Arrays.asList("route drawer", "hold Bank", "tap Hide",
                "hold Chess Game", "tap New category…", "type drawer_category_name  Board ", "tap Save"));
        StartHost.runUi(app, script, app.getCacheDir());
        CalmSettings settings = StartHost.readSettings(app);
        assertEquals(Collections.singleton("com.example.bank"), settings.hiddenApps);
        HomeCategory board = (HomeCategory) settings.userCategories.get(settings.userCategories.size() - 1);
        assertEquals("Board", board.label);
        assertEquals(Collections.singletonList("com.example.chess"), board.keys);
        assertTrue(settings.categoriesSeeded);
    }

    @Test
    public void drawerPanelCoversHome() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        StartHost.installApp(app, "com.example.mail", "Mail");
        StartHost.awaitStartup(app, 0);
        StartHost.markOnboardingDone(app);
        File script = new File(app.getCacheDir(), "panel.txt");
        Files.write(script.toPath(), Arrays.asList("home", "route drawer", "shot panel"));
        StartHost.runUi(app, script, app.getCacheDir());
        Bitmap shot = BitmapFactory.decodeFile(new File(app.getCacheDir(), "panel.png").getPath());
        // Right of the list's text lies home's clock card; the panel's own surface hides it there
        // as it does lower down, where home shows its bare background.
        assertEquals(shot.getPixel(700, 1100), shot.getPixel(700, 300));
    }
}
