package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Build;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityManager;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * One Action that dispatches on mode. The types of target and argument depend on the mode, and a
 * pair that does not match its mode fails with ClassCastException. Every mode other than 0 to 28
 * takes the default branch.
 * Only modes 1 and 12 are kept here; the others are in SwitchActionRest, which nothing builds.
 */
public final class SwitchAction implements Function0 {

    public final byte mode;

    public final Object target;

    public final Object argument;

    public SwitchAction(Object target, Object argument, byte mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Only modes 11 and 12 use result. It stays null when nothing is found.
        Object result = null;
        switch (this.mode) {
            case 1: {
                ClipboardManager clipboard = (ClipboardManager) this.target;
                MutableState copied = (MutableState) this.argument;
                // The copied flag is set only after setPrimaryClip returns, so a throwing
                // clipboard leaves it unchanged. Label and text are the same fixed string.
                clipboard.setPrimaryClip(ClipData.newPlainText("dns.adguard-dns.com", "dns.adguard-dns.com"));
                copied.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 12: {
                Context host = (Context) this.target;
                NavHostController navigator = (NavHostController) this.argument;
                Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME");
                // 0x10000 is PackageManager.MATCH_DEFAULT_ONLY. With no resolvable home activity,
                // result stays null and the comparison below fails.
                ResolveInfo resolveInfo = host.getPackageManager().resolveActivity(intent, 0x10000);
                if (resolveInfo != null) {
                    ActivityInfo activityInfo = resolveInfo.activityInfo;
                    if (activityInfo != null) {
                        result = activityInfo.packageName;
                    }
                }
                // Go to "home" when this app is the default launcher
                navigator.navigate(Intrinsics.areEqual(result, host.getPackageName()) ? "home" : "utility_root",
                        (Function1) new SemanticsAction((byte) 24));
                return Unit.INSTANCE;
            }
        }
        // The other modes are in SwitchActionRest, out of the build: nothing here creates them.
        return Unit.INSTANCE;
    }
}
