/*
 * Checks CalmApp's first start: the settings file is written, and it holds the defaults plus the
 * seeded built-in categories. A second instance started after the store stops must no longer count
 * as a first launch. The expected value is built with CalmSettings.copy and masks, so every field
 * not passed explicitly keeps its default.
 */
package com.lornetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.CalmSettings;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CalmAppStartTest {
    @Test
    public void firstStartWritesDefaultSettingsAndSecondStartSeesThem() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        assertTrue(app.isFirstLaunch);
        StartHost.awaitStartup(app, 0);
        assertTrue(StartHost.settingsFile(app).exists());
        // The defaults, with the built-in app categories that the first start seeds (mask0 -225 takes
        // userCategories and marks them seeded, version 2).
        CalmSettings stored = StartHost.readSettings(app);
        // One user category is stored for each built-in category.
        assertEquals(unnamed.AppCategories2.categories.size(), stored.userCategories.size());
        assertEquals(CalmSettings.copy(new CalmSettings(), null, null, null, false, null, stored.userCategories, false, null, null,
                null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0,
                0, null, false, null, 0L, null, -225, 16383), stored);

        // Stopping the store first lets the second instance find the settings the first one wrote,
        // which is what makes isFirstLaunch false.
        StartHost.stopStore(app);
        CalmApp second = StartHost.startAnother(app);
        assertFalse(second.isFirstLaunch);
    }
}
