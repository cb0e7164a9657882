/*
 * Each task packs a kind and three untyped slots, and invoke runs the matching case. The
 * settings-screen cases build an ordered list of candidate intents and launch the first one whose
 * launch does not throw. The welcome case either starts the finishing work and calls back, or
 * moves the stored step forward, saves it and reapplies it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import androidx.activity.result.ActivityResultLauncher;

import com.lornetor.app.notifications.NotificationFilterService;
import com.lornetor.app.system.ShadeAccessibilityService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One Action whose behaviour is chosen by kind. Each case casts first, second and third to its own
 * types, so the kind and the slot values passed in must match or invoke throws ClassCastException.
 * Only kinds 1 (the timer's accesses), 6 (the timer's notification permission), 16 (the setup
 * targets' settings screens) and 19 (the welcome flow's Next) are kept here; the others are in
 * StateMachineTaskRest, which nothing builds.
 */
public final class StateMachineTask implements Function0 {
    public final byte kind;
    public final Object first, second, third;

    /**
     * Slots come first and the kind comes last, which is the reverse of the order the fields are
     * declared in.
     */
    public StateMachineTask(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                // First holds the permission type, while second and third are the launcher and the
                // context passed through to openPermissionSettings.
                PermissionType kind = (PermissionType) this.first;
                TimerSettingsKt.openPermissionSettings((ActivityResultLauncher) this.second, (Context) this.third, kind);
                return Unit.INSTANCE;
            case 6:
                Context app = (Context) this.first;
                ActivityResultLauncher activity = (ActivityResultLauncher) this.second;
                ActivityResultLauncher host = (ActivityResultLauncher) this.third;
                // A checkSelfPermission result other than 0 means not granted. On API 33+ without
                // the grant, the runtime request is launched. Older versions, or an existing
                // grant, open the notification settings instead.
                if (Build.VERSION.SDK_INT >= 33 && (app.checkSelfPermission("android.permission.POST_NOTIFICATIONS")) != 0) {
                    activity.launch("android.permission.POST_NOTIFICATIONS");
                } else {
                    SettingsViewModel.openNotificationSettings(host, app);
                }
                return Unit.INSTANCE;
            case 16:
                SettingsFinder finder = (SettingsFinder) this.first;
                ActivityResultLauncher activity2 = (ActivityResultLauncher) this.second;
                Context context = (Context) this.third;
                // The target is matched by equals against five TARGET constants in turn, and only
                // the first match runs.
                PointerFilters object = finder.target;
                if (object.equals(UsageAccess.TARGET)) {
                    // The usage-access screen is tried first, with general settings as the
                    // fallback.
                    String[] elements = {"android.settings.USAGE_ACCESS_SETTINGS", "android.settings.SETTINGS"};
                    List actions = CollectionsKt.listOf(elements);
                    Iterator it2 = actions.iterator();
                    while (it2.hasNext()) {
                        try {
                            // A launch that throws, for example when no activity handles the
                            // action, is swallowed and the next candidate is tried. Break stops at
                            // the first launch that succeeds, and if every launch throws nothing
                            // opens.
                            activity2.launch(new Intent((String) it2.next()));
                            break;
                        } catch (Exception ignored) {
                        }
                    }
                } else if (object.equals(ShadeAccessibility.TARGET)) {
                    // The candidate intents are built for this app's own accessibility service
                    // component.
                    Iterator it3 = SafeAreaStrategy.accessibilitySettingsIntents(new ComponentName(context, ShadeAccessibilityService.class)).iterator();
                    while (it3.hasNext()) {
                        try {
                            activity2.launch((Intent) it3.next());
                            break;
                        } catch (Exception ignored) {
                        }
                    }
                } else if (object.equals(NotificationListener.TARGET)) {
                    // The candidate intents are built for this app's own notification listener
                    // component.
                    Iterator it4 = SafeAreaStrategy.notificationListenerSettingsIntents(new ComponentName(context, NotificationFilterService.class)).iterator();
                    while (it4.hasNext()) {
                        try {
                            activity2.launch((Intent) it4.next());
                            break;
                        } catch (Exception ignored) {
                        }
                    }
                } else if (object.equals(PrivateDns.TARGET)) {
                    // The Private DNS screen is tried first, then wireless settings, then general
                    // settings.
                    String[] elements2 = {"android.settings.PRIVATE_DNS_SETTINGS", "android.settings.WIRELESS_SETTINGS", "android.settings.SETTINGS"};
                    List actions2 = CollectionsKt.listOf(elements2);
                    Iterator it5 = actions2.iterator();
                    while (it5.hasNext()) {
                        try {
                            activity2.launch(new Intent((String) it5.next()));
                            break;
                        } catch (Exception ignored) {
                        }
                    }
                } else if (object.equals(OverlayPermission.TARGET)) {
                    // The first intent is scoped to this app through a package: URI. The unscoped
                    // overlay screen and then general settings follow as fallbacks.
                    Intent[] elements3 = {new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.getPackageName())), new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION"), new Intent("android.settings.SETTINGS")};
                    List intents = CollectionsKt.listOf(elements3);
                    Iterator it6 = intents.iterator();
                    // This is the same first-success loop, with the exit written out for when the
                    // list runs out.
                    while (true) {
                        if (!it6.hasNext()) {
                            break;
                        }
                        try {
                            activity2.launch((Intent) it6.next());
                            break;
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    Assertions.fail();
                }
                return Unit.INSTANCE;
            case 19:
                WelcomeStep action = (WelcomeStep) this.first;
                OnboardingViewModel welcome = (OnboardingViewModel) this.second;
                Function0 onFinish = (Function0) this.third;
                // onFinish is called as soon as CoroutineLauncher.launch returns.
                if (action == WelcomeStep.FINISH) {
                    CoroutineLauncher.launch(welcome.scope, null, new WelcomeBlock(welcome, null, (byte) 3), 3);
                    onFinish.invoke();
                } else {
                    MutableStateFlow stepState = welcome.currentStep;
                    Set steps = WelcomeKeys.consentRequiredSteps;
                    // The stored step is passed through resolveStep with the visible steps before
                    // being located in the list.
                    Object current = WelcomeKeys.resolveStep((WelcomeStep) stepState.getValue(), welcome.steps());
                    List visible = welcome.steps();
                    // This is -1 when the resolved step is not among the visible steps.
                    int indexOf = visible.indexOf(current);
                    WelcomeStep next;
                    if (indexOf < 0) {
                        // An unknown step jumps to the first visible step. If no step is visible,
                        // the resolved step is kept.
                        next = (WelcomeStep) (visible.size() > 0 ? visible.get(0) : current);
                    } else {
                        // advance to the following step, staying on the last one
                        int nextIndex = indexOf + 1;
                        // With visible steps [A, B, C], B at index 1 moves to C. C at index 2
                        // gives nextIndex 3, which is not below 3, so it stays on C.
                        next = (WelcomeStep) (nextIndex >= 0 && nextIndex < visible.size() ? visible.get(nextIndex) : (WelcomeStep) visible.get(indexOf));
                    }
                    // The flow is updated first, then the step is saved by enum name under
                    // "welcome_step", and only then does applyStep run.
                    stepState.setValue(next);
                    welcome.preferences.set("welcome_step", next.name());
                    welcome.applyStep();
                }
                return Unit.INSTANCE;
        }
        // The other kinds are in StateMachineTaskRest, out of the build: nothing here creates them.
        throw new IllegalStateException("kind " + this.kind);
    }
}
