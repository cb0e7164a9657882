@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.CancellableFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.AbstractSharedFlow
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Implementation of [MutableStateFlow].
 */
internal class StateFlowImpl(
    initialState: Any?
) : AbstractSharedFlow<StateFlowSlot>(), MutableStateFlow<Any?>, CancellableFlow<Any?>, FusibleFlow<Any?> {

    /**
     * Reads and writes go through Unsafe with volatile semantics on the backing field at
     * STATE_OFFSET.
     */
    private inline var internalState: Any?
        get() = UnsafeHolder.unsafe.getObjectVolatile(this, STATE_OFFSET)
        set(newVal) { UnsafeHolder.unsafe.putObjectVolatile(this, STATE_OFFSET, newVal) }

    // StateFlow slots are allocated for its collectors
    override fun createSlot(): StateFlowSlot = StateFlowSlot()
    override fun createSlotArray(size: Int): Array<StateFlowSlot?> = arrayOfNulls(size)

    /**
     * Backing field of [internalState], accessed through Unsafe at [STATE_OFFSET];
     * a null value is stored as NULL.
     */
    @Volatile
    private var `_state$volatile`: Any? = initialState

    /*
     * Odd while an update is notifying the collectors, even otherwise.
     * An update arriving during notification adds 2, so the notifying thread loops once more.
     */
    @JvmField
    var version: Int = 0

    override var value: Any?
        get() = internalState.let { if (it === NULL) null else it }
        set(value) {
            // Null is stored as NULL, so a null expectedState in updateState can only mean an
            // unconditional set.
            updateState(null, value ?: NULL)
        }

    override fun compareAndSet(expect: Any?, update: Any?): Boolean =
        updateState(expect ?: NULL, update ?: NULL)

    // A state flow replays exactly its current value.
    override val replayCache: List<Any?>
        get() = listOf(value)

    override fun tryEmit(value: Any?): Boolean {
        this.value = value
        return true
    }

    override fun resetReplayCache() {
        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
    }

    private fun updateState(expectedState: Any?, newState: Any): Boolean {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val oldState = UnsafeHolder.unsafe.getObjectVolatile(this, STATE_OFFSET)
            // Uses equals, not identity, so an equal but distinct expected value still matches.
            if (expectedState != null && oldState != expectedState) return false // CAS support
            if (oldState == newState) return true // Don't do anything if value is not changing, but CAS -> true
            internalState = newState
            curSequence = version
            // For example, version 0 becomes 1 while notifying. A concurrent update makes it 3,
            // this loop then sees 3 != 1, runs once more, and finally stores 4.
            if ((curSequence and 1) == 0) { // even sequence means quiescent state flow (no ongoing update)
                curSequence++ // make it odd
                version = curSequence
            } else {
                // update is already in process, notify it, and return
                version = curSequence + 2 // change sequence to notify, keep it odd
                // The thread already notifying will pick this value up in its next pass.
                return true // updated
            }
            curSlots = slots // read current reference to collectors under lock
        }
        /*
            Notify the collectors outside of the lock and loop until no further
            update arrived while notifying.
         */
        while (true) {
            curSlots?.forEach { slot ->
                if (slot != null) {
                    val slotState = slot.a
                    // Mark the slot as pending, or wake up its suspended collector
                    while (true) {
                        // A null state is left as is. PENDING already marks an undelivered update,
                        // so setting it again is not needed.
                        val state = slotState.get() ?: break
                        if (state === PENDING) break
                        if (state === NONE) {
                            // The state is a suspended continuation here. Swapping it to NONE
                            // first means only one updater resumes it.
                            if (slotState.compareAndSet(state, PENDING)) break
                        } else if (slotState.compareAndSet(state, NONE)) {
                            (state as CancellableContinuationImpl<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            // check if the value was updated again while we were updating the old one
            synchronized(this) {
                val curVersion = version
                if (curVersion == curSequence) { // nothing changed, we are done
                    version = curSequence + 1 // make sequence even again
                    return true // done, updated
                }
                // reread everything for the next loop under the lock
                curSequence = curVersion
                curSlots = slots
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        val slot = allocateSlot()
        try {
            val collectorJob = currentCoroutineContext()[Job]
            // Because a null value is stored as NULL, never null, the first pass always emits,
            // even for a null value.
            var oldState: Any? = null // previously emitted state (null -- nothing emitted yet)
            // The loop is arranged so that it starts delivering current value without waiting first
            while (true) {
                // Use the most recent state
                val newState = internalState
                // Stops a cancelled collector even when emit itself never suspends.
                collectorJob?.ensureActive()
                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NULL) null else newState)
                    oldState = newState
                }
                // Take a pending update without suspending; otherwise suspend until the next one
                if (slot.a.getAndSet(NONE)!! !== PENDING) {
                    // If the CAS fails, an update set PENDING after getAndSet, so resume at once
                    // rather than miss it.
                    suspendCancellableCoroutine<Unit> { cont ->
                        if (!slot.a.compareAndSet(NONE, cont)) cont.resume(Unit)
                    }
                }
            }
        } finally {
            // The slot is returned even when the collector is cancelled or emit throws.
            freeSlot(slot)
        }
    }

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<Any?> {
        // state flow is always conflated so additional conflation does not have any effect
        return if ((capacity in 0..1 || capacity == Channel.BUFFERED) && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            this
        } else {
            ChannelFlowFusion.fuse(this, context, capacity, onBufferOverflow)
        }
    }

    companion object {
        @JvmField
        val STATE_OFFSET: Long = UnsafeHolder.unsafe.objectFieldOffset(
            StateFlowImpl::class.java.getDeclaredField("_state\$volatile"))
    }

    override suspend fun emit(value: Any?) {
        // Never suspends; emitting is just a value update.
        this.value = value
    }
}
