package unnamed

/** What [ModelGate.tryEnter] answers. */
sealed interface GateAdmission

/** The request may go to the model; [permit] must be released when it is done. */
class GateAdmitted(val permit: LlmCoordinator) : GateAdmission

/** An equal request is already in flight, and that one records the outcome. */
object GateAlreadyQueued : GateAdmission

/** All slots are taken. */
object GateBusy : GateAdmission

/**
 * Bounded-concurrency gate in front of the model: at most [MAX_IN_FLIGHT] requests at once, and an
 * equal request only once.
 */
class ModelGate {
    private val lock = Any()
    private val inFlight = HashSet<LlmRequestIdentity>(MAX_IN_FLIGHT)

    /**
     * Locking makes the duplicate check, the limit check and the add one step. A request already
     * present reports a duplicate even when the gate is full.
     */
    fun tryEnter(request: LlmRequestIdentity): GateAdmission {
        synchronized(lock) {
            if (request in inFlight) return GateAlreadyQueued
            if (inFlight.size >= MAX_IN_FLIGHT) return GateBusy
            inFlight.add(request)
            return GateAdmitted(LlmCoordinator(this, request))
        }
    }

    /** Frees the slot of [request]; called by its permit. */
    fun leave(request: LlmRequestIdentity) {
        synchronized(lock) { inFlight.remove(request) }
    }

    companion object {
        const val MAX_IN_FLIGHT = 20
    }
}
