package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * DockIcons' launched effect: loads [target]'s icon at [sizePx] through GrayIconCache (its files or
 * the package manager) off the main thread and puts it in [state]. An app without an icon leaves null.
 */
class LoadBitmapTask(
    private val state: MutableState<ImageBitmap?>,
    private val context: Context,
    private val target: String,
    private val sizePx: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend {
            state.value = withContext(Dispatchers.IO) { GrayIconCache.loadIcon(context, target, sizePx) }
        }).startCoroutineUninterceptedOrReturn(completion)
}
