package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.navigation.NavHostController;
import java.io.File;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;

public final class StringMatcher {
    private StringMatcher() {}

    /** Material's Outlined.Apps icon, built once by the drawer's All apps chip (AllAppsCategoryContent). */
    public static ImageVector appsIcon;
    // The dock's adblock entry's Filled.Lock, built once by DockIcons.
    public static ImageVector lockIcon;

    /**
     * Kotlin's context plus: elements of the right context replace those of the left with the
     * same key.
     */
    public static CoroutineContext combine(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }

    /** Kotlin's File.readText(): the whole file as UTF-8. */
    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    /** Kotlin's File.writeText(): replaces the file's contents with text in UTF-8. */
    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    /** Drops repeats, so a settings write that keeps the mapped value does not recompose. */
    public static Flow wrapFlow(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** MainActivity's navigation host (NavUtils.kt): start screen, pending route, HOME presses. */
    public static void renderNavigation(NavHostController host, MutableSharedFlow homeEvents, MutableStateFlow pendingRoute,
            Function0 onRouteHandled, boolean launchedAsHome, Composer composer, int changed) {
        NavUtils.renderNavigation(host, homeEvents, pendingRoute, onRouteHandled, launchedAsHome, composer, changed);
    }
}
