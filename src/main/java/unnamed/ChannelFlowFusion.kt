@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.fuseSharedFlow

/** Fusion of a shared flow with a context, buffer and overflow that it cannot take as it is. */
object ChannelFlowFusion {
    // kotlinx's own rule: no buffer and SUSPEND leave the flow itself, anything else puts a
    // channel in front of it.
    @JvmStatic
    fun fuse(flow: SharedFlow<Any?>, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<Any?> =
        flow.fuseSharedFlow(context, capacity, onBufferOverflow)
}
