package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A tap on an app of the category shelf (ShelfContentLambda): hands the app and its icon's
 * interaction source to the shelf's click. The shelf's is the only variant.
 */
public final class AppClickAction implements Function0 {
    public final Function2 onAppClick;
    public final InstalledApp app;
    public final MutableInteractionSource interaction;

    public AppClickAction(Function2 onAppClick, InstalledApp app, MutableInteractionSource interaction, byte variant) {
        this.onAppClick = onAppClick;
        this.app = app;
        this.interaction = interaction;
    }

    @Override
    public final Object invoke() {
        return this.onAppClick.invoke(this.app, this.interaction);
    }
}
