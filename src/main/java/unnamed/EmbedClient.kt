package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import com.lornetor.app.llm.EmbedService
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/**
 * The client side of [EmbedService]. It binds the service on first use (BIND_AUTO_CREATE), sends
 * what = 1 {req, label, title, text} with [replyMessenger] as replyTo, and hands each what = 2
 * {req, verdict} reply to the request waiting under that id.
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
     * Asks the service for a verdict: true spam, false not spam, null when there is no verdict
     * (the service could not be bound, the send failed, or the service answered -1). A caller that
     * gives up, e.g. through withTimeout, is cancelled here and its request id is dropped, so a
     * late reply is ignored.
     */
    suspend fun request(label: String, title: String, text: String): Boolean? {
        val service = connect() ?: return null
        return suspendCancellableCoroutine { cont ->
            // The callback is registered before the message is sent, so a quick reply finds it.
            val requestId = registry.add(ReplyCallback(cont))
            cont.invokeOnCancellation { registry.remove(requestId) }
            val message = Message.obtain(null, 1)
            val bundle = Bundle()
            bundle.putInt("req", requestId)
            bundle.putString("label", label)
            bundle.putString("title", title)
            bundle.putString("text", text)
            message.data = bundle
            message.replyTo = replyMessenger
            try {
                service.send(message)
            } catch (e: RemoteException) {
                // A failed send ends this request at once instead of leaving it to wait.
                registry.complete(requestId, null)
            }
        }
    }

    /**
     * The model's verdict on [content] from the app [label]. A verdict is cached under [identity];
     * a timeout or no verdict gives [EmbedTimeout] or [EmbedFailed], so the notification stays.
     */
    suspend fun classify(label: String, content: NotificationContent, identity: CacheKey): ModelVerdict {
        val isSpam = try {
            withTimeout(CLASSIFY_TIMEOUT_MS) { request(label, content.title, content.text) }
        } catch (e: TimeoutCancellationException) {
            return EmbedTimeout
        } ?: return EmbedFailed
        LlmCoordinator.remember(identity, isSpam)
        return LlmVerdict(isSpam, false)
    }

    /**
     * The service's Messenger: the connected one, the one a bind in progress will deliver, or a new
     * bind. Null when binding fails.
     */
    suspend fun connect(): Messenger? {
        var deferred: CompletableDeferred<Messenger?>? = null
        var newConnection: EmbedConnection? = null
        synchronized(lock) {
            messenger?.let { return it }
            val pending = pendingMessenger
            if (pending != null && !pending.isCompleted) {
                deferred = pending
            } else {
                // A connection that no longer delivers a Messenger is dropped before binding anew.
                connection?.let {
                    try {
                        context.unbindService(it)
                    } catch (e: Throwable) {
                    }
                }
                connection = null
                val created = CompletableDeferred<Messenger?>()
                pendingMessenger = created
                deferred = created
                val generation = synchronized(registry.lock) {
                    registry.activeConnection = ++registry.connectionSerial
                    registry.connectionSerial
                }
                newConnection = EmbedConnection(this, created, generation).also { connection = it }
            }
        }
        val bindNow = newConnection
        if (bindNow != null) {
            // Binding happens outside the lock.
            val bound = try {
                context.bindService(Intent(context, EmbedService::class.java), bindNow, Context.BIND_AUTO_CREATE)
            } catch (e: Exception) {
                false
            }
            if (!bound) {
                synchronized(lock) {
                    if (connection === bindNow) connection = null
                }
                deferred!!.complete(null)
            }
        }
        return deferred!!.await()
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

    fun add(callback: ReplyCallback): Int = synchronized(lock) {
        val id = lastRequestId + 1
        lastRequestId = id
        callbacks[id] = callback
        id
    }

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
