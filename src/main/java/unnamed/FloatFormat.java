package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

/**
 * Formats coordinates the way Compose's geometry types print them: one decimal place.
 */
public final class FloatFormat {
    private FloatFormat() {
    }

    public static String format(float value) {
        return GeometryUtilsKt.toStringAsFixed(value, 1);
    }
}
