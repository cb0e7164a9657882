package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Keeps the system bars hidden on the home screen: when new insets show them again (after a
 * dialog or another window, say), they are hidden once more. The insets then go on to the view
 * as usual.
 */
public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final WindowInsetsControllerCompat controller;

    public WindowInsetsListener(WindowInsetsControllerCompat controller) {
        this.controller = controller;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        if (insets.isVisible(WindowInsetsCompat.Type.systemBars())) {
            controller.hide(WindowInsetsCompat.Type.systemBars());
        }
        return ViewCompat.onApplyWindowInsets(view, insets);
    }
}
