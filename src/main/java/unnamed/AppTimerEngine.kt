/*
 * Polls system usage events on a coroutine loop to find the foreground package, works out how long
 * that package has been used today and in the current session, and decides when a limit is
 * reached. start registers a screen on/off receiver and launches runTimerLoop on an IO scope. Each
 * tick reads settings, resolves the foreground package and applies exclusions. It then feeds the
 * usage figure into TimerSnapshot.advanceUsage under the mutex and shows, updates or dismisses the
 * overlay through MainThreadRunner. The state snapshot is shared with coroutines launched from
 * overlay callbacks, so it is replaced under the mutex, while the tick-cache fields are written by
 * tick and reset in start.
 */
package unnamed

import android.app.AppOpsManager
import android.app.Service
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Process
import android.provider.Settings
import android.util.Log
import androidx.core.content.ContextCompat
import com.lornetor.app.notifications.NotificationFilterService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext

/**
 * Движок таймера приложений:
 * - опрашивает UsageStats и считает время в foreground-приложении
 * - сбрасывает дневной счётчик при смене дня
 * - показывает, обновляет и скрывает оверлей через [MainThreadRunner]
 *
 * Одновременно активен только один движок: [start] останавливает предыдущий.
 */
class AppTimerEngine(
    private val service: Service,
    private val dependencies: ServiceHost,
    private val listener: () -> Unit,
) {

    /**
     * Secondary constructor that passes a no-op listener, so a revoked permission in tick stops
     * the engine without notifying anyone.
     */
    constructor(service: NotificationFilterService, dependencies: ServiceHost) : this(service, dependencies, {})

    companion object {
        // Holds the engine most recently started; start swaps itself in with getAndSet and stops
        // the previous one, and release clears the slot only while it still points at this
        // instance.
        private val activeEngine = AtomicReference<AppTimerEngine?>(null)

        // Truncates a timestamp to local midnight in the default time zone; the result is the day
        // key, so any difference between two keys means the day has rolled over.
        private fun startOfDay(timeMs: Long): Long = Calendar.getInstance().apply {
            timeInMillis = timeMs
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis

        // Builds the overlay's figures; the effective limit adds the package's dailyCache entry or
        // the session bonus to the configured limit, e.g. a 3,600,000 ms daily limit with 600,000
        // ms cached for the package gives 4,200,000 ms.
        private fun TimerSnapshot.toUsageRecord(
            usageMs: Long,
            limits: Limits,
            limitType: LimitType,
            settings: CalmSettings,
        ): UsageRecord {
            val limitMs = if (limitType == LimitType.DAILY) {
                val pkg = trackedPackage ?: ""
                limits.dailyLimitMs + (dailyCache[pkg] ?: 0L)
            } else {
                limits.sessionLimitMs + sessionBonusMs
            }
            // The minutes come straight from settings, so unlike limitMs they do not include the
            // cached offset or the bonus.
            val limitMinutes = if (limitType == LimitType.DAILY) settings.appTimerDailyLimitMinutes else settings.appTimerSessionLimitMinutes
            return UsageRecord(sessionUsageMs, usageMs, limitMs, limitMinutes)
        }
    }

    // =====================================================================
    // Зависимости
    // =====================================================================

    @JvmField val blocker: MainThreadRunner = MainThreadRunner(service, (dependencies as ServiceContainer).settingsRepository.get())
    /**
     * Keeps lastPackage and lastQueryTime between ticks, so each usage query only needs the events
     * since the previous poll.
     */
    private val foregroundTracker = ForegroundTracker(service)
    /**
     * Loads and saves the day key together with dailyCache, under the app's files directory.
     */
    private val repository = ChangeRecorder(service.filesDir)

    // =====================================================================
    // Состояние
    // =====================================================================

    private var job: CoroutineScope? = null

    // Если false — цикл ждёт и не считает время
    @Volatile @JvmField var running = true
    /**
     * Guards reads and replacements of state, because updateLimit can run on a callback coroutine
     * while the loop advances the same snapshot.
     */
    private val mutex = Mutex()
    /**
     * Loaded from the repository when the loop starts, then replaced on every tick by the result
     * of advanceUsage.
     */
    private var state = TimerSnapshot()

    // Пакет, которому разрешено продолжить работу, пока он на переднем плане
    @Volatile private var pinnedPackage: String? = null

    // =====================================================================
    // Кэш последнего тика
    // =====================================================================

    private var trackedPackage: String? = null        // пакет, время которого сейчас считаем
    /**
     * Grows only while the overlay is up and is subtracted from the system's daily figure at each
     * resync, e.g. 20 minutes reported with a 3-minute baseline gives 17 minutes.
     */
    private var sessionBaseline = 0L                  // время под оверлеем, не засчитываемое пакету
    private var lastTickTime = 0L                     // время последней синхронизации, мс
    private var syncedUsageMs = 0L                    // использование пакета на момент синхронизации
    private var launcherPackage: String? = null       // лаунчер — не блокируем
    /**
     * Zero makes the first tick after start refresh the launcher and exempt lists and recheck
     * permissions.
     */
    private var lastPermissionCheck = 0L              // не чаще раза в минуту
    /**
     * Refreshed once a minute and merged in tick with the fixed set built by handleExemptPackages.
     */
    private var exemptPackages: Set<String> = emptySet() // пакеты под исключением

    /**
     * Registered in start and unregistered in stop.
     */
    private val screenReceiver = ScreenOffReceiver(this)

    /**
     * Обновляет настройки для пакета и скрывает оверлей.
     */
    suspend fun onPackageChanged(pkg: String) {
        val settingsRepository = (dependencies as ServiceContainer).settingsRepository.get()
        // Adds the package to the user's excluded apps, so from the next tick its time is not
        // counted, then asks the overlay to recheck.
        settingsRepository.update { it.copy(appTimerExcludedApps = it.appTimerExcludedApps + pkg) }
        blocker.requestOverlayCheck()
    }

    /**
     * Перестраивает состояние лимита указанного типа по текущим настройкам и скрывает оверлей.
     */
    suspend fun updateLimit(limitType: LimitType) {
        val settingsRepository = (dependencies as ServiceContainer).settingsRepository.get()
        val settings = settingsRepository.settings.read()
        // Minutes become milliseconds, e.g. 30 minutes gives 1,800,000 ms.
        val newLimits = Limits(
            settings.appTimerSessionLimitMinutes * 60_000L,
            settings.appTimerDailyLimitMinutes * 60_000L,
        )
        mutex.withLock {
            // Rebuilds the snapshot for the given limit type against the fresh limits; the
            // overlay's first callback launches this.
            state = state.status(limitType, newLimits)
            // Only daily data is written out at once; session figures live only in memory.
            if (limitType == LimitType.DAILY) {
                // Дневные данные сохраняем в хранилище.
                repository.runWithScope(DayUsage(state.dayStart, state.dailyCache))
            }
        }
        blocker.requestOverlayCheck()
    }

    // =====================================================================
    // Запуск и остановка
    // =====================================================================

    fun start() {
        // Активным может быть только один движок.
        val old = activeEngine.getAndSet(this)
        // The old engine is stopped before this engine's lock is taken, so the two engines' locks
        // are never held together.
        if (old != null && old !== this) old.stop()

        synchronized(this) {
            // A non-null job means the loop is already running, which makes a second start a
            // no-op.
            if (job != null) return
            // Clears leftovers from a previous run, so the first tick queries a fresh 60-second
            // window and rechecks permissions.
            resetForNewSession()
            // Screen on/off broadcasts come from the system, so the receiver is registered as not
            // exported.
            ContextCompat.registerReceiver(
                service,
                screenReceiver,
                IntentFilter().apply {
                    addAction(Intent.ACTION_SCREEN_ON)
                    addAction(Intent.ACTION_SCREEN_OFF)
                },
                ContextCompat.RECEIVER_NOT_EXPORTED,
            )

            launchLoop()
        }
    }

    /**
     * Setting running to true also resumes a loop that was left paused.
     */
    private fun resetForNewSession() {
        trackedPackage = null
        sessionBaseline = 0L
        lastPermissionCheck = 0L
        pinnedPackage = null
        running = true
        foregroundTracker.lastPackage = null
        foregroundTracker.lastQueryTime = 0L
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, and the handler logs errors
     * nothing else catches; overlay callbacks launch on this same scope through job.
     */
    private fun launchLoop() {
        val loop = CoroutineScope(
            SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, t ->
                Log.e("AppTimerEngine", "необработанная ошибка в корутине таймера", t)
            }
        )
        job = loop
        loop.launch { runTimerLoop() }
    }

    fun stop() {
        synchronized(this) {
            // Returns early if already stopped; job is cleared before cancelling, so a later start
            // can build a new loop.
            val removed = job ?: return
            job = null

            removed.cancel()

            // Any Throwable from unregistering, such as a receiver that is no longer registered,
            // is swallowed.
            try {
                service.unregisterReceiver(screenReceiver)
            } catch (_: Throwable) {
            }
        }

        // Runs outside the lock and asks the overlay to recheck now that the engine has stopped.
        blocker.requestOverlayCheck()
    }

    /**
     * Keeps trying compareAndSet while the slot still holds this engine, so the slot is cleared
     * only if it points here; stop runs either way.
     */
    fun release() {
        // Снимаем регистрацию, только если активен именно этот движок.
        while (!activeEngine.compareAndSet(this, null) && activeEngine.get() === this) {
        }

        stop()
    }

    /** The listener's name for [release], when it drops the timer it hosted. */
    fun dispose() = release()

    // =====================================================================
    // Основной цикл
    // =====================================================================

    private suspend fun runTimerLoop() {
        // The fixed exempt set is built once per loop run, not on every tick.
        val exemptPkgs = handleExemptPackages()

        // Загружаем сохранённые дневные данные.
        val saved = withContext(Dispatchers.IO) { repository.load() }
        // A saved dayStart of zero means no day has been saved yet, so today's midnight is used;
        // dailyCache carries over as loaded.
        state = TimerSnapshot(
            dayStart = if (saved.dayStart == 0L) startOfDay(System.currentTimeMillis()) else saved.dayStart,
            dailyCache = saved.dailyCache,
        )
        var wasPaused = false

        while (coroutineContext.isActive) {
            // While running is false, the loop checks again every 2 seconds and counts nothing.
            if (!running) {
                delay(2_000L)
                wasPaused = true
                continue
            }
            if (wasPaused) {
                // После паузы закрываем текущую сессию без начисления времени.
                val now = System.currentTimeMillis()
                mutex.withLock {
                    // A null package, zero usage, zero limits and notCounted set to true make
                    // advanceUsage close the session without adding time; its limit result is
                    // ignored.
                    state = state.advanceUsage(null, 0L, now, startOfDay(now), Limits(0L, 0L), true).state
                }
                trackedPackage = null
                sessionBaseline = 0L
                wasPaused = false
            }
            // runCatching keeps one failing tick from ending the loop; on success the tick's
            // return value is the next delay.
            val result = runCatching { tick(exemptPkgs) }
            val error = result.exceptionOrNull()
            if (error != null) {
                Log.w("AppTimerEngine", "ошибка в тике таймера, продолжаем опрос", error)
            }
            // After a failed tick the loop waits 5 seconds.
            delay(result.getOrDefault(5_000L))
        }
    }

    /** Системные пакеты, время в которых не считается. */
    private fun handleExemptPackages(): Set<String> {
        val pkgs = mutableSetOf(
            "com.android.systemui",
            "com.android.server.telecom",
        )
        // Пакет, объявивший разрешение строки состояния.
        val statusBarPackage = runCatching {
            // The package that declares this permission is treated as the status bar; a failed
            // lookup gives null and is skipped.
            service.packageManager.getPermissionInfo("android.permission.STATUS_BAR_SERVICE", 0).packageName
        }.getOrNull()
        if (statusBarPackage != null) pkgs.add(statusBarPackage)
        return pkgs
    }

    /**
     * Один тик цикла. Возвращает задержку до следующего тика, мс.
     */
    private suspend fun tick(exemptPkgs: Set<String>): Long {
        val now = System.currentTimeMillis()
        val settings = (dependencies as ServiceContainer).settingsRepository.get().settings.read()
        val limits = Limits(
            settings.appTimerSessionLimitMinutes * 60_000L,
            settings.appTimerDailyLimitMinutes * 60_000L,
        )
        // A non-null cachedTask means an overlay is currently shown.
        val isOverlayShowing = blocker.cachedTask != null

        // -------------------------------------------------------------------
        // Текущее foreground-приложение по событиям с момента прошлого опроса
        // -------------------------------------------------------------------
        val lastQuery = foregroundTracker.lastQueryTime
        // The first query looks back 60 seconds; later ones start 1 second before the previous
        // query so that events at the boundary are not lost, e.g. a previous query at 100,000 ms
        // gives a start of 99,000.
        val from = if (lastQuery == 0L) now - 60_000L else lastQuery - 1_000L
        val activePkg: String?
        if (now <= from) {
            activePkg = foregroundTracker.lastPackage
        } else {
            val usageStatsManager = foregroundTracker.service.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            val events = usageStatsManager.queryEvents(from, now)
            val event = UsageEvents.Event()
            // Events arrive in order, so the last MOVE_TO_FOREGROUND wins; with no such event the
            // previous package stays.
            while (events.hasNextEvent()) {
                events.getNextEvent(event)
                if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                    foregroundTracker.lastPackage = event.packageName
                }
            }
            foregroundTracker.lastQueryTime = now
            activePkg = foregroundTracker.lastPackage
        }

        // -------------------------------------------------------------------
        // Раз в минуту обновляем списки пакетов и проверяем разрешения
        // -------------------------------------------------------------------
        if (now - lastPermissionCheck > 60_000L) {
            lastPermissionCheck = now
            launcherPackage = defaultLauncherPackage(service)
            exemptPackages = systemExemptPackages(service)
            val appOps = service.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // If usage access is no longer allowed, the tracker is reset, the engine is released
            // and the listener is told before the tick returns.
            if (appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), service.packageName)
                != AppOpsManager.MODE_ALLOWED
            ) {
                Log.w("AppTimerEngine", "доступ к статистике использования отозван — останавливаем таймер")
                foregroundTracker.lastPackage = null
                foregroundTracker.lastQueryTime = 0L
                release()
                listener()
                return 5_000L
            }
            if (!Settings.canDrawOverlays(service)) {
                Log.w("AppTimerEngine", "разрешение на оверлей отозвано — останавливаем таймер")
                release()
                listener()
                return 5_000L
            }
        }

        // Разрешение для пакета действует, пока он на переднем плане.
        if (pinnedPackage != null && activePkg != pinnedPackage) {
            pinnedPackage = null
        }

        // -------------------------------------------------------------------
        // Считается ли время текущего пакета
        // -------------------------------------------------------------------
        val notCounted = if (isAppTimerEnabled(settings)) {
            val ownPackage = service.packageName
            val launcher = launcherPackage
            val skipped = exemptPkgs + exemptPackages
            val userExempt = settings.appTimerExcludedApps
            // Time counts only for a non-null package that is not this app, the launcher, a system
            // exempt or a user-excluded package, and is not pinned; a disabled timer counts
            // nothing.
            !(activePkg != null && activePkg != ownPackage && (launcher == null || activePkg != launcher) &&
                !skipped.contains(activePkg) && !userExempt.contains(activePkg) &&
                (pinnedPackage == null || activePkg != pinnedPackage))
        } else {
            true
        }

        // -------------------------------------------------------------------
        // Смена дня
        // -------------------------------------------------------------------
        val today = startOfDay(now)
        val stateDay = state.dayStart
        // On a new day the tick cache is cleared, so the package is resynced from the system's
        // figure for the new day.
        if (today != stateDay) {
            trackedPackage = null
            sessionBaseline = 0L
        }

        // -------------------------------------------------------------------
        // Использование пакета за день
        // -------------------------------------------------------------------
        val usageMs: Long
        if (!notCounted && activePkg != null) {
            if (isOverlayShowing && today == stateDay) {
                // Под оверлеем время не засчитываем пакету.
                sessionBaseline += (now - lastTickTime).coerceAtLeast(0L)
                lastTickTime = now
                usageMs = syncedUsageMs
            } else {
                val usageStats = (dependencies as ServiceContainer).usageStatsRepository
                // On a package switch the system's total for today is taken as it is, since the
                // baseline has just been reset.
                if (activePkg != trackedPackage) {
                    trackedPackage = activePkg
                    sessionBaseline = 0L
                    lastTickTime = now
                    syncedUsageMs = usageStats.get().todayUsageMs(activePkg)
                } else if (now - lastTickTime > 30_000L) {
                    lastTickTime = now
                    syncedUsageMs = (usageStats.get().todayUsageMs(activePkg) - sessionBaseline).coerceAtLeast(0L)
                }
                usageMs = syncedUsageMs + (now - lastTickTime).coerceAtLeast(0L)
            }
        } else {
            // An uncounted package drops tracking, so the next counted package starts with a fresh
            // sync.
            trackedPackage = null
            sessionBaseline = 0L
            usageMs = 0L
        }

        // -------------------------------------------------------------------
        // Новое состояние таймера
        // -------------------------------------------------------------------
        val result = mutex.withLock {
            // advanceUsage returns the new snapshot and which limit, if any, is exceeded; the
            // snapshot is swapped inside the lock.
            state.advanceUsage(activePkg, usageMs, now, today, limits, notCounted).also { state = it.state }
        }

        // Наступил новый день — сохраняем дневные данные.
        if (result.state.dayStart != stateDay) {
            repository.runWithScope(DayUsage(result.state.dayStart, result.state.dailyCache))
        }

        // -------------------------------------------------------------------
        // Оверлей
        // -------------------------------------------------------------------
        val limitType = result.limitExceeded
        // An overlay is shown only when a limit is hit and none is already showing.
        if (limitType != LimitType.NONE && blocker.cachedTask == null) {
            // Time under the overlay counts from this tick; the use up to now stays the package's.
            lastTickTime = now
            syncedUsageMs = usageMs
            val packageName = activePkg!!
            val record = result.state.toUsageRecord(usageMs, limits, limitType, settings)
            // The four callbacks, in order, rebuild the limit state, pin the package while it
            // stays in front, exclude it, or just recheck the overlay; launches go through job, so
            // they do nothing once the engine has stopped.
            blocker.runOnMain {
                blocker.showOverlay(
                    limitType,
                    record,
                    packageName,
                    { job?.launch { updateLimit(limitType) } },
                    {
                        pinnedPackage = packageName
                        blocker.requestOverlayCheck()
                    },
                    { job?.launch { onPackageChanged(packageName) } },
                    { blocker.requestOverlayCheck() },
                )
            }
        } else if (limitType == LimitType.NONE && blocker.cachedTask != null) {
            // No limit is exceeded any more while an overlay is up, so the overlay is asked to
            // recheck.
            blocker.requestOverlayCheck()
        } else if (blocker.cachedTask != null) {
            // Обновляем показанный оверлей.
            val record = result.state.toUsageRecord(usageMs, limits, limitType, settings)
            // A limit is still exceeded and the overlay is up, so only its figures are refreshed.
            blocker.runOnMain {
                blocker.updateOverlay(limitType, record)
            }
        }

        // -------------------------------------------------------------------
        // Задержка до следующего тика: чаще, если до лимита меньше минуты
        // -------------------------------------------------------------------
        val current = result.state
        // With no overlay, the tick rate depends on the nearer limit; a limit of zero means that
        // limit is unset and ignored.
        return if (blocker.cachedTask == null) {
            val sessionRemaining = if (limits.sessionLimitMs > 0L) {
                limits.sessionLimitMs + current.sessionBonusMs - current.sessionUsageMs
            } else Long.MAX_VALUE
            val tracked = current.trackedPackage
            val dailyRemaining = if (limits.dailyLimitMs > 0L && tracked != null) {
                val pkgOffset = current.dailyCache[tracked] ?: 0L
                limits.dailyLimitMs + pkgOffset - usageMs
            } else null
            val minRemaining = minOf(sessionRemaining, dailyRemaining ?: Long.MAX_VALUE)
            // E.g. a 1,800,000 ms session limit, no bonus and 1,750,000 ms used leaves 50,000 ms,
            // so the next tick comes in 1 second; with a minute or more left it comes in 5
            // seconds.
            if (minRemaining >= 60_000L) 5_000L else 1_000L
        } else {
            // While the overlay is shown, the loop ticks every second.
            1_000L
        }
    }
}
