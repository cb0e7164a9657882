package unnamed;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.Context;

/**
 * The app's app widget host (component index 8). External widgets on the home grid are bound to
 * ids that host allocates, and an id the layout no longer uses is deleted through it.
 */
public final class TaskScheduler {
    // Any fixed number: it only tells the system which of this app's hosts an id belongs to, and
    // the app has this one.
    public static final int HOST_ID = 1;

    public final AppWidgetManager appWidgetManager;
    public final AppWidgetHost host;

    public TaskScheduler(Context context) {
        this.appWidgetManager = AppWidgetManager.getInstance(context);
        this.host = new AppWidgetHost(context, HOST_ID);
    }
}
