/*
 * Holds shared factory instances and two static helpers: one wraps its arguments in a
 * SubscriptionNode, and the other runs a NextValueTask on a stream and packs the converted result.
 */
package unnamed

object FlowFactory {

    @JvmField
    val defaultFactory = IdentityEasing()

    @JvmField
    val lazyFactory: LazyFlowFactory = LazyFlowFactory()

    @JvmField
    val eagerFactory: EagerFlowFactory = EagerFlowFactory()

    @JvmStatic
    fun createSubscription(
        target: SubscriptionSource,
        direction: FlowDirection,
        enabled: Boolean,
        reversed: Boolean,
        events: EventChannel
    ): Subscription = SubscriptionNode(target, direction, enabled, reversed, events)

    @JvmStatic
    suspend fun awaitNextValue(stream: ValueStream, delta: Long): PackedOffset {
        val consumed = LongHolder()
        val task = NextValueTask(stream, delta, consumed, null)
        // convert runs only after runExclusive returns, so it reads whatever the task stored in
        // consumed.
        stream.runExclusive(Priority.Default, task)
        val resolved = stream.convert(consumed.value)
        return PackedOffset(resolved)
    }
}
