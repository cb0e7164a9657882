/*
 * Launches a press-start task with the packed pointer position, waits for release, then launches a
 * press-end task with the release result; both tasks run in scope.
 */
package unnamed

class StateCollector(
    val scope: TaskScope,
    val handler: PressState,
    val callback: PressCallback,
) : suspend (PressGestureContext, PointerOffset) -> Unit {

    override suspend fun invoke(
        pressContext: PressGestureContext,
        offset: PointerOffset,
    ) {
        Coroutines.launch(scope, null, PressStartTask(handler, offset.packedValue, callback, null, 3.toByte()), 3)

        val released = pressContext.awaitRelease()

        Coroutines.launch(scope, null, PressEndTask(handler, released, callback, null), 3)
    }
}
