package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;

/** Decides when a compose view's composition is disposed; the returned action undoes the install. */
public interface CompositionDisposalPolicy {
    DisposeAction attachListener(AbstractComposeView view);
}
