package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * A hidden child of the decor view. The decor passes configuration changes to every child, so
 * this one re-applies the bar styles when, for example, dark mode is switched.
 */
public final class EdgeDecorView extends View {
    public final EdgeToEdgeController controller;

    public EdgeDecorView(EdgeToEdgeController controller, Context context) {
        super(context);
        this.controller = controller;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        controller.run();
    }
}
