/*
 * Holds the view and listener pair so that invoke can later undo the listener's registration as a
 * DisposeAction.
 */
package unnamed;

import android.view.View;
import androidx.compose.ui.platform.AbstractComposeView;
import kotlin.Unit;

/** Tag 19: removes the attach listener again from the view it was added to. */
public final class ViewAttachProvider implements DisposeAction {
    public final AbstractComposeView view;
    public final View.OnAttachStateChangeListener listener;
    public final int tag;

    public ViewAttachProvider(AbstractComposeView view, View.OnAttachStateChangeListener listener, int tag) {
        this.view = view;
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        // Pass the same listener instance that was added, or the view keeps it.
        view.removeOnAttachStateChangeListener(listener);
        // The Unit singleton stands for "no result".
        return Unit.INSTANCE;
    }
}
