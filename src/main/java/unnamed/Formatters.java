package unnamed;

import android.content.Context;
import android.text.format.Formatter;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Sizes as the screens show them, in the window's context (RetentionSummary's byte limit). */
public final class Formatters {
    private Formatters() {
    }

    public static String formatSize(long bytes, Composer composer) {
        return Formatter.formatShortFileSize((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), bytes);
    }
}
