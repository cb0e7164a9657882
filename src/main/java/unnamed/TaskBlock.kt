/*
 * Packs three suspending tasks into one function object. The constructor sets variant and decides
 * what each untyped field holds: variant 0 collects an upstream flow into a state flow under a
 * sharing policy. Variant 1 moves an anchor state toward a value. Variant 2 runs an action under a
 * mutex. invoke casts the fields back by variant, so they must match their constructor.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex

class TaskBlock : suspend (CoroutineScope) -> Unit {
    val variant: Byte
    var primary: Any? = null
    var source: Any? = null
    val target: Any?
    var argument: Any? = null

    /**
     * The initial value in argument is used only by the command-driven path.
     */
    constructor(policy: SharingStarted, upstream: Flow<Any?>, state: MutableStateFlow<Any?>, initial: Any?) {
        variant = 0
        primary = policy
        source = upstream
        target = state
        argument = initial
    }

    constructor(holder: AnchorState, value: AnchorValue, timing: Timing) {
        variant = 1
        primary = holder
        source = value
        target = timing
    }

    constructor(mutex: Mutex, action: TaskAction) {
        variant = 2
        target = mutex
        argument = action
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                // Collects the upstream into the state as the sharing policy directs
                val upstream = source as Flow<Any?>
                val state = target as MutableStateFlow<Any?>
                val policy = primary as SharingStarted
                if (policy == SharingStarted.Eagerly) {
                    upstream.collect(state)
                    return
                }
                // Other policies are driven by their commands on the subscription count;
                // collectLatest cancels the running handler whenever a new distinct command
                // arrives.
                if (policy != SharingStarted.Lazily) {
                    val commands = policy.command(state.subscriptionCount).distinctUntilChanged()
                    commands.collectLatest(CommandHandler(upstream, state, argument, null, 2.toByte()))
                    return
                }
                // Lazily waits for a subscription count accepted by HasSubscribers, then collects
                // until cancelled.
                val count = state.subscriptionCount
                count.first(HasSubscribers())
                upstream.collect(state)
            }
            1 -> {
                val value = source as AnchorValue
                val holder = primary as AnchorState
                val current = holder.current
                val progress = holder.progress
                // A different value goes through the holder's mutator and is skipped when the
                // holder has no timing.
                if (current.value != value) {
                    val timing = holder.timing
                    if (timing != null) {
                        Mutations.mutate(holder.mutator, SnapBlock(holder, value, timing, null, 0.toByte()))
                    }
                } else {
                    // Duration is stored in nanoseconds
                    val durationMs = ((target as Timing).durationNanos.value as Number).toLong() / 1000000L
                    val start = progress.currentValue()
                    val spec = AnimationSpecs.timed((progress.currentValue() * durationMs).toInt())
                    Animator.play(start, 0.0F, spec = spec, block = AnimateStep(scope, holder, value, 3.toByte()))
                }
            }
            else -> {
                val mutex = target as Mutex
                val action = argument as TaskAction
                // The lock is taken before try, so finally only unlocks a mutex this call holds.
                mutex.lock()
                try {
                    coroutineScope(ScopedAction(action, null, 2.toByte()))
                } finally {
                    mutex.unlock()
                }
            }
        }
    }
}
