/*
 * Runs one of eight small UI or background actions, chosen by the kind byte. Each case casts
 * target to its own type, so a kind paired with a target of another type fails with
 * ClassCastException when run.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    public DispatchRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        boolean isEmpty;
        switch (this.kind) {
            case 0:
                ActionMode actionMode = ((TextActionModeController) this.target).actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                    return;
                }
                return;
            case 1:
                PendingRunnable pendingRunnable = (PendingRunnable) this.target;
                Runnable runnable = pendingRunnable.f;
                if (runnable != null) {
                    runnable.run();
                    // The slot is cleared only after the runnable returns, so a pending task runs
                    // at most once per assignment. If it throws, the slot stays set.
                    pendingRunnable.f = null;
                    return;
                }
                return;
            case 2:
                Releaser.release((Releaser) this.target);
                return;
            case 3:
                EmbedClient embedClient = (EmbedClient) this.target;
                ConnectionState connection = embedClient.state;
                // count is read under the connection's lock, but reconnect runs outside it, so the
                // count may change between the check and the call.
                synchronized (connection.lock) {
                    isEmpty = connection.count == 0;
                }
                if (isEmpty) {
                    embedClient.reconnect();
                    return;
                }
                return;
            case 4:
                Runnable runnable2 = (Runnable) this.target;
                // Priority 10 is Android's background thread priority. It is applied to the
                // current thread before the wrapped task runs.
                android.os.Process.setThreadPriority(10);
                runnable2.run();
                return;
            case 5:
                TouchInterceptView touchInterceptView = (TouchInterceptView) this.target;
                touchInterceptView.interceptTouch = true;
                ViewParent parent = touchInterceptView.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                    return;
                }
                return;
            case 6:
                Flusher.flush((Flusher) this.target);
                return;
            // Every kind above 6, and any negative kind, asks the input method service to show the
            // soft keyboard for the target view.
            default:
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
        }
    }
}
