/*
 * Looks up an app widget id for a provider, asks the AppWidgetManager to bind it, and then passes
 * the id and that answer to DispatchCoroutine on the main thread. The id is released when the gate
 * is cleared between steps, when the main-thread step returns false, or when any exception is
 * thrown. invoke calls create, which copies the fields into a fresh frame tied to the caller's
 * continuation, and then runs invokeSuspend on that frame. BaseCoroutine forwards context and
 * resumption to that continuation.
 */
package unnamed

import android.content.ComponentName
import android.os.Bundle
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Allocates an app widget id for [provider] and tries to bind it; the id is released again
 * when the work is abandoned or fails.
 */
internal class BindAppWidgetCoroutine(
    val widgetContext: HostedWidgets,
    val provider: ComponentName,
    val gate: AtomicBoolean,
    val options: Bundle,
    val bindRepository: (Int, Boolean) -> Unit,
    val scopeRef: MutableState<Boolean>,
    completion: Continuation<Unit>?,
) : BaseCoroutine(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // Receiver handed to create()
    var receiver: Any? = null

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // create returns a new frame for each call, so concurrent invocations never share the
        // receiver or the completion.
        val body: suspend (Any?) -> Unit = (create(p2, p1) as BindAppWidgetCoroutine)::invokeSuspend
        return body.startCoroutineUninterceptedOrReturn(Unit, p2)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        val instance = BindAppWidgetCoroutine(
            widgetContext, provider, gate, options, bindRepository, scopeRef,
            completion as Continuation<Unit>?
        )
        instance.receiver = value
        return instance
    }

    override suspend fun invokeSuspend(value: Any?): Unit {
        val handler = widgetContext.handler
        UiUtils.throwIfFailure(value)

        // Stays null until the lookup returns, so the catch blocks release only an id that was
        // actually obtained.
        var appWidgetId: Int? = null
        try {

            val widgetId = handler.api.lookupAppWidgetId(provider.flattenToString())
            appWidgetId = widgetId

            // The gate is checked again after each slow step; once it is false, the id is released
            // and no binding is attempted.
            if (!gate.get()) {
                handler.releaseAppWidgetId(widgetId)
                return
            }

            // A throwing bind call counts as not allowed, so the flow continues to the main-thread
            // step instead of the catch blocks.
            val allowed = runCatching {
                widgetContext.widgetHost.appWidgets.appWidgetManager
                    .bindAppWidgetIdIfAllowed(widgetId, provider, options)
            }.getOrDefault(false)

            if (!gate.get()) {
                handler.releaseAppWidgetId(widgetId)
                return
            }

            val bound = withContext(Dispatchers.Main) {
                DispatchCoroutine(0, bindRepository, widgetId, allowed, gate::get).run(this) as Boolean
            }

            // Only an id that ends up unbound is released; a bound id stays allocated.
            if (!bound) {
                handler.releaseAppWidgetId(widgetId)
            }

        } catch (terminal: CancellationException) {
            // A failure while releasing the id is swallowed, so the original cancellation is still
            // rethrown.
            appWidgetId?.let {
                try {
                    handler.releaseAppWidgetId(it)
                } catch (ignored: Throwable) {
                }
            }
            throw terminal
        } catch (error: Throwable) {
            // Any other failure only releases the id; the error is not propagated
            appWidgetId?.let {
                try {
                    handler.releaseAppWidgetId(it)
                } catch (ignored: Throwable) {
                }
            }
        } finally {
            // Runs on every exit path, including early returns and handled errors, but clears
            // scopeRef only while the gate is still set.
            if (gate.get()) {
                withContext(Dispatchers.Main) { scopeRef.value = false }
            }
        }
    }
}

/**
 * The frame of a coroutine body written by hand: invoke starts the body on the caller's
 * continuation, which this frame stands for.
 */
internal abstract class BaseCoroutine(val arity: Int, val completion: Continuation<Unit>?) : Continuation<Unit> {
    /**
     * Both members dereference completion with !!, so a frame built with a null completion throws
     * if it is resumed or asked for its context.
     */
    override val context: CoroutineContext get() = completion!!.context

    override fun resumeWith(result: Result<Unit>) = completion!!.resumeWith(result)

    abstract fun create(completion: Continuation<*>, value: Any?): Continuation<Unit>

    abstract suspend fun invokeSuspend(value: Any?)
}
