/*
 * Runs three background jobs in one resumable coroutine body. Variant 3 classifies a notification
 * through a bound embedding service. Variant 5 imports a backup layout and offers an undo
 * snackbar. Every other variant makes the removal branch forget a removed package and delete its
 * cached gray icons. create copies the fields into a fresh instance, and invoke starts that
 * instance at state 0. Before each suspending call the next state is stored, and
 * COROUTINE_SUSPENDED is returned if the call suspends, so the next invokeSuspend resumes at that
 * state with the awaited value in result.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.view.textclassifier.TextClassifier
import com.lornetor.app.R
import com.lornetor.app.llm.EmbedService
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import androidx.lifecycle.ViewModel
import dagger.Lazy

/**
 * Coroutine body shared by several background tasks; [variant] selects the task and
 * [state] records where a suspended task resumes.
 */
class BackgroundTaskCoroutine : SuspendLambda, Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Resume point: 0 before the first run, 1 after the first suspension, 2 after the second. Each
     * branch throws IllegalStateException for any other value.
     */
    var state: Byte = 0
    /**
     * Chooses the branch in create and invokeSuspend. 3 and 5 have their own branches, and every
     * other value runs the package-removal branch.
     */
    val variant: Byte
    /**
     * Holds the notification text for variant 3, the CalmSettings layout for variant 5 and the
     * Context for the removal branch.
     */
    val captured: Any?
    var firstArg: Any? = null
    /**
     * Holds the label for variant 3, the BackupViewModel for variant 5 and the package name for
     * the removal branch.
     */
    var secondArg: Any? = null
    /**
     * Holds the title for variant 3 and the removal branch's Lazy CacheRepository. Variant 5 keeps
     * the scope passed to create here and clears it before its second suspension.
     */
    var receiver: Any? = null

    /**
     * Runs a fresh copy built by create, starting it with Unit, so this instance's own state is
     * left at its start value.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as BackgroundTaskCoroutine).invokeSuspend(Result.success(Unit))

    /**
     * completion becomes the caller resumed when the task ends. Each field is cast to the type its
     * variant expects, so an instance built with other argument types fails here with
     * ClassCastException.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // Only variants 3 (EmbedClient.classify), 5 and 6 are started in this program; the others are in
        // BackgroundTaskCoroutineRest.
        val created: BackgroundTaskCoroutine =
            when (variant.toInt()) {
                3 -> BackgroundTaskCoroutine(
                    firstArg as EmbedClient, secondArg as String, receiver as String, captured as String, continuation, 3,
                )

                // value, the scope handed to invoke, is stored in receiver after construction,
                // because the ViewModel constructor fills only secondArg and captured.
                5 -> BackgroundTaskCoroutine(secondArg as BackupViewModel, captured as CalmSettings, continuation, 5)
                    .also { it.receiver = value }

                else -> BackgroundTaskCoroutine(
                    firstArg as Lazy<*>, secondArg as String, receiver as Lazy<*>, captured as Context, continuation, 6,
                )
            }
        return created as Continuation<Unit>
    }

    /**
     * Called first with Unit and then once per resumption. getOrThrow rethrows any exception from
     * the awaited call at the point where the task waited.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (variant.toInt()) {
            3 -> {
                // Asks the embedding service to classify a notification.
                val replyResult: Any?
                if (state.toInt() == 2) {
                    // Second resume: result holds the service's reply.
                    replyResult = result.getOrThrow()
                } else {
                    val connected: Any?
                    if (state.toInt() == 1) {
                        // First resume: result holds the Messenger, or null, delivered through the
                        // pending deferred.
                        connected = result.getOrThrow()
                    } else if (state.toInt() == 0) {
                        result.getOrThrow()
                        val client = firstArg as EmbedClient
                        // State 1 is set before any possible suspension, so a resume from await
                        // lands in the branch above.
                        state = 1
                        var deferred: CompletableDeferred<Messenger?>? = null
                        var connection: EmbedConnection? = null
                        // Under client.lock there are three cases. A bound messenger is reused. A
                        // bind still in progress is shared by awaiting its deferred. Otherwise the
                        // old connection is unbound and a new deferred and EmbedConnection are
                        // registered, so callers arriving during a bind join it instead of binding
                        // again.
                        val existing: Messenger? =
                            synchronized(client.lock) {
                                val messenger = client.messenger
                                if (messenger == null) {
                                    val pending = client.pendingMessenger
                                    if (pending != null && !pending.isCompleted) {
                                        deferred = pending
                                    } else {
                                        val previous = client.connection
                                        if (previous != null) {
                                            try {
                                                // Errors while unbinding the stale connection are
                                                // ignored, because the connection is dropped either
                                                // way.
                                                client.context.unbindService(previous)
                                            } catch (e: Throwable) {
                                            }
                                        }
                                        client.connection = null
                                        val created = CompletableDeferred<Messenger?>()
                                        client.pendingMessenger = created
                                        deferred = created
                                        val registry = client.registry
                                        // The generation is taken under registry.lock and also
                                        // marked active. Example: with connectionSerial 4, both
                                        // connectionSerial and activeConnection become 5, and 5
                                        // goes to the new EmbedConnection.
                                        val generation =
                                            synchronized(registry.lock) {
                                                registry.activeConnection = ++registry.connectionSerial
                                                registry.connectionSerial
                                            }
                                        val newConnection = EmbedConnection(client, created, generation)
                                        connection = newConnection
                                        client.connection = newConnection
                                    }
                                }
                                messenger
                            }
                        // Only the caller that created the connection binds. A caller that joined
                        // a pending deferred has connection null and only awaits.
                        if (existing != null) {
                            connected = existing
                        } else {
                            val newConnection = connection
                            if (newConnection != null) {
                                var bound = false
                                try {
                                    bound = client.context.bindService(
                                        Intent(client.context, EmbedService::class.java),
                                        newConnection,
                                        1,
                                    )
                                } catch (e: Exception) {
                                }
                                // If binding fails or throws, the connection is dropped only when
                                // no newer one has replaced it. The deferred is completed with
                                // null, so this caller and any waiting caller get EmbedFailed
                                // instead of waiting.
                                if (!bound) {
                                    synchronized(client.lock) {
                                        if (client.connection === newConnection) {
                                            client.connection = null
                                        }
                                    }
                                    deferred!!.complete(null)
                                }
                            }
                            // await returns the value at once if the deferred is already complete.
                            // Otherwise it returns COROUTINE_SUSPENDED, and this coroutine later
                            // resumes at state 1.
                            connected = deferred!!.await(this)
                        }
                        if (connected === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A null messenger, as from a failed bind, ends the task with EmbedFailed.
                    val messenger = connected as Messenger? ?: return EmbedFailed
                    // The arguments are read again from fields because on the state 1 path the
                    // locals of the first run no longer exist.
                    val client = firstArg as EmbedClient
                    val label = secondArg as String
                    val title = receiver as String
                    val text = captured as String
                    // State 2 is set before the reply wait, so the reply's resume skips the
                    // connection steps.
                    state = 2
                    // The reply wraps this coroutine's intercepted continuation, so a reply
                    // resumes it through its dispatcher. It is made cancellable before the
                    // cancellation handler is attached.
                    val reply = CancellableReply<Boolean?>(1, intercepted())
                    reply.initCancellability()
                    val registry = client.registry
                    val callback = ReplyCallback(reply)
                    // Request ids are counted under registry.lock, and the callback is stored
                    // before the message is sent, so even an immediate reply finds it. Example:
                    // lastRequestId 7 gives request id 8.
                    val requestId =
                        synchronized(registry.lock) {
                            val id = registry.lastRequestId + 1
                            registry.lastRequestId = id
                            registry.callbacks.put(id, callback)
                            id
                        }
                    // If this wait is cancelled, CancelRequest receives the client and this
                    // request id.
                    reply.invokeOnCancellation(CancelRequest(client, requestId))
                    // The request travels as a bundle under the keys req, label, title and text,
                    // with replyTo set to client.replyMessenger for the answer.
                    val message = Message.obtain(null, 1)
                    val bundle = Bundle()
                    bundle.putInt("req", requestId)
                    bundle.putString("label", label)
                    bundle.putString("title", title)
                    bundle.putString("text", text)
                    message.data = bundle
                    message.replyTo = client.replyMessenger
                    try {
                        messenger.send(message)
                    } catch (e: RemoteException) {
                        // A failed send completes this request with null at once, so the wait ends
                        // with EmbedFailed instead of staying open.
                        client.registry.complete(requestId, null)
                    }
                    // Returns the Boolean? at once if the reply has already arrived. Otherwise it
                    // returns COROUTINE_SUSPENDED, and a later resume lands at state 2.
                    replyResult = reply.getResult()
                    if (replyResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // A null reply maps to EmbedFailed; any Boolean becomes the matched flag of
                // the result.
                val matched = replyResult as Boolean? ?: return EmbedFailed
                // On this path the second flag of LlmVerdict is always false.
                LlmVerdict(matched, false)
            }

            5 -> {
                // Imports a backup and offers to undo it.
                val model = secondArg as BackupViewModel
                // recordBuffer, file and applier are cast below to CacheRepository,
                // AppTimerController and Context.
                val dependencies = model.recorder
                val snapshot: PendingItem
                if (state.toInt() == 2) {
                    // Second resume: the imported item was kept in firstArg across the refresh.
                    // The refresh's value or exception is discarded.
                    snapshot = firstArg as PendingItem
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                    }
                } else {
                    val imported: PendingItem? =
                        when (state.toInt()) {
                            0 -> {
                                result.getOrThrow()
                                val layout = captured as CalmSettings
                                // Any exception from the import, including a failed cast, turns
                                // into null and so into the backup_failed effect.
                                try {
                                    firstArg = null
                                    state = 1
                                    val loaded = (dependencies.recordBuffer as CacheRepository).importLayout(layout, this)
                                    if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                                    loaded as PendingItem
                                } catch (e: Throwable) {
                                    null
                                }
                            }

                            1 ->
                                try {
                                    // First resume: a failed import, a null result or a value that
                                    // is not a PendingItem all yield null.
                                    result.getOrThrow() as PendingItem
                                } catch (e: Throwable) {
                                    null
                                }

                            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                    // On failure the model gets a backup_failed effect, and no snackbar or active
                    // entry is added.
                    if (imported == null) {
                        model.sendEffect(StringResource(R.string.backup_failed))
                        return Unit
                    }
                    snapshot = imported
                    // The refresh is best effort: its exceptions are swallowed and the snackbar is
                    // still shown.
                    try {
                        // The scope is cleared and the item is moved into firstArg, the only place
                        // it survives the refresh's suspension.
                        receiver = null
                        firstArg = snapshot
                        state = 2
                        val refreshed = (dependencies.file as AppTimerController)
                            .refresh(dependencies.applier as Context, null, this)
                        if (refreshed === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                    }
                }
                // The item joins model.active before the snackbar is sent. Both
                // BackupSnackbarActions get that same item, one built with 0 and one with 1.
                model.active.add(snapshot)
                val snackbar = SnackbarMessage(
                    StringResource(R.string.backup_imported),
                    StringResource(R.string.action_undo),
                    BackupSnackbarActions(model, snapshot, 0),
                    BackupSnackbarActions(model, snapshot, 1),
                    32,
                )
                // trySend never suspends, so if the channel refuses the event it is dropped
                // without an error.
                model.channel.trySend(SnackbarEvent(snackbar))
                Unit
            }

            else -> {
                // Forgets a removed package and deletes its cached icons.
                when (state.toInt()) {
                    // The package is removed from the ChangeRecorder first and from the
                    // CacheRepository second. Each removal may suspend, resuming at state 1 and
                    // state 2 in turn.
                    0 -> {
                        result.getOrThrow()
                        // Lazy.get resolves the dependency only when this branch runs.
                        val usage = (firstArg as Lazy<*>).get() as ChangeRecorder
                        state = 1
                        if (usage.removePackage(secondArg as String, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1, 2 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // After state 1 the second removal runs. After state 2 it is skipped and only the
                // icon cleanup remains.
                if (state.toInt() != 2) {
                    val layouts = (receiver as Lazy<*>).get() as CacheRepository
                    state = 2
                    if (layouts.removePackage(secondArg as String, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val context = captured as Context
                val packageName = secondArg as String
                // The in-memory icon entry is removed before any file work, so it goes even when
                // there is no cache directory.
                GrayIconCache.memoryCache.remove(packageName)
                try {
                    // Uses the known cache directory or asks cacheDir for one. With neither, or
                    // when listing fails, the task ends with no files deleted.
                    val directory: File = GrayIconCache.cacheDirectory ?: GrayIconCache.cacheDir(context) ?: return Unit
                    val files = directory.listFiles() ?: return Unit
                    for (file in files) {
                        // Files whose names do not parse are skipped. Only those whose parsed
                        // first part equals the package name are deleted.
                        val parsed = GrayIconCache.parseFileName(file.name) ?: continue
                        if (parsed.first as String != packageName) continue
                        try {
                            // A failed delete is ignored, and the loop goes on to the next file.
                            file.delete()
                        } catch (e: Throwable) {
                        }
                    }
                } catch (e: Throwable) {
                }
                Unit
            }
        }
    }

    /**
     * Used for variant 5: the model goes in secondArg and the settings in captured. Arity 2
     * matches the scope and continuation passed to invoke.
     */
    constructor(model: ViewModel, value: Any?, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        secondArg = model
        captured = value
    }

    /**
     * General form used by variants 3 and 6, filling firstArg, secondArg, receiver and captured in
     * that order.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        variant: Byte,
    ) : super(2, completion) {
        this.variant = variant
        firstArg = first
        secondArg = second
        receiver = third
        captured = fourth
    }
}

/** Variant 3's wait for a reply: a cancellable continuation in [mode] over [delegate]. */
fun <T> CancellableReply(mode: Int, delegate: Continuation<*>): CancellableContinuation<T> =
    CancellableContinuationImpl(delegate as Continuation<T>, mode)

/** The reply's value, or COROUTINE_SUSPENDED while it waits. */
fun CancellableContinuation<*>.getResult(): Any? = CancellableReplies.result(this)

/** Deferred.await as variant 3 calls it: with its own continuation. */
fun <T> Deferred<T>.await(completion: Continuation<*>): Any? =
    (suspend { await() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

