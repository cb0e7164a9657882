package unnamed;

import androidx.activity.contextaware.OnContextAvailableListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Listeners that want the activity once it has a context. A listener added after that moment
 * is called by the one who adds it, from context.
 */
public final class ContextAwareHelper {

    public final Set<OnContextAvailableListener> listeners = new CopyOnWriteArraySet<>();

    public ComponentActivityBase context;

    public final void dispatchOnContextAvailable(ComponentActivityBase context) {
        this.context = context;
        for (OnContextAvailableListener listener : listeners) {
            listener.onContextAvailable(context);
        }
    }
}
