/*
 * Exposes each of the fifteen text styles of a default-constructed Material 3 Typography as a Java
 * constant, read once when the class initializes.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

/** The library's default type scale, which AppTheme restyles in part. */
public final class FontTokens {
    /**
     * One shared instance built with every constructor default. It must stay declared above the
     * style fields, since static initializers run in textual order and those fields read from it.
     */
    private static final Typography DEFAULTS = new Typography();

    public static final TextStyle displayLarge = DEFAULTS.getDisplayLarge();
    public static final TextStyle displayMedium = DEFAULTS.getDisplayMedium();
    public static final TextStyle displaySmall = DEFAULTS.getDisplaySmall();
    public static final TextStyle headlineLarge = DEFAULTS.getHeadlineLarge();
    public static final TextStyle headlineMedium = DEFAULTS.getHeadlineMedium();
    public static final TextStyle headlineSmall = DEFAULTS.getHeadlineSmall();
    public static final TextStyle titleLarge = DEFAULTS.getTitleLarge();
    public static final TextStyle titleMedium = DEFAULTS.getTitleMedium();
    public static final TextStyle titleSmall = DEFAULTS.getTitleSmall();
    public static final TextStyle bodyLarge = DEFAULTS.getBodyLarge();
    public static final TextStyle bodyMedium = DEFAULTS.getBodyMedium();
    public static final TextStyle bodySmall = DEFAULTS.getBodySmall();
    public static final TextStyle labelLarge = DEFAULTS.getLabelLarge();
    public static final TextStyle labelMedium = DEFAULTS.getLabelMedium();
    public static final TextStyle labelSmall = DEFAULTS.getLabelSmall();

    /**
     * The private constructor keeps the class a holder of constants only.
     */
    private FontTokens() {
    }
}
