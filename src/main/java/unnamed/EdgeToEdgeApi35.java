/*
 * Extends the API 30 cutout handling with a setup for windows that span the screen: it clears both
 * bar colours, computes each bar's scrim for its dark flag, and puts those colours on four edge
 * protections. The top one takes the status bar colour, and left, right and bottom take the
 * navigation bar colour. The protections live in a ProtectionLayout that is added to the view once
 * and found again by its tag, so later runs only recolour it. Navigation contrast and icon
 * appearance are set on every run.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.insets.ColorProtection;
import androidx.core.view.insets.ProtectionLayout;

import java.util.Arrays;
import java.util.List;

/**
 * API 35: the bar colours no longer draw, so the scrims are drawn by a protection layout over
 * the window's edges instead.
 */
public final class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {

    @Override
    @SuppressWarnings("deprecation")
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        WindowManager.LayoutParams attrs = window.getAttributes();
        // A wrap-content window gets its insets consumed by the decor, so it needs no protection.
        if ((attrs.flags & WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN) != 0
                || attrs.width != ViewGroup.LayoutParams.WRAP_CONTENT
                || attrs.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Reached when the window is laid out in screen or either dimension is not
            // WRAP_CONTENT, e.g. a MATCH_PARENT width; only a wrap-by-wrap window without the flag
            // skips. Both bar colours are cleared to 0, since the scrims go to the protections.
            window.setStatusBarColor(0);
            window.setNavigationBarColor(0);
            int statusBarColor = statusBarStyle.getScrimWithEnforcedContrast(statusBarIsDark);
            int navBarColor = navigationBarStyle.getScrimWithEnforcedContrast(navigationBarIsDark);
            // The view passed in must be a ViewGroup; otherwise this cast throws.
            ViewGroup decor = (ViewGroup) view;
            // The setup runs again on configuration changes: a layout added before, tagged with its
            // protections, only gets the new colours.
            List<?> existing = null;
            for (int i = 0; i < decor.getChildCount(); i++) {
                Object tag = decor.getChildAt(i).getTag();
                // A tag holding four items, the first a ColorProtection, marks a layout this
                // method added; if several children match, the last one wins.
                if (tag instanceof List && ((List<?>) tag).size() == 4 && ((List<?>) tag).get(0) instanceof ColorProtection) {
                    existing = (List<?>) tag;
                }
            }
            if (existing != null) {
                ((ColorProtection) existing.get(0)).setColor(statusBarColor);
                // Index 0 is the TOP protection; indices 1 to 3 are LEFT, RIGHT and BOTTOM, in the
                // order the list is built below.
                for (int i = 1; i < 4; i++) {
                    ((ColorProtection) existing.get(i)).setColor(navBarColor);
                }
            } else {
                List<ColorProtection> protections = Arrays.asList(
                        new ColorProtection(WindowInsetsCompat.Side.TOP, statusBarColor),
                        new ColorProtection(WindowInsetsCompat.Side.LEFT, navBarColor),
                        new ColorProtection(WindowInsetsCompat.Side.RIGHT, navBarColor),
                        new ColorProtection(WindowInsetsCompat.Side.BOTTOM, navBarColor));
                ProtectionLayout layout = new ProtectionLayout(view.getContext(), (List) protections);
                // The tag is what the search above keys on; without it each configuration change
                // would add another layout.
                layout.setTag(protections);
                decor.addView(layout);
            }
        }
        // This runs whether or not protections were added, so a wrap-content window still gets
        // navigation contrast enforcement and icon appearance.
        window.setNavigationBarContrastEnforced(true);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        controller.setAppearanceLightStatusBars(!statusBarIsDark);
        controller.setAppearanceLightNavigationBars(!navigationBarIsDark);
    }
}
