package unnamed;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function2;

/**
 * The save side of the navigation controller's Saver (kind 9, the only kind callers build): the
 * back stack and graph state go into the saved-instance Bundle.
 */
public final class TaggedFactory implements Function2 {
    public final byte kind;

    public TaggedFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object saverScope, Object controller) {
        return ((NavHostController) controller).saveState();
    }
}
