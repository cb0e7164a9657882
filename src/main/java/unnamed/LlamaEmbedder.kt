package unnamed

import android.util.Log
import com.lornetor.app.llm.LlamaNative
import java.security.MessageDigest
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * On-device text embedder over the native llama runtime. Embeds text on its own dispatcher, keeps the
 * centroids of the two anchor phrase sets (computed once on device, then cached in [cacheStore]) and
 * memoizes match results per input.
 */
internal class LlamaEmbedder(
    private val tokenizer: ModelAssets?,
    @JvmField val scope: CoroutineScope,
    private val cacheStore: EmbeddingEngine,
    private val isPowerSaving: () -> Boolean,
    private val hardFailInterlock: () -> Unit,
) {
    private val lock = Any()
    /**
     * Holds at most 64 results, evicting the least recently used.
     */
    private val resultCache = android.util.LruCache<String, Boolean>(64)
    /**
     * One thread, so native open, embed and warmup calls never overlap. It is created on first
     * use.
     */
    private val dispatcherLazy = lazy { Executors.newSingleThreadExecutor().asCoroutineDispatcher() }
    private val coreIdsLazy = lazy { readLittleCoreIds() }
    private var littleCoreIds: IntArray? = null
    private var threadCount: Int = 0
    private var embeddingHandle: Long = 0L
    private var primaryCentroids: FloatArray? = null
    private var secondaryCentroids: FloatArray? = null
    @JvmField var warmupJob: Job? = null
    /**
     * Held while a match or the warmup uses the native handle, and while EmbedService's onDestroy
     * frees it (AppActionContinuation kind 13), so no two open, embed with or free it at once.
     */
    @JvmField val mutex = Mutex()

    fun releaseEmbedder() {
        val h = embeddingHandle
        if (h != 0L) {
            LlamaNative.INSTANCE.freeEmbedder(h)
            // Zeroing marks the handle released, so a repeat call does not free it twice and
            // initEmbedder reopens it.
            embeddingHandle = 0L
        }
    }

    // Loads both anchor centroids once: from the cache keyed by a SHA-256 of the anchor texts, otherwise
    // computed on device and written back to the cache. A failed cache read or write is ignored.
    suspend fun ensureAnchors(): Boolean {
        if (primaryCentroids != null && secondaryCentroids != null) return true

        val primaryTexts = MessageCatalog.messageSetOne.map { passageText(it) }
        val secondaryTexts = MessageCatalog.messageSetTwo.map { passageText(it) }

        // The tags and order feed the hash, so any edit or reordering of either anchor set yields
        // a new key.
        val config = (primaryTexts.map { "S\t$it" } + secondaryTexts.map { "H\t$it" })
            .joinToString("\n")

        val bytes = config.toByteArray(Charsets.UTF_8)

        val hash = MessageDigest
            .getInstance("SHA-256")
            .digest(bytes)

        // Lowercase hex, 64 chars for the 32-byte digest.
        val key = hash.joinToString("") { "%02x".format(it) }

        val newCentroids = runCatching {
            withContext(Dispatchers.IO) {
                readCachedCentroids(
                    stashedToCompose = cacheStore,
                    key = key,
                )
            }
        }.getOrNull()

        if (newCentroids != null) {
            primaryCentroids = newCentroids.first
            secondaryCentroids = newCentroids.second
            Log.i("CalmEmbed", "anchor centroids: read from cache")
            return true
        }
        // If any anchor fails to embed, nothing is set or cached, and a later call retries.
        val (intentCentroid, blockCentroid) = computeAnchorCentroids() ?: return false
        primaryCentroids = intentCentroid
        secondaryCentroids = blockCentroid
        Log.i(
            "CalmEmbed", "anchor centroids: computed on device"
        )
        // The in-memory centroids are already set, so a failed write only costs a recompute next
        // launch.
        runCatching {
            withContext(Dispatchers.IO) {
                storeAnchorCentroids(
                    stashedToCompose = cacheStore,
                    key = key,
                    value = intentCentroid to blockCentroid
                )
            }
        }
        return true
    }

    suspend fun computeAnchorCentroids(): Pair<FloatArray, FloatArray>? {
        val messageSetOneEmbeds = MessageCatalog
            .messageSetOne
            .mapNotNull { it ->
                embedText(
                    text = passageText(
                        it
                    )
                )
            }

        // Stops before embedding set two; a centroid is never built from a partial set.
        if (messageSetOneEmbeds.size != MessageCatalog
                .messageSetOne
                .size
        ) {
            return null
        }
        val messageSetTwoEmbeds = MessageCatalog
            .messageSetTwo
            .mapNotNull { t2 ->
                embedText(text = passageText(t2))
            }
        return if (messageSetOneEmbeds.size !=
            MessageCatalog
                .messageSetOne
                .size || messageSetTwoEmbeds.size != MessageCatalog
                .messageSetTwo
                .size
        ) {
            null
        } else centroid(messageSetOneEmbeds) to centroid(messageSetTwoEmbeds)
    }

    suspend fun embedText(text: String): FloatArray? {
        val handle = initEmbedder() ?: return null
        // Fetched once from the loaded embedder and kept; an empty result leaves the text unfiltered.
        val cores = littleCoreIds ?: withContext(
            dispatcherLazy.value
        ) {
            findLittleCores(
                handle =
                    handle
            )
        }?.takeIf(
            IntArray::isNotEmpty
        )?.also {
            littleCoreIds = it
        }
        val content = filterCodePoints(
            content = text,
            allowed = cores,
        )
        val bytes = content.toByteArray(Charsets.UTF_8)
        val vec = withContext(
            dispatcherLazy.value
        ) { LlamaNative.INSTANCE.embed(handle, bytes) }
        // Relaunched after every embed; only the latest warmup keeps running.
        warmupJob?.cancel()
        // Runs under the mutex and on the same single-thread dispatcher, so warmup waits for the
        // match in progress rather than racing it.
        warmupJob = scope.launch {
            mutex.withLock {
                val warmHandle = initEmbedder() ?: return@launch
                withContext(dispatcherLazy.value) { LlamaNative.INSTANCE.warmup(warmHandle) }
            }
        }
        // Fail-open: report the failure and let the caller go on without an embedding.
        if (vec == null) {
            hardFailInterlock()
            Log.w(
                "CalmEmbed", "embed failed (fail-open)"
            )
        }
        return vec
    }

    // Open the llama runtime at the target thread count, or null on failure.
    suspend fun initEmbedder(): Long? {
        val ids = coreIdsLazy.value
        val cpuCount = Runtime.getRuntime().availableProcessors()
        val powerSaving = isPowerSaving()
        // Two threads only with more than two cores and battery saver off, never more than the little cores.
        val targetThreads =
            (if (cpuCount.coerceAtLeast(1) > 2 && !powerSaving) 2 else 1).coerceAtMost(
                ids?.size ?: Int.MAX_VALUE
            )
        // An open handle is reused only at the same thread count; a battery-saver change forces a
        // reopen.
        if (embeddingHandle != 0L) {
            if (targetThreads == threadCount) return embeddingHandle
            Log.i(
                "CalmEmbed", "embedder: thread count $threadCount -> $targetThreads (battery saver changed), reloading"
            )
            releaseEmbedder()
        }
        val source = tokenizer ?: return null
        val modelFile = withContext(Dispatchers.IO) { loadModelFile(source) } ?: return null
        val created = withContext(
            dispatcherLazy.value
        ) {
            openEmbedder(
                modelFilePath = modelFile,
                targetThreads = targetThreads,
                littleCoreIds = ids
            )
        }
        // Zero means the native open failed. The handle and thread count are recorded only on
        // success.
        return if (created == 0L) null else {
            embeddingHandle = created
            threadCount = targetThreads
            val coresLabel = ids?.joinToString(
                ","
            ) ?: "-"
            Log.i(
                "CalmEmbed", "embedder: threads=$targetThreads littleCores=$coresLabel"
            )
            created
        }
    }

    // A match means the query lies closer to the spam centroid than to the other one; null when the
    // anchors or the query could not be embedded.
    suspend fun matchOf(appPackage: String, appCategory: String, typingContext: String): Boolean? = mutex.withLock {
        if (!ensureAnchors()) return null
        val vec = embedText(buildQuery(appPackage, appCategory, typingContext)) ?: return null
        val spam = primaryCentroids ?: return null
        val ham = secondaryCentroids ?: return null
        return cosine(vec, spam) > cosine(vec, ham)
    }

    companion object {
        // Query-side prefix over "package. label. title", capped at 350 chars without splitting a
        // surrogate pair.
        @JvmStatic
        fun buildQuery(pkg: String, label: String, title: String): String {
            val text =
                normalizeTitle(
                    "$pkg. $label. $title"
                )

            val clamped = if (text.length > 350) {
                // Cuts at 349 when index 349 holds a high surrogate, so its low surrogate is never
                // orphaned. A 400-char text gives 349 or 350 chars, then the 7-char "query: "
                // prefix.
                text.substring(0, if (Character.isHighSurrogate(text[349])) 349 else 350)
            } else {
                text
            }
            return "query: " + clamped
        }

        // Keeps only code points in the sorted `allowed` set; everything else (spaces included) becomes a
        // single space separator.
        @JvmStatic
        fun filterCodePoints(content: String, allowed: IntArray?): String {
            if (allowed == null) return content

            val scratch = StringBuilder(
                content.length
            )
            val length = content.length
            var startIndex = 0
            while (startIndex < length) {
                val cp = content.codePointAt(
                    startIndex
                )
                startIndex += Character.charCount(
                    cp
                )
                // 0x20 is always dropped, even when listed in `allowed`, so existing spaces are
                // rebuilt as single separators.
                val drop = cp == 0x20 || allowed.binarySearch(
                    cp
                ) < 0
                if (drop) {
                    // A run of dropped code points adds at most one space, and none at the start.
                    // With a and b allowed, "  a!? b" becomes "a b".
                    if (scratch.isNotEmpty() && scratch[scratch.length - 1] != ' ') {
                        scratch.append(
                            ' '
                        )
                    }
                } else {
                    scratch.appendCodePoint(
                        cp
                    )
                }
            }
            // Removes the one space a trailing dropped run can leave.
            return scratch.toString().trimEnd(
                ' '
            )
        }
    }

    suspend fun isMatch(
        appPackage: String,
        appCategory: String,
        keyboardContent: String
    ): Boolean? {
        val cacheKey = "$appPackage $appCategory $keyboardContent"
        // The lock is held only for the lookup and the put, not during matching. Two callers with
        // the same key may both compute it.
        synchronized(
            resultCache
        ) {
            resultCache[cacheKey]
        }.let {
            if (it != null) return@isMatch it
        }
        val res =
            withContext(
                Dispatchers.Default
            ) {
                matchOf(
                    appPackage = appPackage,
                    appCategory = appCategory,
                    typingContext = keyboardContent
                )
            }
        // Null results are not cached, so a later call retries the match.
        if (res == null) return null
        synchronized(
            resultCache
        ) {
            resultCache.put(
                cacheKey,
                res
            )
        }
        return res
    }
}
