package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Padding for the Java composables, as j7 gives it to the Kotlin ones: Dp is a value class, so
 * Java reaches padding through these. K pads all sides, M (horizontal, vertical) and O (start,
 * top, end, bottom); a set mask bit keeps that side at 0.
 */
object ComposeMetrics {
    /** rememberLauncherForActivityResult(contract, onResult), as WidgetPickerSheet's bind and configure screens. */
    @JvmStatic
    fun rememberResult(contract: ActivityResultContract<Intent, ActivityResult>, onResult: (ActivityResult) -> Unit, composer: Composer, changed: Int) =
        composing(composer, changed) { rememberLauncherForActivityResult(contract, onResult) }

    @JvmStatic
    fun K(modifier: Modifier, all: Float): Modifier = j7.K(modifier, all)

    @JvmStatic
    fun M(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        j7.M(modifier, horizontal, vertical, mask)

    @JvmStatic
    fun O(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        j7.O(modifier, start, top, end, bottom, mask)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        j7.O(modifier, start, top, end, bottom, mask)

    /**
     * material3's TextButton for the Java composables: onClick, modifier, enabled and the label. A set
     * mask bit (modifier 1, enabled 2) takes the default.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun textButton(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
        content: Function3<RowScope, Composer, Int, Unit>, composer: Composer, changed: Int, mask: Int,
    ) = composing(composer, changed) {
        TextButton(
            onClick,
            if (mask and 2 == 0 && modifier != null) modifier else Modifier,
            mask and 4 != 0 || enabled,
        ) { content.invoke(this, currentComposer, 0) }
    }
}
