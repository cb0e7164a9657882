package unnamed

/**
 * The last decision reason and its time per notification key, so that a notification updated
 * again and again is journaled once. Access order with a size cap keeps the keys seen lately;
 * callers synchronize on it.
 */
class RecentNoticeCache : LinkedHashMap<String, Pair<String, Long>>(MAX_KEYS, 0.75f, true) {

    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Pair<String, Long>>?): Boolean =
        size > MAX_KEYS

    companion object {
        const val MAX_KEYS = 256
    }
}
