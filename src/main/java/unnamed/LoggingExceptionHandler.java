/*
 * Coroutine exception handler that only logs a failure at warning level and never rethrows it. The
 * constructor chooses the log line: the no-argument form sets mode 1 and logs under "NotifFilter",
 * and the Key form sets mode 0 and logs under "AppTimerEngine".
 */
package unnamed;

import android.util.Log;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler
{
    public final byte mode;

    public LoggingExceptionHandler() {
        // Registering under CoroutineExceptionHandler.Key is what lets a coroutine context holding
        // this element find it as its exception handler.
        super(CoroutineExceptionHandler.Key);
        this.mode = 1;
    }

    @Override
    public final void handleException(final CoroutineContext p1, final Throwable t) {
        switch (this.mode) {
            case 0: {
                Log.w("AppTimerEngine", "\u043d\u0435\u043e\u0431\u0440\u0430\u0431\u043e\u0442\u0430\u043d\u043d\u043e\u0435 \u0438\u0441\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u0432 scope \u0442\u0430\u0439\u043c\u0435\u0440\u0430", t);
                return;
            }
            default: {
                Log.w("NotifFilter", "filter coroutine failed", t);
                return;
            }
        }
    }

    /**
     * The supplied key becomes the element key, and mode 0 selects the AppTimerEngine branch.
     */
    public LoggingExceptionHandler(final CoroutineExceptionHandler.Key o80) {
        super(o80);
        this.mode = 0;
    }
}
