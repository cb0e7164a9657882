/*
 * Feeds each collector through a TransformingCollector built from transform and hands it to
 * channel.a. a follows the suspend calling convention by hand: a frame whose label has the high
 * bit set is a resumption and is reused after the bit is cleared, and label 1 means channel.a has
 * finished, so only a failure is rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlowEmitter(
    @JvmField val channel: hp2,
    @JvmField val transform: ValueTransform
) : bv0 {
    override fun a(collector: cv0, continuation: Continuation<Any?>): Any? {
        // Reuse the caller's frame when this is a resumed collect call.
        val frame = if (continuation is FlowEmitterContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            continuation
        } else {
            FlowEmitterContinuation(this, continuation)
        }
        val result = frame.result
        when (frame.label) {
            0 -> {}
            1 -> {
                Result<Any?>(result).throwOnFailure()
                return Unit
            }
            else -> {
                yl.f("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        Result<Any?>(result).throwOnFailure()
        val downstream = TransformingCollector(collector, transform, 3)
        frame.label = 1
        channel.a(downstream, frame)
        // COROUTINE_SUSPENDED is returned whatever channel.a returns, so completion always arrives
        // through the frame.
        return COROUTINE_SUSPENDED
    }
}
