/*
 * Holds one back-invocation callback for a dispatcher and registers or unregisters it on request.
 * The registered flag makes repeated calls with the same value cause no further dispatcher calls.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistration extends BackCallbackHost {
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public final OnBackInvokedCallback callback;
    public boolean registered;

    public BackCallbackRegistration(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        // On SDK level 33 exactly, a method reference to handleBack is used; every other level
        // gets a ProgressBackCallback wrapping this object.
        this.callback = Build.VERSION.SDK_INT == 33 ? this::handleBack : new ProgressBackCallback(this);
    }

    @Override
    public final void setCallbackRegistered(boolean setup) {
        OnBackInvokedCallback callback = this.callback;
        if (setup && !registered) {
            dispatcher.registerOnBackInvokedCallback(priority, callback);
            registered = true;
        } else if (!setup && registered) {
            dispatcher.unregisterOnBackInvokedCallback(callback);
            registered = false;
        }
    }
}
