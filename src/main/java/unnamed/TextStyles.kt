@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

/**
 * TextStyle's copy and constructor for Java, which passes colors and sizes packed and says with
 * mask which arguments count: a set bit keeps the default, at the bit of the library's parameter
 * (color 0, fontSize 1, fontWeight 2, fontFamily 5, letterSpacing 7, textAlign 15, lineHeight 17,
 * textIndent 18).
 */
object TextStyles {
    private fun given(mask: Int, bit: Int) = mask and (1 shl bit) == 0

    @JvmStatic
    fun copy(
        base: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, lineHeight: Long, textIndent: TextIndent?, mask: Int,
    ): TextStyle = base.copy(
        color = if (given(mask, 0)) Color(color.toULong()) else base.color,
        fontSize = if (given(mask, 1)) TextUnit(fontSize) else base.fontSize,
        fontWeight = if (given(mask, 2)) fontWeight else base.fontWeight,
        fontFamily = if (given(mask, 5)) fontFamily else base.fontFamily,
        letterSpacing = if (given(mask, 7)) TextUnit(letterSpacing) else base.letterSpacing,
        lineHeight = if (given(mask, 17)) TextUnit(lineHeight) else base.lineHeight,
        textIndent = if (given(mask, 18)) textIndent else base.textIndent,
    )

    /** A style from scratch; fontFamily is not passed, so a clear bit 5 gives null, the default. */
    @JvmStatic
    fun create(
        color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int,
        lineHeight: Long, mask: Int,
    ): TextStyle = TextStyle(
        color = if (given(mask, 0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(mask, 1)) TextUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(mask, 2)) fontWeight else null,
        letterSpacing = if (given(mask, 7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
        textAlign = if (given(mask, 15)) TextAlign(textAlign) else TextAlign.Unspecified,
        lineHeight = if (given(mask, 17)) TextUnit(lineHeight) else TextUnit.Unspecified,
    )
}
