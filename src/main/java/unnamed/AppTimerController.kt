/*
 * Decides whether app-time monitoring should run and brings the foreground service and the
 * in-process timer in line with that decision. refreshState checks the usage-stats app op and the
 * overlay permission against the settings (deps.read() when none are given), stores the outcome in
 * running and calls syncService, which acts on running and timer alone.
 */
package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Process
import android.provider.Settings
import android.util.Log
import androidx.core.content.ContextCompat
import com.lornetor.app.focus.AppTimerService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Управляет [AppTimerEngine]: решает, нужен ли мониторинг, на основе текущих
 * настроек и выданных разрешений.
 */
class AppTimerController(val deps: MainDispatcher) {

    /**
     * syncService reads this once into a local, so the null check and the later release or start
     * use the same instance.
     */
    @Volatile
    @JvmField
    var timer: AppTimerEngine? = null

    /**
     * Starts false, so a syncService call before any refreshState takes the stop path.
     */
    @Volatile
    var running: Boolean = false

    /**
     * Запускает foreground-сервис, только если мониторинг включён и слушатель [timer]
     * не подключён; иначе останавливает сервис.
     */
    fun syncService(context: Context) {
        try {
            val watchTimer = timer
            if (!running) {
                watchTimer?.release()
                context.stopService(Intent(context, AppTimerService::class.java))
                return
            }
            // With a timer attached, the service is stopped and the timer is started in its place.
            if (watchTimer != null) {
                context.stopService(Intent(context, AppTimerService::class.java))
                watchTimer.start()
                return
            }
            ContextCompat.startForegroundService(
                context,
                Intent(context, AppTimerService::class.java)
            )
        } catch (e: Exception) {
            Log.w(
                TAG,
                "\u043d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u0438\u043d\u0445\u0440\u043e\u043d\u0438\u0437\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u0442\u0430\u0439\u043c\u0435\u0440 \u0441 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0430\u043c\u0438",
                e
            )
        }
    }

    suspend fun refreshState(context: Context, settings: CalmSettings?) {
        val current = settings ?: deps.read()
        val appOps = context.getSystemService("appops") as AppOpsManager
        // Only MODE_ALLOWED (0) counts as granted; default, ignored or errored modes land in
        // missing.
        val usageGranted = appOps.checkOpNoThrow(
            "android:get_usage_stats",
            Process.myUid(),
            context.packageName
        ) == 0
        val overlayGranted = Settings.canDrawOverlays(context)
        val configured = isAppTimerEnabled(current)
        val missing = buildList {
            if (!usageGranted) add(PermissionType.USAGE_STATS)
            if (!overlayGranted) add(PermissionType.OVERLAY)
        }
        // Example: enabled in settings but overlay denied gives missing = [OVERLAY], so running is
        // false and syncService releases the timer and stops the service.
        running = configured && missing.isEmpty()
        Log.i(
            TAG,
            "sync: on=${isAppTimerEnabled(current)} usage=$usageGranted " +
                "overlay=$overlayGranted listener=${timer != null} -> " +
                if (running) "run" else "stop"
        )
        syncService(context)
    }

    /**
     * refreshState for BackgroundTaskCoroutine 5, which passes itself as the continuation once a
     * backup is imported.
     */
    fun refresh(context: Context, settings: CalmSettings?, completion: Continuation<Any?>): Any? {
        // Returns COROUTINE_SUSPENDED when refreshState suspends, and completion is resumed later;
        // otherwise the result comes back directly.
        val block: suspend () -> Any? = { refreshState(context, settings) }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    companion object {
        private const val TAG = "AppTimerController"
    }
}
