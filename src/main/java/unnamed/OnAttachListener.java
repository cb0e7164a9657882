/*
 * Attaching does nothing. Each detach disposes the composition of the view stored at construction,
 * whatever view the callback receives.
 */
package unnamed;

import android.view.View;
import androidx.compose.ui.platform.AbstractComposeView;

/** Disposes the view's composition when the view leaves its window. */
public final class OnAttachListener implements View.OnAttachStateChangeListener {
    public final AbstractComposeView view;

    public OnAttachListener(AbstractComposeView view) {
        this.view = view;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        view.disposeComposition();
    }
}
