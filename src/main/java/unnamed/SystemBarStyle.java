package unnamed;

import android.graphics.Color;

/**
 * The style of one system bar: a scrim for light mode, one for dark mode, and how dark mode is
 * detected. Every style built here is automatic: where the system can enforce contrast itself,
 * the bar stays transparent.
 */
public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final DarkModeDetector detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, DarkModeDetector detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public final int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }

    /** API 29 and up enforce contrast for an automatic style, so it needs no scrim of its own. */
    public final int getScrimWithEnforcedContrast(boolean isDark) {
        return Color.TRANSPARENT;
    }
}
