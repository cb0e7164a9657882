/*
 * Broadcast receiver that pauses an AppTimerEngine when the screen turns off and resumes it for
 * any other broadcast it receives.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenOffReceiver extends BroadcastReceiver {
    public final AppTimerEngine tracker;

    public ScreenOffReceiver(AppTimerEngine usageTracker) {
        this.tracker = usageTracker;
    }

    public final void onReceive(Context contxt, Intent intent) {
        // running becomes false only for ACTION_SCREEN_OFF. Any other action, or a null intent,
        // sets it to true.
        this.tracker.running = !Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.SCREEN_OFF");
        if (!this.tracker.running) {
            // When tracking stops, the blocker is asked to check its overlay.
            this.tracker.blocker.requestOverlayCheck();
        }
    }
}
