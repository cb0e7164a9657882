package unnamed

class DispatchCoroutineRest(
    private val mode: Byte,
    private val target: Any?,
    private val count: Int,
    private val flag: Boolean,
    private val dialog: (() -> Boolean)?
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(receiver: Any?): Any? {
        return when (mode) {
            1.toByte() -> {
                // Failures are ignored
                runCatching {
                    // A failed cast here is also swallowed by runCatching.
                    val b = (target as SettingsEntry).action as ShowSettingsItem
                    b.show(count)
                }
                Unit
            }
            2.toByte() -> {
                val tt = target as UsageScreenLambda
                val step = ScrollStep(receiver as ScrollingScope, tt, 0.toByte())
                val density = tt.state.value.density
                animateScrollToIndex(step, count, 100, density)
                Unit
            }
            else -> {
                // Failures are ignored
                runCatching {
                    val ga = target as RequestOwner
                    // The send may suspend until the channel has room; any exception from it is
                    // discarded.
                    ga.channel.send(TaggedRequest(7.toByte(), count))
                }
                Unit
            }
        }
    }
}
