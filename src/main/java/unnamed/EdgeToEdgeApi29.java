/*
 * Extends the API 28 cutout handling with a setup that lets content draw behind both bars, colours
 * each bar with its style's scrim for the current dark flag, and picks icon appearance to match.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** API 29: the system enforces the navigation bar's contrast, so the bars can stay clear. */
public class EdgeToEdgeApi29 extends EdgeToEdgeApi28 {

    /**
     * Each call overwrites the same window settings, so a rerun from EdgeToEdgeController after a
     * configuration change re-applies them with fresh dark flags.
     */
    @Override
    @SuppressWarnings("deprecation")
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.getScrimWithEnforcedContrast(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.getScrimWithEnforcedContrast(navigationBarIsDark));
        // Only the navigation bar keeps system contrast enforcement; the status bar shows its
        // scrim as given.
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        // A dark bar gets light icons: the light appearance is set only when the bar is not dark.
        controller.setAppearanceLightStatusBars(!statusBarIsDark);
        controller.setAppearanceLightNavigationBars(!navigationBarIsDark);
    }
}
