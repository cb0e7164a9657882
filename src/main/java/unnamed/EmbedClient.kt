package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * The client side of EmbedService: its connection and the requests waiting for a reply.
 * BackgroundTaskCoroutine variant 3 binds the service on first use (BIND_AUTO_CREATE) and sends
 * what = 1 {req, label, title, text} with [replyMessenger] as replyTo; each what = 2 {req, verdict}
 * reply goes to the request waiting under that id.
 */
class EmbedClient(val context: Context) {
    val lock = Any()
    /** The service's Messenger while connected. */
    var messenger: Messenger? = null
    /** Completed by the bind in progress: with the Messenger, or with null when it failed. */
    var pendingMessenger: CompletableDeferred<Messenger?>? = null
    var connection: EmbedConnection? = null
    val registry = EmbedRequests()
    /** Replies arrive on the main thread and go to the registry. */
    val replyMessenger = Messenger(EmbedReplyHandler(registry))

    /**
     * The model's verdict on [content] from the app [label]: BackgroundTaskCoroutine variant 3
     * binds the service when needed and sends the request; a caller that gives up (the timeout)
     * drops its request id through CancelRequest, so a late reply is ignored. A verdict is cached
     * under [identity]; a timeout or no verdict gives [EmbedTimeout] or [EmbedFailed], so the
     * notification stays.
     */
    suspend fun classify(label: String, content: NotificationContent, identity: CacheKey): ModelVerdict {
        val verdict = try {
            withTimeout(CLASSIFY_TIMEOUT_MS, BackgroundTaskCoroutine(this, label, content.title, content.text, null, 3)
                as suspend CoroutineScope.() -> Any?)
        } catch (e: TimeoutCancellationException) {
            return EmbedTimeout
        }
        if (verdict is LlmVerdict) LlmCoordinator.remember(identity, verdict.isSpam)
        return verdict as ModelVerdict
    }

    /**
     * Unbinds and ends every waiting request without a verdict.
     */
    fun close() {
        val previous: EmbedConnection?
        synchronized(lock) {
            previous = connection
            connection = null
            messenger = null
            pendingMessenger?.complete(null)
            pendingMessenger = null
        }
        synchronized(registry.lock) {
            // No later disconnect of the old connection may touch the requests of a new one.
            registry.activeConnection = 0
        }
        previous?.let {
            try {
                context.unbindService(it)
            } catch (e: Throwable) {
            }
        }
        registry.failAll()
    }

    companion object {
        /** How long a notification waits for the model before it is let through. */
        const val CLASSIFY_TIMEOUT_MS = 30_000L
    }
}

/**
 * One bind of [EmbedService]. [generation] tells whether it is still the client's active
 * connection when it is lost.
 */
class EmbedConnection(
    val client: EmbedClient,
    val deferred: CompletableDeferred<Messenger?>,
    val generation: Int,
) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        val service = binder?.let { Messenger(it) }
        synchronized(client.lock) {
            if (client.connection === this) client.messenger = service
        }
        deferred.complete(service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        synchronized(client.lock) {
            if (client.connection === this) client.messenger = null
        }
        // The requests sent to the lost service will get no reply.
        val active = synchronized(client.registry.lock) { client.registry.activeConnection == generation }
        if (active) client.registry.failAll()
    }

    override fun onNullBinding(name: ComponentName?) {
        deferred.complete(null)
    }
}

/**
 * The waiting requests by id, and the serials of requests and connections.
 */
class EmbedRequests {
    val lock = Any()
    var lastRequestId = 0
    var connectionSerial = 0
    var activeConnection = 0
    val callbacks = HashMap<Int, ReplyCallback>()

    fun remove(requestId: Int) {
        synchronized(lock) { callbacks.remove(requestId) }
    }

    /** Hands the verdict to the request's callback; an unknown id (given up or answered) is ignored. */
    fun complete(requestId: Int, verdict: Boolean?) {
        val callback = synchronized(lock) { callbacks.remove(requestId) } ?: return
        callback.deliver(verdict)
    }

    fun failAll() {
        val pending = synchronized(lock) {
            val all = callbacks.values.toList()
            callbacks.clear()
            all
        }
        pending.forEach { it.deliver(null) }
    }
}

/** A request given up (its caller cancelled, e.g. by the timeout): its id is dropped. */
class CancelRequest(val client: EmbedClient, val requestId: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        client.registry.remove(requestId)
    }
}

class ReplyCallback(val cont: CancellableContinuation<Boolean?>) {
    fun deliver(verdict: Boolean?) {
        if (cont.isActive) cont.resume(verdict)
    }
}

/**
 * Turns a what = 2 reply into the waiting request's verdict: 1 true, 0 false, -1 (or anything
 * else) none.
 */
class EmbedReplyHandler(val registry: EmbedRequests) : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
        if (msg.what != 2) {
            super.handleMessage(msg)
            return
        }
        val data = msg.data
        val verdict = when (data.getInt("verdict", -1)) {
            1 -> true
            0 -> false
            else -> null
        }
        registry.complete(data.getInt("req"), verdict)
    }
}
