package com.lornetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.PermissionType;
import unnamed.PrivateDns;
import unnamed.SettingsFinder;
import unnamed.StateMachineTask;
import unnamed.UsageAccess;

/**
 * The app timer, setup and adblock screens: the limits and an excluded app set on the timer screen
 * are stored, its notifications row asks for the permission, the adblock
 * screen's copy step leaves the host on the clipboard, a setup row opens its settings screen and the
 * hub reads the connected accessibility service, and a setup target whose first settings screen
 * does not resolve opens the next one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SetupScreensTest {
    @Test
    public void timerScreenStoresTheLimitsAndAnExcludedAppAndAdblockCopiesTheHost() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        StartHost.installApp(app, "com.example.chess", "Chess");
        StartHost.installApp(app, "com.example.reader", "Reader");
        StartHost.awaitStartup(app, 0);
        StartHost.markOnboardingDone(app);
        File script = new File(app.getCacheDir(), "ui.txt");
        // The reader's switch goes on and off again; only the chess app stays excluded.
        Files.write(script.toPath(), Arrays.asList("@revoke usage", "route app_timer", "tap timer_session_1",
                "tap timer_daily_30", "tap timer_excluded", "tap timer_exclude_com.example.chess",
                "tap timer_exclude_com.example.reader", "tap timer_exclude_com.example.reader",
                "route adblock", "tap Copy dns.adguard-dns.com"));
        StartHost.runUi(app, script, app.getCacheDir());
        assertEquals(1, StartHost.readSettings(app).appTimerSessionLimitMinutes);
        assertEquals(30, StartHost.readSettings(app).appTimerDailyLimitMinutes);
        assertEquals(Collections.singleton("com.example.chess"), StartHost.readSettings(app).appTimerExcludedApps);
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals("dns.adguard-dns.com", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void setupRowOpensItsSettingsAndTheHubReadsTheConnectedService() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        StartHost.awaitStartup(app, 0);
        StartHost.markOnboardingDone(app);
        File script = new File(app.getCacheDir(), "ui.txt");
        Files.write(script.toPath(), Arrays.asList("route setup", "tap Private DNS", "@grant accessibility",
                "route hub", "show", "@revoke accessibility"));
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true));
        try {
            StartHost.runUi(app, script, app.getCacheDir());
        } finally {
            System.setOut(out);
        }
        String lines = printed.toString();
        assertTrue(lines, lines.contains("activity started: android.settings.PRIVATE_DNS_SETTINGS"));
        // The shade card's status follows the connected service.
        assertTrue(lines, lines.contains("\"Swipe down to open notifications\"\n  \"Granted\""));
    }

    @Test
    public void timerScreenAsksForTheNotificationPermission() throws Exception {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        StartHost.awaitStartup(app, 0);
        StartHost.markOnboardingDone(app);
        File script = new File(app.getCacheDir(), "ui.txt");
        // With both accesses granted, the notifications row's button is the only one.
        Files.write(script.toPath(), Arrays.asList("@grant usage", "@grant overlay", "route app_timer", "tap Open settings"));
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true));
        try {
            StartHost.runUi(app, script, app.getCacheDir());
        } finally {
            System.setOut(out);
        }
        String lines = printed.toString();
        assertTrue(lines, lines.contains("activity started: android.content.pm.action.REQUEST_PERMISSIONS"));
    }

    @Test
    public void aSettingsScreenThatDoesNotResolveFallsToTheNextOne() {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        // Starting an intent that nothing resolves throws, as on a device.
        shadowOf(app).checkActivities(true);
        resolvable(app, "android.settings.WIRELESS_SETTINGS");
        resolvable(app, "android.settings.USAGE_ACCESS_SETTINGS");
        resolvable(app, "android.settings.SETTINGS");
        ActivityResultLauncher<Intent> launcher = new ActivityResultLauncher<Intent>() {
            @Override
            public void launch(Intent intent, ActivityOptionsCompat options) {
                app.startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }

            @Override
            public void unregister() {
            }

            @Override
            public ActivityResultContract<Intent, ?> getContract() {
                return null;
            }
        };
        // Private DNS settings are missing here, so the wireless settings open.
        new StateMachineTask(new SettingsFinder(PrivateDns.TARGET, false), launcher, app, (byte) 16).invoke();
        assertEquals("android.settings.WIRELESS_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
        new StateMachineTask(new SettingsFinder(UsageAccess.TARGET, false), launcher, app, (byte) 16).invoke();
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
        // The timer's overlay access: neither overlay screen resolves, so the settings open.
        new StateMachineTask(PermissionType.OVERLAY, launcher, app, (byte) 1).invoke();
        assertEquals("android.settings.SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    private static void resolvable(CalmApp app, String action) {
        ComponentName settings = new ComponentName("com.android.settings", "com.android.settings." + action.substring(17));
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(settings);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(settings, filter);
    }
}
