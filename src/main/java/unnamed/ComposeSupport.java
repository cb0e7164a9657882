package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function3;

/** Defaults of the notification screen, for Java callers. */
public final class ComposeSupport {
    // Top bar actions of a screen that has none.
    public static final Function3 noActions = UiDefaults.emptyActions;

    private ComposeSupport() {
    }

    // The owner's own factory serves as it is: it already builds the injected view models.
    public static ViewModelProvider.Factory rememberFactory(ViewModelProvider.Factory factory, Composer composer) {
        return factory;
    }
}
