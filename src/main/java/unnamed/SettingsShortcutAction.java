/*
 * Runs when a welcome step's settings shortcut is used. If the step is tracked, it adds the step
 * to the saved consented set; then it lets the controller apply the step. It then builds an
 * ordered list of intents for that step's screen and passes it to launchFirstAvailable along with
 * a reference to launcher.launch. The step ordinal picks the screen: notification listener access,
 * usage access, overlay permission, accessibility, or home settings; two ordinals open nothing.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.material3.SnackbarHostState;

import com.lornetor.app.notifications.NotificationFilterService;
import com.lornetor.app.system.ShadeAccessibilityService;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

/**
 * Opens the system settings screen behind one welcome step. When the step is one of the
 * tracked steps it is recorded in the controller first.
 */
public final class SettingsShortcutAction implements Function0 {
    public final WelcomeStep shortcut;
    public final OnboardingViewModel controller;
    public final Context context;
    public final ActivityResultLauncher launcher;
    public final CoroutineScope scope;
    public final SnackbarHostState navigator;
    public final Resources resources;

    public SettingsShortcutAction(WelcomeStep shortcut, OnboardingViewModel controller, Context context, ActivityResultLauncher launcher, CoroutineScope scope, SnackbarHostState navigator, Resources resources) {
        this.shortcut = shortcut;
        this.controller = controller;
        this.context = context;
        this.launcher = launcher;
        this.scope = scope;
        this.navigator = navigator;
        this.resources = resources;
    }

    @Override
    public final Object invoke() {
        OnboardingViewModel controller = this.controller;
        Set trackedSteps = WelcomeKeys.TRACKED_STEPS;
        // Recording happens before any launch, so the consented set is updated even if no screen
        // opens.
        if (trackedSteps.contains(shortcut)) {
            // The saved value is the loaded set plus this step; untracked steps leave it
            // unchanged.
            controller.saveConsentedSteps(ComposeUtils.plus(controller.loadConsentedSteps(), shortcut));
        }
        controller.applyStep();
        // Wraps launcher.launch as a function so launchFirstAvailable can try each intent through
        // it; its boolean result is used in the home-settings case.
        BoundMethodReference launchReference = new BoundMethodReference(1, this.launcher, ActivityResultLauncher.class, "launch", "launch(Ljava/lang/Object;)V", 0, (byte) 6);
        final Context context = this.context;
        switch (shortcut.ordinal()) {
            case 2:
                // These intents target the listener settings for this app's
                // NotificationFilterService component.
                WelcomeKt.launchFirstAvailable(launchReference, SafeAreaStrategy.notificationListenerSettingsIntents(new ComponentName(context, NotificationFilterService.class)));
                break;

            case 4:
                // Usage access is checked first, for this app's uid and package. Only when it is
                // already allowed does the overlay permission come next, and if that is also
                // granted nothing opens.
                if (((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE))
                        .checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName())
                        == AppOpsManager.MODE_ALLOWED) {
                    if (!Settings.canDrawOverlays(context)) {
                        // Most specific first: this app's overlay page via its package URI, then
                        // the general overlay list, then the main settings screen.
                        WelcomeKt.launchFirstAvailable(launchReference, CollectionsKt.listOf(new Intent[]{new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName())),
                                new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION),
                                new Intent(Settings.ACTION_SETTINGS)
                        }));
                    }
                } else {
                    WelcomeKt.launchFirstAvailable(launchReference, CollectionsKt.listOf(new Intent[]{
                            new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS),
                            new Intent(Settings.ACTION_SETTINGS)}));
                }
                break;

            case 3:
                WelcomeKt.launchFirstAvailable(launchReference, CollectionsKt.listOf(new Intent[]{
                        new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS),
                        new Intent(Settings.ACTION_SETTINGS)}));
                break;

            case 5:
                // The accessibility intents point at this app's ShadeAccessibilityService
                // component.
                WelcomeKt.launchFirstAvailable(launchReference, SafeAreaStrategy.accessibilitySettingsIntents(new ComponentName(context, ShadeAccessibilityService.class)));
                break;

            case 1:
                // Falls back to the general settings screen and then shows a hint.
                if (!WelcomeKt.launchFirstAvailable(launchReference, CollectionsKt.listOf(new Intent(Settings.ACTION_HOME_SETTINGS)))) {
                    if (WelcomeKt.launchFirstAvailable(launchReference, CollectionsKt.listOf(new Intent(Settings.ACTION_SETTINGS)))) {
                        // The hint runs only when the home settings screen failed and the general
                        // one opened; if both fail, nothing is shown.
                        CoroutineLauncher.launch(this.scope, null, new LaunchSettingsBlock(this.navigator, resources, null, (byte) 1), 3);
                    }
                }
                break;

            case 0:
            // These steps only record and apply; no screen opens.
            case 6:
                break;

            default:
                // Any other ordinal is treated as impossible.
                Assertions.unreachable();
                return null;
        }
        return Unit.INSTANCE;
    }
}
