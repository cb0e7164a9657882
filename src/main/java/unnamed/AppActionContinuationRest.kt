@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.util.Log
import com.lornetor.app.R
import com.lornetor.app.notifications.NotificationFilterService
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Several suspend blocks share this class; [kind] picks the body that [t] runs
 * and the captured values that [r] copies into a fresh instance. Kind 19, the restore's read, and
 * kind 13, EmbedService's release of the embedder, are in AppActionContinuation; these kinds wait
 * for their callers.
 */
class AppActionContinuationRest : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Stays false until t is about to start its suspending call. When t runs again with it true,
     * result is taken as that call's outcome and the call is not repeated.
     */
    var resumed = false
    val kind: Byte
    var first: Any? = null
    var second: Any? = null
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(second: Any?, third: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.second = second
        this.third = third
    }

    constructor(third: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.third = third
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // A fresh instance is always built, and t starts with do3.a as its result, so resumed is
        // false and the call is made, not skipped.
        return (create(value, completion as Continuation<*>) as AppActionContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind.toInt()) {
            0, 1, 8, 10, 12, 14, 15, 18, 19, 22, 25, 26, 28 ->
                AppActionContinuation(first, second, third, completion, kind)
            // Kinds 9 and 27 do not copy first, because t uses first to keep a value across its
            // own suspension and each fresh instance builds that value again.
            9, 27 -> AppActionContinuation(second, third, completion, kind)
            // Kinds 13 and 23 copy only third. t stores the mutex in first and the target in
            // second before awaiting, so stale copies are never needed.
            13, 23 -> AppActionContinuation(third, completion, kind)
            else -> {
                // Kinds 2 to 24 that are not listed above keep their own kind, and any other value
                // is turned into 29, the kind the last branch of t handles. The value handed to r
                // becomes first, so for these kinds first starts as the value rather than as the
                // copied field.
                val block = AppActionContinuation(second, third, completion, if (kind.toInt() in 2..24) kind else 29)
                block.first = value
                block
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                result.getOrThrow()
                if (!resumed) {
                    resumed = true
                    if ((first as d42).a(second as dn2, this) === suspended) {
                        return suspended
                    }
                }
                (third as kg0?)?.a()
                return Unit
            }
            1 -> {
                result.getOrThrow()
                if (!resumed) {
                    resumed = true
                    if ((first as Function2<Any?, Any?, Any?>).invoke(second, this) === suspended) {
                        return suspended
                    }
                }
                // Runs after the call finishes, whether it completed at once or after a resume.
                ni1.o(third as CoroutineScope, d5())
                return Unit
            }
            2 -> {
                result.getOrThrow()
                if (!resumed) {
                    val scope = first as CoroutineScope
                    val ref = dq2()
                    val flow = n13.B(second as () -> Any?)
                    val collector = i5(ref, scope, third as Function2<Any?, Any?, Any?>)
                    // resumed is set only after flow and collector are built, so they are built
                    // once, on the first entry.
                    resumed = true
                    if (flow.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            3 -> {
                result.getOrThrow()
                if (!resumed) {
                    val anchors = first as sz1
                    val block = second as Function3<Any?, Any?, Any?, Any?>
                    val dragScope = (third as r5).m
                    resumed = true
                    if (block.invoke(dragScope, anchors, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            4 -> {
                result.getOrThrow()
                if (!resumed) {
                    val pair = first as xg2
                    val anchors = pair.e as sz1
                    val target = pair.f
                    val block = second as Function4<Any?, Any?, Any?, Any?, Any?>
                    val dragScope = (third as r5).m
                    resumed = true
                    if (block.invoke(dragScope, anchors, target, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            5 -> {
                // Failures of the update are swallowed.
                if (resumed) {
                    // An exception thrown while taking the resumed result ends the block with
                    // do3.a, the same outcome as success.
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        return Unit
                    }
                } else {
                    result.getOrThrow()
                    val repository = second as SettingsRepository
                    val transform = third as Function1<Any?, Any?>
                    try {
                        val dataStore = repository.dataStore
                        // first is cleared before suspending, since this kind does not read it
                        // again.
                        first = null
                        resumed = true
                        if (dataStore.m(transform, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        return Unit
                    }
                }
                return Unit
            }
            6 -> {
                val pair = first as xg2
                // Failures of the write are swallowed.
                if (resumed) {
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                    }
                } else {
                    result.getOrThrow()
                    val firstItems = pair.e as List<*>
                    val secondItems = pair.f as List<*>
                    // The replace call is made only when the first list is non-empty; an empty
                    // first list ends the block at once.
                    if (!firstItems.isEmpty()) {
                        val repository = third as SyncRepository
                        try {
                            val database = repository.database
                            first = null
                            resumed = true
                            if (database.dao.replace(firstItems, secondItems, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                        }
                    }
                }
                return Unit
            }
            7 -> {
                val key = third as String
                val engine = second as EmbeddingEngine
                val context = engine.context as Context
                val fingerprintResult: Any?
                if (resumed) {
                    result.getOrThrow()
                    fingerprintResult = result
                } else {
                    result.getOrThrow()
                    val modelFiles = engine.modelFiles as ModelFileStore
                    resumed = true
                    fingerprintResult = fy2.V(ic0.g, ModelHashTask(modelFiles, null), this)
                    if (fingerprintResult === suspended) {
                        return suspended
                    }
                }
                // A null fingerprint ends the lookup with null before either centroid source is
                // read.
                val fingerprint = fingerprintResult as String? ?: return null
                // Any failure opening or reading the asset becomes null, and CentroidLoader.match
                // is then given null.
                val assetText: String? = try {
                    BufferedReader(InputStreamReader(context.assets.open("embed_centroids.json"), ey.a), 8192)
                        .use { reader -> yn1.p(reader) }
                } catch (e: Throwable) {
                    null
                }
                // The bundled asset is tried first. Its centroids are used only if match accepts
                // them for this key and fingerprint.
                var centroids = CentroidLoader.match(assetText?.let { CentroidLoader.parse(it) }, key, fingerprint)
                if (centroids != null) {
                    Log.i("CalmEmbed", "anchor centroids: asset")
                } else {
                    // Fall back to the copy cached on the device.
                    val cacheText: String? = try {
                        on0.M(File(context.noBackupFilesDir, "embed_centroids_cache.json"))
                    } catch (e: Throwable) {
                        null
                    }
                    // If the device cache also has no match, the block returns null.
                    centroids = CentroidLoader.match(cacheText?.let { CentroidLoader.parse(it) }, key, fingerprint)
                        ?: return null
                    Log.i("CalmEmbed", "anchor centroids: device cache (asset missing or stale)")
                }
                return centroids
            }
            8 -> {
                val node = first as gr
                result.getOrThrow()
                if (!resumed) {
                    val container = node.s
                    val request = er(node, second as d92, third as x1)
                    resumed = true
                    val bounds = request.a() as wp2?
                    if (bounds != null && !c70.P0(container, bounds, 0L, 0L, 3)) {
                        val continuation = ru(1, nb0.y(this))
                        continuation.v()
                        val entry = z60(request, continuation)
                        val queue = container.x
                        val requests = queue.a
                        val current = request.a() as wp2?
                        if (current == null) {
                            continuation.g(Unit)
                        } else {
                            continuation.x(c(queue, entry, 10))
                            // Walk the pending requests from the newest: a request that already
                            // covers this one takes it right after; non-overlapping ones are cancelled.
                            val range = rp1.v(0, requests.g)
                            val start = range.e
                            var index = range.f
                            var inserted = false
                            if (start <= index) {
                                while (true) {
                                    val other = (requests.e[index] as z60).a.a() as wp2?
                                    if (other != null) {
                                        val overlap = current.e(other)
                                        if (overlap == current) {
                                            // The entry goes just after the covering request, so
                                            // it stays behind it in the list.
                                            requests.a(index + 1, entry)
                                            inserted = true
                                            break
                                        }
                                        if (overlap != other) {
                                            val cancellation = CancellationException(
                                                "bringIntoView call interrupted by a newer, non-overlapping call"
                                            )
                                            var last = requests.g - 1
                                            if (index + 1 <= last) {
                                                while (true) {
                                                    (requests.e[last] as z60).b.n(cancellation)
                                                    if (last == index + 1) {
                                                        break
                                                    }
                                                    last--
                                                }
                                            }
                                        }
                                    }
                                    if (index == start) {
                                        break
                                    }
                                    index--
                                }
                            }
                            if (!inserted) {
                                // If no pending request covers this one, the entry goes to index
                                // 0, before every other entry.
                                requests.a(0, entry)
                            }
                            // container.Q0(0L) is called only when container.A is false.
                            if (!container.A) {
                                container.Q0(0L)
                            }
                        }
                        // The block suspends here until the queued entry's continuation is resumed
                        // or cancelled.
                        if (continuation.t() === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            9 -> {
                val state: d52
                val value: Any?
                if (resumed) {
                    state = first as d52
                    result.getOrThrow()
                    value = result
                } else {
                    result.getOrThrow()
                    state = third as d52
                    // state is kept in first because r does not copy first for kind 9.
                    first = state
                    resumed = true
                    value = fy2.V(ic0.g, ContextCheckTask(second as Context, null, 1), this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // The resumed result must be a Boolean; it is written to state.value.
                state.value = value as Boolean
                return Unit
            }
            10 -> {
                result.getOrThrow()
                if (!resumed) {
                    resumed = true
                    if (SnackbarHelper.show(first as e63, second as SnackbarMessage, third as Resources, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            11 -> {
                // Failures of the update are swallowed.
                if (resumed) {
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        return Unit
                    }
                } else {
                    result.getOrThrow()
                    val repository = second as AppListRepository
                    val items = third as ArrayList<*>
                    try {
                        val dataStore = repository.dataStore
                        val transform = ListTransform(items, 1)
                        first = null
                        resumed = true
                        if (dataStore.m(transform, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        return Unit
                    }
                }
                return Unit
            }
            12 -> {
                result.getOrThrow()
                if (!resumed) {
                    // Resources are read from the d52 value each time this block runs, not when it
                    // was created.
                    val resources = (third as d52).value as Resources
                    resumed = true
                    if (SnackbarHelper.show(first as e63, second as SnackbarMessage, resources, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            14 -> {
                result.getOrThrow()
                if (!resumed) {
                    resumed = true
                    if ((first as d42).a(second as vh1, this) === suspended) {
                        return suspended
                    }
                }
                (third as kg0?)?.a()
                return Unit
            }
            15 -> {
                result.getOrThrow()
                if (!resumed) {
                    val message = (second as UiMessageEvent).message
                    val resources = (third as d52).value as Resources
                    resumed = true
                    if (SnackbarHelper.show(first as e63, message, resources, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            16 -> {
                val item: HomeItem? = if (resumed) {
                    try {
                        result.getOrThrow()
                        result as HomeItem?
                    } catch (e: Throwable) {
                        null
                    }
                } else {
                    result.getOrThrow()
                    val viewModel = second as HomeViewModel
                    val key = third as String
                    try {
                        val repository = viewModel.repository
                        first = null
                        resumed = true
                        val removed = repository.dao.removeByKey(key, this)
                        if (removed === suspended) {
                            return suspended
                        }
                        removed as HomeItem?
                    } catch (e: Throwable) {
                        null
                    }
                }
                // A null item, whether nothing was removed or the call threw, ends the block
                // without a message.
                if (item == null) {
                    return Unit
                }
                val viewModel = second as HomeViewModel
                // pendingRemovals is locked on itself while the item is added, and only then is
                // the message with its two actions shown.
                synchronized(viewModel.pendingRemovals) {
                    viewModel.pendingRemovals.add(item)
                }
                viewModel.showMessage(
                    SnackbarMessage(
                        StringResource(R.string.home_removed), StringResource(R.string.action_undo),
                        HomeItemAction(viewModel, item, 0), HomeItemAction(viewModel, item, 1), true, true
                    )
                )
                return Unit
            }
            17 -> {
                val viewModel = second as HomeViewModel
                val restored: Boolean = if (resumed) {
                    try {
                        result.getOrThrow()
                        result as Boolean
                    } catch (e: Throwable) {
                        false
                    }
                } else {
                    result.getOrThrow()
                    val record = third as HomeItemRecord
                    try {
                        val repository = viewModel.repository
                        first = null
                        resumed = true
                        val outcome = repository.dao.restore(record, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                        outcome as Boolean
                    } catch (e: Throwable) {
                        false
                    }
                }
                // A failed or throwing restore shows the error. A true outcome shows nothing.
                if (!restored) {
                    viewModel.showError(R.string.home_undo_failed)
                }
                return Unit
            }
            18 -> {
                result.getOrThrow()
                if (!resumed) {
                    val message = (second as ScreenMessageEvent).message
                    val resources = (third as d52).value as Resources
                    resumed = true
                    if (SnackbarHelper.show(first as e63, message, resources, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            20 -> {
                // Failures of the insert are swallowed.
                if (resumed) {
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                    }
                } else {
                    result.getOrThrow()
                    val viewModel = second as BackupViewModel
                    val record = third as BackupRecord
                    try {
                        val backupStore = viewModel.backupStore
                        first = null
                        resumed = true
                        if ((backupStore.dao as BackupDao).insert(record, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                    }
                }
                return Unit
            }
            21 -> {
                // Failures of the update are swallowed.
                if (resumed) {
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        return Unit
                    }
                } else {
                    result.getOrThrow()
                    val viewModel = second as BackupViewModel
                    val change = third as SettingChange
                    try {
                        val settingsStore = viewModel.settingsStore
                        val transform = SettingsTransform(change, 26)
                        first = null
                        resumed = true
                        if (settingsStore.update(transform, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        return Unit
                    }
                }
                return Unit
            }
            22 -> {
                val overlay = first as OverlayState
                // running is set back to false on every exit path. Exceptions are rethrown after
                // the reset, not swallowed.
                val running = overlay.running
                if (resumed) {
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        running.value = false
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    try {
                        val progress = overlay.progress
                        val callback = ProgressCallback(third as ProgressListener, overlay, 1)
                        resumed = true
                        if (wc.a(progress, 0.0f, second as gu0, null, callback, this, 4) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        running.value = false
                        throw e
                    }
                }
                try {
                    // completed is set before running is cleared.
                    overlay.completed.value = true
                } catch (e: Throwable) {
                    running.value = false
                    throw e
                }
                running.value = false
                return Unit
            }
            23 -> {
                val store: ModelFileStore
                val mutex: w52
                if (resumed) {
                    store = second as ModelFileStore
                    mutex = first as w52
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    store = third as ModelFileStore
                    mutex = store.mutex
                    first = mutex
                    second = store
                    resumed = true
                    if (mutex.d(this) === suspended) {
                        return suspended
                    }
                }
                val modelFile: File? = try {
                    val context = store.context
                    val file = File(context.noBackupFilesDir, "embed-model.gguf")
                    val expectedSize = store.expectedSize()
                    // The existing file is reused only when its length equals expectedSize. A null
                    // expected size always forces a fresh copy.
                    if (file.exists() && expectedSize != null && file.length() == expectedSize) {
                        file
                    } else {
                        // Copy the bundled model through a temporary file; any failure yields null.
                        try {
                            // The copy is written under a temporary name and then renamed, so the
                            // final name is only set by a copy that completed. A failed rename
                            // becomes null through the catch below.
                            val tmp = File(file.parentFile, "embed-model.gguf.tmp")
                            context.assets.open("models/multilingual-e5-small-q8_0.gguf").use { input ->
                                FileOutputStream(tmp).use { output ->
                                    val buffer = ByteArray(1048576)
                                    var read = input.read(buffer)
                                    while (read >= 0) {
                                        output.write(buffer, 0, read)
                                        read = input.read(buffer)
                                    }
                                }
                            }
                            if (!tmp.renameTo(file)) {
                                throw IllegalStateException("rename failed")
                            }
                            file
                        } catch (e: Exception) {
                            null
                        }
                    }
                } finally {
                    // Runs whether the copy succeeds, fails or throws, so mutex.d is always
                    // matched by one mutex.f call.
                    mutex.f(null)
                }
                return modelFile
            }
            24 -> {
                val settings = first as AppSettings
                if (resumed) {
                    result.getOrThrow()
                    return result
                }
                result.getOrThrow()
                val journal = (second as NotificationFilterService).journal
                val notification = third as FilteredNotification
                val policy = settings.journalPolicy
                // first is cleared before the call; from here on settings are no longer read.
                first = null
                resumed = true
                // The value from fy2.V is returned as it is, including the suspension marker. On
                // resume, result is returned in its place.
                return fy2.V(ic0.g, JournalRecordTask(journal, policy, notification, null), this)
            }
            25 -> {
                result.getOrThrow()
                if (!resumed) {
                    val message = (second as PanelMessageEvent).message
                    val resources = (third as d52).value as Resources
                    resumed = true
                    if (SnackbarHelper.show(first as e63, message, resources, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            26 -> {
                result.getOrThrow()
                if (!resumed) {
                    val text = (second as Resources).getString(
                        if ((third as bq2).e < 0) R.string.notif_access_open_failed
                        else R.string.notif_access_settings_hint
                    )
                    resumed = true
                    if (e63.b(first as e63, text, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            27 -> {
                val viewModel = second as FilterViewModel
                val keyword = third as String
                val added: zp2
                if (resumed) {
                    added = first as zp2
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    added = zp2()
                    val keywordStore = viewModel.keywordStore
                    val edit = KeywordEdit(keyword, added, 1)
                    // added is kept in first because r does not copy first for kind 27; on resume
                    // the same instance is read back.
                    first = added
                    resumed = true
                    if (keywordStore.update(edit, this) === suspended) {
                        return suspended
                    }
                }
                val text = StringResource(R.string.notif_allow_keyword_added, cm3.H(keyword))
                // The undo action is offered only when added.e was set by the update. Otherwise
                // the message is shown with no action.
                if (added.e) {
                    viewModel.showWithAction(text, KeywordUndoAction(viewModel, keyword, 0))
                } else {
                    viewModel.showMessage(text, null, null)
                }
                return Unit
            }
            28 -> {
                val viewModel = first as FilterViewModel
                val previous: Any?
                if (resumed) {
                    result.getOrThrow()
                    previous = result
                } else {
                    result.getOrThrow()
                    resumed = true
                    // The mode stored before the switch is recorded as the previous mode, with
                    // ALLOW_ALL as the new one.
                    previous = viewModel.switchMode(second as String, FilterMode.ALLOW_ALL, this)
                    if (previous === suspended) {
                        return suspended
                    }
                }
                val empty = jq0.e
                viewModel.recordChange(
                    third as String,
                    FilterChange(second as String, previous as FilterMode?, FilterMode.ALLOW_ALL, empty, empty)
                )
                return Unit
            }
            else -> {
                val viewModel = second as FilterViewModel
                // A throwing clear, on either path, sets failed; only a clean clear offers the
                // restore action with the list in third.
                val failed: Boolean = if (resumed) {
                    try {
                        result.getOrThrow()
                        false
                    } catch (e: Throwable) {
                        true
                    }
                } else {
                    result.getOrThrow()
                    try {
                        val journal = viewModel.journal
                        first = null
                        resumed = true
                        if (fy2.V(ic0.g, JournalClearTask(journal, null, 0), this) === suspended) {
                            return suspended
                        }
                        false
                    } catch (e: Throwable) {
                        true
                    }
                }
                if (failed) {
                    viewModel.showMessage(StringResource(R.string.notif_journal_clear_failed), null, null)
                } else {
                    viewModel.showWithAction(
                        StringResource(R.string.notif_journal_cleared),
                        JournalRestoreAction(viewModel, third as List<*>, 10)
                    )
                }
                return Unit
            }
        }
    }
}
