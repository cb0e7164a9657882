/*
 * Watches every posted notification, decides whether it is spam or noise, cancels it when the
 * settings say so, and journals each decision. In onNotificationPosted, a notification is first
 * screened and turned into a NotificationContent by extractInfo, then judged by NotificationRules.
 * A rule block is cancelled and journaled at once. A rule pass is either journaled directly or
 * sent to the model path, which is guarded by the verdict cache, the thermal gate, the model gate
 * and the rate limiter. Model verdicts reach the shade through cancelWithRetries. onCreate must
 * run before the first notification, because it performs injection, creates embedClient and starts
 * the rule-set collector; the timer host lives only between connect and disconnect or destroy.
 */
package com.lornetor.app.notifications

import android.app.Notification
import android.os.Build
import android.os.PowerManager
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.AppTimerController
import unnamed.AppTimerEngine
import unnamed.CancelDone
import unnamed.CancelSkipped
import unnamed.Canceling
import unnamed.Category
import unnamed.DecisionExplanation
import unnamed.DecisionReason
import unnamed.EmbedClient
import unnamed.FilterConfig
import unnamed.GateAdmitted
import unnamed.GateAlreadyQueued
import unnamed.GateBusy
import unnamed.LlmCoordinator
import unnamed.LlmRequestIdentity
import unnamed.LlmVerdict
import unnamed.LoggingExceptionHandler
import unnamed.ModelGate
import unnamed.ModelVerdict
import unnamed.NotificationContent
import unnamed.NotificationJournal
import unnamed.NotificationRules
import unnamed.NotificationTracker
import unnamed.RateLimiter
import unnamed.RecentNoticeCache
import unnamed.RuleBlock
import unnamed.RulePass
import unnamed.RuleSets
import unnamed.ServiceInjector
import unnamed.ServiceSupport
import unnamed.SettingsRepository
import unnamed.SpamNotificationCanceller
import unnamed.ShadeRemovalRetry
import unnamed.ThermalGate
import unnamed.UiContextProvider

class NotificationFilterService : NotificationListenerService(), GeneratedComponentManager<Any> {

    companion object {
        /** Read (and not used) by SpamNotificationCanceller as it starts. */
        const val NO_FLAGS = 0
    }

    /**
     * These three fields are set only inside inject(), so nothing may read them before onCreate
     * has run.
     */
    @Inject lateinit var settings: SettingsRepository
    @Inject lateinit var policyEngine: NotificationJournal
    @Inject lateinit var appTimer: AppTimerController

    /**
     * Created in onCreate after injection and closed in onDestroy; classify is only reached from
     * coroutines launched after onCreate.
     */
    private lateinit var embedClient: EmbedClient
    /**
     * The [AppTimerEngine] bound to this service incarnation. Null until [onListenerConnected].
     */
    private var timerHost: AppTimerEngine? = null

    /**
     * The SupervisorJob keeps one failing cancel, journal write or classification from cancelling
     * its sibling coroutines, and LoggingExceptionHandler receives their uncaught exceptions.
     * onDestroy cancels this scope, which also cancels pending model work.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + LoggingExceptionHandler())
    /** Bounded-concurrency gate in front of the model classification. */
    private val modelGate = ModelGate()
    private val notificationTracker = NotificationTracker()
    /** Cached model verdicts and the permits handed out by [modelGate]. */
    private val llmCoordinator = LlmCoordinator()
    /**
     * Consulted only after modelGate has granted a permit, so a denial must hand that permit back.
     */
    private val rateLimiter = RateLimiter()
    /**
     * Written by the collector launched in onCreate on a Default thread and read on the callback
     * thread. It holds RuleSets.defaults() until the first emission arrives.
     */
    @Volatile private var ruleSet: FilterConfig = RuleSets.defaults()
    /** Last decision reason and its time per notification key, used to collapse repeats. */
    private val recentNotices = RecentNoticeCache()

    /**
     * Abandon the current [timerHost] and clear the timer from [appTimer]. Does nothing when no
     * host is bound. Used from [onListenerDisconnected] and [onDestroy].
     */
    private fun detachTimerHost() {
        // Clearing timerHost first makes a second call a no-op, so disconnect followed by destroy
        // tears the timer down only once.
        if (timerHost == null) return
        timerHost = null
        // Disposes whatever appTimer currently holds, which is the host set in
        // onListenerConnected. A failure here is logged instead of being thrown out of a lifecycle
        // callback.
        runCatching {
            val host = appTimer.timer
            appTimer.timer = null
            host?.dispose()
            // Syncs after clearing, so the controller sees the null timer.
            appTimer.syncService(this)
        }.onFailure { Log.w("NotifFilter", "timer host detach failed", it) }
    }

    /**
     * Asks the settings whether [verdict] leads to a cancel; if so, cancels [key] and verifies with
     * retries that it left the shade, then builds the journal result from that outcome.
     */
    private suspend fun cancelWithRetries(
        key: String,
        postTime: Long,
        r: NotificationContent,
        verdict: ModelVerdict,
    ): Any? {
        // CancelDone and CancelSkipped return without touching the shade. Only Canceling, whose
        // step has cancelled the notification once, goes on to verify the cancel.
        val pending = when (val plan = settings.withSettings { current ->
            // The step never suspends, so it runs to its result without a completion.
            SpamNotificationCanceller(r, this, verdict, postTime, key, null).invoke(current, null)
        }) {
            is CancelDone -> return plan.result
            // A skipped plan yields null, and the caller journals that null outcome.
            CancelSkipped -> return null
            else -> plan as Canceling
        }
        // The first lambda cancels the notification and the second checks the shade. A null
        // activeNotifications counts as not yet removed.
        val removed = ShadeRemovalRetry.DEFAULT.retry(
            { cancelNotification(key) },
            { activeNotifications?.none { it.key == key } ?: false },
        )
        // A failed removal is not an error: it only changes the removed flag passed to
        // finishCancel.
        if (!removed) {
            Log.w(
                "NotifFilter",
                "cancelNotification did not remove ${r.packageName} (key=$key) from the shade after retries; journaling it as NOT blocked",
            )
        }
        return ServiceSupport.finishCancel(pending.verdict, removed, pending.spamReason)
    }

    /**
     * Record a decision for [key], skipping a re-notification whose reason is unchanged within a
     * minute.
     */
    private fun submitDecision(
        key: String,
        r: NotificationContent,
        originalContextIntent: UiContextProvider?,
        blockOrNoise: Boolean,
        reason: DecisionReason,
        verdictCategory: Category,
        keywordName: String?,
        explanation: DecisionExplanation,
    ) {
        // Ordinals 24 and 25 fold into ALLOWED_MODEL and LLM_SPAM, so both variants of a model
        // decision share one dedupe key.
        val reasonKey = when (reason.ordinal) {
            // For example, a reason with ordinal 24 is stored as "ALLOWED_MODEL", so a later plain
            // ALLOWED_MODEL for the same key counts as a repeat.
            24 -> DecisionReason.ALLOWED_MODEL
            25 -> DecisionReason.LLM_SPAM
            else -> reason
        }.name
        val now = System.currentTimeMillis()
        // The lock is needed because the replay coroutine from onListenerConnected can post
        // alongside the system callback.
        val repeated = synchronized(recentNotices) {
            val prior = recentNotices.put(key, reasonKey to now)
            // Trace for one key: reason A at t=0 is journaled; A at t=30_000 is skipped; A at
            // t=95_000 is journaled, since put had refreshed the time to 30_000 and 65_000 is not
            // under a minute. Any change of reason is always journaled.
            prior != null && prior.first == reasonKey && now - prior.second < 60_000L
        }
        if (repeated) return
        scope.launch {
            policyEngine.recordDecision(
                blockOrNoise, r, reason, verdictCategory, explanation, keywordName, originalContextIntent,
            )
        }
    }

    @Volatile private var componentManager: ServiceComponentManager? = null
    private val lock = Any()
    private var injected = false

    /**
     * Double-checked locking on the volatile field means at most one ServiceComponentManager is
     * ever created.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * The injected flag stops a second injection. This method also makes the super.onCreate call,
     * so onCreate relies on it for that.
     */
    private fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as ServiceInjector).inject(this)
        }
        super.onCreate()
    }

    fun extractInfo(sbn: StatusBarNotification): NotificationContent {
        val extras = sbn.notification.extras

        val title = (extras.getCharSequence(Notification.EXTRA_TITLE))?.toString() ?: ""
        val bigText = (extras.getCharSequence(Notification.EXTRA_BIG_TEXT))?.toString()
        val ba = (extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES))?.joinToString(" ") {
            it.toString()
        }
        val sub = extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT)?.toString()
        val text = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()
        // Example: bigText "Hello ", no text lines, summary "  ", text "Hi" gives "Hello\nHi".
        // Blank parts drop out, and bigText and text are both kept even when they overlap.
        val payload = listOfNotNull(bigText, ba, sub, text)
            .map { it.trim() }
            .filter { it.isNotBlank() }
            .toList()
            .joinToString("\n")

        val template = extras.getString(Notification.EXTRA_TEMPLATE)
        val messagingTemplate = template?.contains("MessagingStyle") == true
        // A notification counts as messaging if it carries an EXTRA_MESSAGES entry or its template
        // name contains MessagingStyle.
        val isMessaging = extras.containsKey(Notification.EXTRA_MESSAGES) || messagingTemplate

        // Ranking lookups are wrapped: a failing ranking read leaves the ranking fields unset.
        val key: String = sbn.key
        val ranking = runCatching {
            // getRanking fills the fresh Ranking and returns false for an unknown key. takeIf then
            // yields null, so channelName and importance stay null.
            NotificationListenerService.Ranking().takeIf { currentRanking.getRanking(key, it) }
        }.getOrNull()
        val notifFlags = sbn.notification.flags
        return NotificationContent(
            packageName = sbn.packageName,
            title = title,
            text = payload,
            category = sbn.notification.category,
            isOngoing = sbn.isOngoing,
            isMessagingStyle = isMessaging,
            channelId = (sbn.notification.channelId),
            channelName = ranking?.let { runCatching { it.channel?.name?.toString() }.getOrNull() },
            importance = ranking?.let { runCatching { it.importance }.getOrNull() },
            hasProgress = extras.getInt(Notification.EXTRA_PROGRESS_MAX, 0) > 0 ||
                extras.getBoolean(Notification.EXTRA_PROGRESS_INDETERMINATE, false),
            // 0x40 is FLAG_FOREGROUND_SERVICE.
            isForegroundServiceUpdate = (notifFlags and 0x40) != 0,
            isOnlyAlertOnce = (notifFlags and Notification.FLAG_ONLY_ALERT_ONCE) != 0,
            isLocalOnly = (notifFlags and Notification.FLAG_LOCAL_ONLY) != 0,
            actionsCount = sbn.notification.actions?.size ?: 0,
            hasPeople = runCatching {
                (extras.get("android.people.list") as? Collection<*>)?.isNotEmpty() == true ||
                    (extras.getStringArray("android.people")?.isNotEmpty() == true)
            }.getOrElse { true }, // fail SAFE (never suppress a person-bearing message)
            hasConversationTitle = extras.getCharSequence(Notification.EXTRA_CONVERSATION_TITLE)
                ?.isNotBlank() == true,
            isMediaSession = extras.containsKey("android.mediaSession") ||
                template?.contains("MediaStyle") == true
        )
    }

    override fun onCreate() {
        inject()
        embedClient = EmbedClient(this)
        // The collection runs until onDestroy cancels the scope, replacing ruleSet on each
        // emission.
        scope.launch { settings.ruleSets().collect { ruleSet = it } }
    }

    override fun onDestroy() {
        detachTimerHost()
        embedClient.close()
        scope.cancel()
        super.onDestroy()
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        // Bind the timer host to this service incarnation, reusing one already created.
        val host = timerHost ?: AppTimerEngine(this, ServiceSupport.notificationManager(this)).also { timerHost = it }
        // The same host is reused across reconnects, and syncService lets the controller pick it
        // up.
        appTimer.timer = host
        appTimer.syncService(this)
        // Notifications already in the shade at connect time are evaluated too, replayed on a
        // Default thread.
        scope.launch { activeNotifications?.forEach { onNotificationPosted(it) } }
    }

    override fun onListenerDisconnected() {
        detachTimerHost()
        super.onListenerDisconnected()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        // A local snapshot lets one notification be judged against a single rule set even if the
        // collector swaps it mid-call.
        val ruleSet = ruleSet

        // Ignore our own notifications, group summaries and anything that cannot be cleared.
        if (sbn.packageName == packageName) return
        if ((sbn.notification.flags and Notification.FLAG_GROUP_SUMMARY) != 0) return
        if (!sbn.isClearable) return

        val r = extractInfo(sbn)

        // Keeps the notification's tap target so the journal can reopen it after a cancel.
        val originalContextIntent = sbn.notification.contentIntent?.let { UiContextProvider(it) }

        val evaluation = NotificationRules.evaluate(r, ruleSet)
        val pass = when (val outcome = evaluation.outcome) {
            is RuleBlock -> {
                // Rule blocks are cancelled like spam, checked with retries, and journaled directly;
                // they never pass through the repeat check in submitDecision.
                scope.launch {
                    val removed = ShadeRemovalRetry.DEFAULT.retry(
                        { cancelNotification(sbn.key) },
                        { activeNotifications?.none { it.key == sbn.key } ?: false },
                    )
                    policyEngine.recordRuleBlock(sbn, r, originalContextIntent, outcome, removed)
                }
                return
            }
            is RulePass -> outcome
        }

        // Rule passes that need no model are journaled as not blocked, subject to the one-minute
        // repeat check.
        if (!evaluation.needsModel) {
            submitDecision(
                sbn.key, r, originalContextIntent,
                false, pass.reason, pass.category, pass.keywordName, pass.explanation,
            )
            return
        }

        val key = sbn.key
        val postTime = sbn.postTime
        val appPackage = sbn.packageName
        // If the label lookup throws, the raw package name is used as the label.
        val appLabel = try {
            packageManager.getApplicationLabel(packageManager.getApplicationInfo(appPackage, 0)).toString()
        } catch (e: Exception) {
            appPackage
        }
        // This identity keys the verdict cache and the classify call; the request built below,
        // which carries postTime, is what the model gate admits.
        val identity = LlmRequestIdentity(key, appLabel, r.title, r.text)

        // A cached model verdict for the same content skips the model entirely.
        val cached = llmCoordinator.cachedVerdict(identity)
        // A cache hit bypasses the thermal, gate and rate checks entirely.
        if (cached != null) {
            val verdict = LlmVerdict(cached, true)
            scope.launch {
                val outcome = cancelWithRetries(key, postTime, r, verdict)
                policyEngine.recordModelOutcome(key, postTime, r, outcome, originalContextIntent)
            }
            return
        }

        val request = LlmRequestIdentity(key, postTime, r)
        val allowWithoutModel: (DecisionReason) -> Unit = { skipReason ->
            submitDecision(
                key, r, originalContextIntent,
                false, skipReason, pass.category, pass.keywordName, pass.explanation,
            )
        }

        // currentThermalStatus needs API 29. Older devices and failed reads pass null to
        // ThermalGate.
        val thermalStatus: Int? = if (Build.VERSION.SDK_INT >= 29) {
            runCatching { getSystemService(PowerManager::class.java)?.currentThermalStatus }.getOrNull()
        } else {
            null
        }
        var reason: DecisionReason? = ThermalGate.reasonFor(thermalStatus)

        // Outcomes: a thermal reason means no permit; GateAdmitted gives a permit; GateBusy sets
        // ALLOWED_MODEL_BUSY; GateAlreadyQueued leaves both null, so this post is neither
        // journaled nor classified.
        var permit: LlmCoordinator? = if (reason == null) {
            when (val admission = modelGate.tryEnter(request)) {
                is GateAdmitted -> admission.permit
                GateAlreadyQueued -> null
                GateBusy -> {
                    reason = DecisionReason.ALLOWED_MODEL_BUSY
                    null
                }
            }
        } else {
            null
        }

        // If the limiter refuses, the permit is released at once, so the gate slot does not leak.
        if (permit != null && !rateLimiter.tryAcquire()) {
            permit.release()
            reason = DecisionReason.ALLOWED_MODEL_SKIPPED_RATE
            permit = null
        }

        // Thermal, busy and rate reasons are journaled here as allowed without the model.
        if (reason != null) {
            allowWithoutModel(reason)
        }

        // invokeOnCompletion releases the permit after success, failure or cancellation, including
        // the scope.cancel in onDestroy.
        permit?.let { granted ->
            scope.launch {
                val verdict = embedClient.classify(appLabel, r, identity)
                val outcome = cancelWithRetries(key, postTime, r, verdict)
                policyEngine.recordModelOutcome(key, postTime, r, outcome, originalContextIntent)
            }.invokeOnCompletion { granted.release() }
        }
    }
}
