package unnamed

/** A suspending step with no argument, as allSuspended runs its check and fallback. */
fun interface SuspendFn {
    suspend fun invoke(): Any?
}
