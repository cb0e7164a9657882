/*
 * Runs one of seven suspend bodies, chosen by variant, over four untyped capture slots. invoke (or
 * create) copies the slots into a fresh instance bound to the caller's continuation, and
 * invokeSuspend then runs that instance's body with a Unit result. Each body has at most one
 * suspending call, and started is set just before it. When the coroutine is resumed, invokeSuspend
 * takes the started branch, rethrows any failure held in the Result and finishes the remaining
 * steps. In some bodies first and second double as scratch slots that hold values across that
 * suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.res.Resources
import androidx.compose.runtime.MutableIntState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Several coroutine bodies merged into one class; [variant] picks the body that [t] runs.
 */
class StateMachineContinuation private constructor(
    @JvmField val variant: Byte,
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * False on every instance that create or invoke builds; true means invokeSuspend is being
     * called as a resume after the body's one suspension.
     */
    @JvmField
    var started: Boolean = false

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, variant: Byte) :
        this(variant, first, second, third, fourth, completion)

    constructor(second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, variant: Byte) :
        this(variant, null, second, third, fourth, completion)

    /**
     * Variant 1 starts with first and second empty; invoke or create then puts the incoming value
     * in first, and second later holds ref across the suspension.
     */
    constructor(ref: dq2, collector: cv0, completion: Continuation<*>?) :
        this(1, null, null, ref, collector, completion)

    /**
     * Variant 1 builds its instance directly rather than through create, variant 2 hands create a
     * u33 command, and every other variant hands it a CoroutineScope; in each case the new
     * instance runs invokeSuspend.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit
        return when (variant.toInt()) {
            1 -> {
                val value = (o as vx).a
                val next = StateMachineContinuation(third as dq2, fourth as cv0, o1 as Continuation<*>?)
                next.first = value
                next.invokeSuspend(Result.success(unit))
            }
            2 -> (create(o as u33, o1 as Continuation<*>) as StateMachineContinuation).invokeSuspend(Result.success(unit))
            else -> (create(o as CoroutineScope, o1 as Continuation<*>) as StateMachineContinuation).invokeSuspend(Result.success(unit))
        }
    }

    /**
     * Only variants 1, 2 and 4 keep the incoming value: 1 keeps its vx.a payload in first, 2 keeps
     * the command and 4 keeps the scope. The rest carry first over from this instance unchanged.
     */
    override fun create(value: Any?, q: Continuation<*>): Continuation<Unit> {
        val fourth = this.fourth
        val third = this.third
        return when (variant.toInt()) {
            0 -> StateMachineContinuation(first, second as wc, third as d52, fourth as d52, q, 0)
            1 -> {
                val next = StateMachineContinuation(third as dq2, fourth as cv0, q)
                next.first = (value as vx).a
                next
            }
            2 -> {
                val next = StateMachineContinuation(second as bv0, third as MutableStateFlow<Any?>, fourth, q, 2)
                next.first = value
                next
            }
            3 -> StateMachineContinuation(first as List<*>, second as x31, third as fb1, fourth as MutableIntState, q, 3)
            4 -> {
                val next = StateMachineContinuation(second as dv1, third as ru1, fourth as ta0, q, 4)
                next.first = value
                next
            }
            5 -> StateMachineContinuation(first as dy2, second as CoroutineScope, third as e63, fourth as Resources, q, 5)
            else -> StateMachineContinuation(first as dq2, second as rp2, third as zu1, fourth as mv3, q, 6)
        }
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        val third = this.third
        val fourth = this.fourth
        when (variant.toInt()) {
            0 -> {
                val animatable = second as wc
                if (started) {
                    o.getOrThrow()
                } else {
                    o.getOrThrow()
                    // Already heading to this target: nothing to animate.
                    if (first == animatable.e.value) {
                        return unit
                    }
                    // The spec and the callback are read from their d52 holders at run time, so
                    // the values current at that moment are used. The callback is read only after
                    // the call returns or resumes.
                    val spec = (third as d52).value as je
                    started = true
                    if (wc.a(second as wc, first, spec, null, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                val callback = (fourth as d52).value as Function1<Any?, Any?>?
                callback?.invoke(animatable.d())
                return unit
            }
            1 -> {
                val value = first
                if (started) {
                    val ref = second as dq2
                    o.getOrThrow()
                    ref.e = mi1.i
                } else {
                    o.getOrThrow()
                    val ref = third as dq2
                    // Each non-closing value only overwrites ref.e and returns. For A, then B,
                    // then a closing value, only B is passed on, once, when the closing value
                    // arrives.
                    val closed = value is ux
                    if (!closed) {
                        ref.e = value
                    }
                    val collector = fourth as cv0
                    if (closed) {
                        // A failure carried by a tx closing value is rethrown before anything
                        // pending is emitted.
                        val failure = (value as? tx)?.a
                        if (failure != null) {
                            throw failure
                        }
                        val last = ref.e
                        if (last != null) {
                            // The mi1.g marker is handed to the collector as null. first is
                            // cleared and ref is kept in second so the resumed path can reach it.
                            val emitted = if (last === mi1.g) null else last
                            first = null
                            second = ref
                            started = true
                            if (collector.o(emitted, this) === suspended) {
                                return suspended
                            }
                        }
                        // After an emission, or when nothing was pending, ref.e is reset to mi1.i;
                        // the resumed branch does the same.
                        ref.e = mi1.i
                    }
                }
                return unit
            }
            2 -> {
                val flow = third as MutableStateFlow<Any?>
                if (started) {
                    o.getOrThrow()
                } else {
                    o.getOrThrow()
                    // Ordinal 0 hands the flow to upstream.a and waits for it, 1 does nothing, and
                    // 2 writes fourth into the flow directly.
                    val command = first as u33
                    when (command.ordinal) {
                        0 -> {
                            val upstream = second as bv0
                            first = null
                            started = true
                            if (upstream.a(flow, this) === suspended) {
                                return suspended
                            }
                        }
                        1 -> {}
                        2 -> {
                            if (fourth === j7.n) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            flow.value = fourth
                        }
                        else -> {
                            yl.k()
                            return null
                        }
                    }
                }
                return unit
            }
            3 -> {
                val indexState = fourth as MutableIntState
                val items = first as List<*>
                val layout = second as x31
                val result: Any?
                if (started) {
                    result = o.getOrThrow()
                } else {
                    o.getOrThrow()
                    // Nothing runs for an empty list or when layout.h() is false, so indexState
                    // keeps its value.
                    if (items.isEmpty() || !layout.h()) {
                        return unit
                    }
                    val finder = third as fb1
                    // finder.p gets the list, a y51 built from the two layout values, and the
                    // current index; its Int result is applied below.
                    val size = y51(layout.d.g(), layout.e.g())
                    val current = indexState.g()
                    started = true
                    result = finder.p(items, size, current, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // Both the direct path and the resumed path arrive here; a null index leaves
                // indexState untouched.
                val index = result as Int?
                if (index != null) {
                    indexState.h(index)
                }
                return unit
            }
            4 -> {
                if (started) {
                    o.getOrThrow()
                } else {
                    o.getOrThrow()
                    val scope = first as CoroutineScope
                    val dispatcher = az1.a.j
                    val block = zc(second as dv1, third as ru1, scope, fourth as ta0, null, 3)
                    started = true
                    // The scope that create stored in first is passed into the zc block along with
                    // the three captured values, and the body finishes only when fy2.V returns or
                    // resumes.
                    if (fy2.V(dispatcher, block, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            5 -> {
                if (started) {
                    o.getOrThrow()
                } else {
                    o.getOrThrow()
                    val events = (first as dy2).h
                    val collector = xd(second as CoroutineScope, third as e63, fourth as Resources, 2)
                    started = true
                    if (events.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                val observer = fourth as mv3
                val registry = third as zu1
                val owner = second as rp2
                if (started) {
                    try {
                        o.getOrThrow()
                    } catch (e: Throwable) {
                        registry.h().f(observer)
                        throw e
                    }
                } else {
                    o.getOrThrow()
                    val holder = (first as dq2).e as z22?
                    if (holder != null) {
                        holder.f = ni1.i(owner.x)
                    }
                    // registry.h().f(observer) is called on normal completion and before
                    // rethrowing any exception raised by the call or by its resumed result, so the
                    // same step runs on success and on failure.
                    try {
                        started = true
                        val block = qp2(owner, null)
                        val job = rp1.j(this.f)
                        if (fy2.V(owner.a, wt(owner, block, job, null), this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        registry.h().f(observer)
                        throw e
                    }
                }
                registry.h().f(observer)
                return unit
            }
        }
    }
}
