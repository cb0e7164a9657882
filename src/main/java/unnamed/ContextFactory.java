package unnamed;

import android.content.Context;
import android.os.Bundle;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;

/**
 * The restore side of the navigation controller's Saver (kind 1, the only kind callers build): a
 * new controller for the same context takes the saved back stack.
 */
public final class ContextFactory implements Function1 {
    public final Context context;
    public final byte kind;

    public ContextFactory(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object saved) {
        NavHostController controller = NavUtils.createNavController(this.context);
        controller.restoreState((Bundle) saved);
        return controller;
    }
}
