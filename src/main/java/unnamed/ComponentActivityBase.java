package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The activity base. ComponentActivity keeps its context-aware helper and its default factory
 * private, so this keeps its own: the helper that MainActivity registers its injection listener
 * on, and the plain factory that the Hilt factory wraps.
 */
public abstract class ComponentActivityBase extends ComponentActivity {

    public final ContextAwareHelper contextAwareHelper = new ContextAwareHelper();

    /**
     * ComponentActivity's own default factory; MainActivity overrides the getter, so it reads
     * the original through here.
     */
    public final Lazy defaultFactory = LazyKt.lazy(() -> super.getDefaultViewModelProviderFactory());

    public ComponentActivityBase() {
        // ComponentActivity dispatches its helper in onCreate, before anything else there; this
        // helper follows at the same moment, so injection runs before the first field read.
        addOnContextAvailableListener(context -> contextAwareHelper.dispatchOnContextAvailable(this));
    }
}
