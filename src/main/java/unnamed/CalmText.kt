package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

/**
 * material3's Text as the shrinker left it for the Java composables, a few parameters short. mask
 * keeps Text's own bit order (modifier 1, color 2, textDecoration 9, softWrap 13, maxLines 14,
 * minLines 15, style 17); a set bit means "take the default". The callers leave the size, spacing,
 * line-height and overflow slots at their defaults, so those are not read. The slot after
 * letterSpacing holds the text decoration or, for the stats screen's hour labels, an AlignCode
 * (textAlign, bit 10).
 */
@Suppress("UNUSED_PARAMETER")
fun CalmBodyText(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, textDecoration: Any?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, mask: Int,
) = composing(composer, changed) {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    Text(
        text,
        modifier = if (given(1) && modifier != null) modifier else Modifier,
        color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
        textDecoration = if (given(9)) textDecoration as? TextDecoration else null,
        textAlign = if (given(10) && textDecoration is AlignCode) nd3(textDecoration.code) else null,
        softWrap = if (given(13)) softWrap else true,
        maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
        minLines = if (given(15)) minLines else 1,
        style = if (given(17) && style != null) style else LocalTextStyle.current,
    )
}
