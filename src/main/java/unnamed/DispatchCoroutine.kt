package unnamed

class DispatchCoroutine(
    private val mode: Byte,
    private val target: Any?,
    private val count: Int,
    private val flag: Boolean,
    private val dialog: (() -> Boolean)?
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(receiver: Any?): Any? {
        return when (mode) {
            0.toByte() -> {
                // Mode 0 needs a non-null dialog; when it returns false, target is not invoked and
                // the result is false.
                val enabled = dialog!!()
                if (!enabled) false
                else {
                    (target as (Int, Boolean) -> Unit).invoke(count, flag)
                    true
                }
            }
            // Modes 1 to 3 (a settings entry's show, a usage list's scroll, a request sent) are in
            // DispatchCoroutineRest.
            else -> throw IllegalStateException("mode $mode")
        }
    }
}
