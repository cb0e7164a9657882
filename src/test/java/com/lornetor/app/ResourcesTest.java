/*
 * Checks, under a plain android.app.Application, that the package name is com.lornetor.app and
 * that the label PackageManager reports for the app equals the app_name string.
 */
package com.lornetor.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {
    @Test
    public void appStringResolvesThroughContext() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.lornetor.app", context.getPackageName());
        assertEquals(context.getString(R.string.app_name), context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString());
    }
}
