/*
 * Routes a menu item click to the RemoteAction it was built with, sending that action's
 * PendingIntent through ScrollActions.sendIntent.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class ActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public ActionClickListener(RemoteAction remoteAction) {
        this.action = remoteAction;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        ScrollActions.sendIntent(this.action.getActionIntent());
        // Returning true marks the click as handled.
        return true;
    }
}
