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
        assertEquals(new CalmSettings(), StartHost.readSettings(app));

        StartHost.stopStore(app);
        CalmApp second = StartHost.startAnother(app);
        assertFalse(second.isFirstLaunch);
    }
}
