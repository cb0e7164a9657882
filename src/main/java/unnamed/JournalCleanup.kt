package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The journal's limit from the settings: entries older than journalRetentionDays (7, 30 or 90), or
 * the oldest lines beyond journalMaxBytes (1, 2 or 5 MB). append and addAll keep to the limit that
 * JournalLimitTask sets; it applies the limit at once to what is stored.
 */
object JournalCleanup {
    @JvmStatic
    fun toJournalLimit(settings: CalmSettings): CachePolicy =
        if (settings.journalLimitMode == JournalLimitMode.BY_SIZE) SizeCachePolicy(settings.journalMaxBytes)
        else AgeRetention(settings.journalRetentionDays)
}

/** ActionHandler4 kind 6's block, run on the IO dispatcher; the third argument is its unused completion. */
@Suppress("UNUSED_PARAMETER")
fun JournalLimitTask(journal: NotificationJournal, limit: CachePolicy, completion: Any?): suspend CoroutineScope.() -> Unit = {
    // Under the journal's guard, which appends and relabels hold too (ItemUpdateCoroutine).
    journal.guard.lock()
    try {
        journal.loadState()
        journal.retentionPolicy = limit
        when (limit) {
            is AgeRetention -> journal.pruneBefore((journal.clock.invoke() as Number).toLong() - limit.maxAgeDays * 86_400_000L)
            is SizeCachePolicy -> if (journal.journalFile.length() > limit.maxBytes) journal.compactTo(limit.maxBytes)
        }
    } finally {
        journal.guard.unlock()
    }
}
