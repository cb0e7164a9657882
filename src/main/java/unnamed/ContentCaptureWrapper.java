package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Each method casts host and state to the types that one particular constructor stored. Calling a
 * method on an instance built by a different constructor throws ClassCastException. The parts no
 * caller here uses stand in ContentCaptureWrapperRest.
 */
public final class ContentCaptureWrapper {
    // What host and state hold depends on the constructor used.
    public final Object host;
    public Object state;

    /**
     * checkOpNoThrow returns a mode instead of throwing. Only MODE_ALLOWED (0) counts, so default
     * or ignored modes give false.
     */
    public boolean hasUsageStatsPermission() {
        Context context = (Context) this.host;
        Object systemService = context.getSystemService("appops");
        systemService.getClass();
        return ((AppOpsManager) systemService).checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), context.getPackageName()) == 0;
    }

    public ContentCaptureWrapper(Context context, AppTimerController state) {
        super();
        state.getClass();
        this.host = context;
        this.state = state;
    }

    public ContentCaptureWrapper(Context context, AppUsageTracker state) {
        super();
        state.getClass();
        this.host = context;
        this.state = state;
    }
}
