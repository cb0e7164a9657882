package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/**
 * Shared constants. Each q01 pairs a family name with a label.
 */
public abstract class FontFamilies {
    public static final FontFamily DEFAULT_SETTINGS = FontFamily.Companion.getDefault();
    public static final FontFamily SANS_SERIF = FontFamily.Companion.getSansSerif();
    public static final FontFamily MONOSPACE = FontFamily.Companion.getMonospace();
    // The family of AppTheme's restyled text; the app ships no font files, so it is a platform one.
    public static final FontFamily appFamily = SANS_SERIF;
}
