package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function2;

/** Compose runtime entry points that Java composables call. */
public final class UiComponents {
    private UiComponents() {
    }

    /** Runs content with one composition local provided. */
    public static void provideLocal(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }
}
