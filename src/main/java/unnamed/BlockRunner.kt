/*
 * Adapts a suspending block into a function of a CoroutineScope that runs the block and ignores
 * the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class BlockRunner(
    val block: suspend () -> Unit,
    val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (variant.toInt() == 0) {
            block()
        } else {
            block()
        }
    }
}
