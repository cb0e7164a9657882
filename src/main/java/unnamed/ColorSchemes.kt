/*
 * Builds Material 3 color schemes from packed Long colors and exposes the composition local that
 * holds the current scheme. light gives its fifteen colors by name to lightColorScheme, which
 * supplies the defaults; mask is accepted only to match the call shape and is never read. scheme
 * passes all forty-eight roles by position into the ColorScheme constructor, so its parameter list
 * and that call must follow the constructor's order exactly. A swapped pair still compiles,
 * because every role is a Long, but it paints the wrong role. The suppression lets this file name
 * library members that are not otherwise visible outside the library, such as LocalColorScheme.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("ColorSchemes")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

// Java passes colors as packed Color values (Long); Color's constructor is not reachable from Java.

/** The local that MaterialTheme provides its scheme through. */
@JvmField
val schemeLocal: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme

/**
 * toULong keeps all 64 bits, so a packed value with its top bit set, which is a negative Long,
 * becomes the same Color bit pattern. For any Color x, c(x.value.toLong()) returns x exactly,
 * which is how the packed values in ColorTokens come back as Colors.
 */
private fun c(packed: Long) = Color(packed.toULong())

/**
 * lightColorScheme with the fifteen roles AppTheme sets; mask is the compiled default mask, whose
 * clear bits are exactly these roles, so every other role keeps the library's light default.
 */
fun light(
    primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long,
    secondary: Long, onSecondary: Long, background: Long, onBackground: Long, surface: Long,
    onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, error: Long, outline: Long,
    outlineVariant: Long, @Suppress("UNUSED_PARAMETER") mask: Int,
): ColorScheme = lightColorScheme(
    primary = c(primary), onPrimary = c(onPrimary), primaryContainer = c(primaryContainer),
    onPrimaryContainer = c(onPrimaryContainer), secondary = c(secondary), onSecondary = c(onSecondary),
    background = c(background), onBackground = c(onBackground), surface = c(surface),
    onSurface = c(onSurface), surfaceVariant = c(surfaceVariant), onSurfaceVariant = c(onSurfaceVariant),
    error = c(error), outline = c(outline), outlineVariant = c(outlineVariant),
)

/** A scheme with every role given, in the ColorScheme constructor's order. */
fun scheme(
    primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
    secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long,
    tertiary: Long, onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long,
    background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long,
    onSurfaceVariant: Long, surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long,
    error: Long, onError: Long, errorContainer: Long, onErrorContainer: Long, outline: Long,
    outlineVariant: Long, scrim: Long, surfaceBright: Long, surfaceDim: Long, surfaceContainer: Long,
    surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long,
    surfaceContainerLowest: Long, primaryFixed: Long, primaryFixedDim: Long, onPrimaryFixed: Long,
    onPrimaryFixedVariant: Long, secondaryFixed: Long, secondaryFixedDim: Long, onSecondaryFixed: Long,
    onSecondaryFixedVariant: Long, tertiaryFixed: Long, tertiaryFixedDim: Long, onTertiaryFixed: Long,
    onTertiaryFixedVariant: Long,
): ColorScheme = ColorScheme(
    c(primary), c(onPrimary), c(primaryContainer), c(onPrimaryContainer), c(inversePrimary),
    c(secondary), c(onSecondary), c(secondaryContainer), c(onSecondaryContainer),
    c(tertiary), c(onTertiary), c(tertiaryContainer), c(onTertiaryContainer),
    c(background), c(onBackground), c(surface), c(onSurface), c(surfaceVariant),
    c(onSurfaceVariant), c(surfaceTint), c(inverseSurface), c(inverseOnSurface),
    c(error), c(onError), c(errorContainer), c(onErrorContainer), c(outline),
    c(outlineVariant), c(scrim), c(surfaceBright), c(surfaceDim), c(surfaceContainer),
    c(surfaceContainerHigh), c(surfaceContainerHighest), c(surfaceContainerLow),
    c(surfaceContainerLowest), c(primaryFixed), c(primaryFixedDim), c(onPrimaryFixed),
    c(onPrimaryFixedVariant), c(secondaryFixed), c(secondaryFixedDim), c(onSecondaryFixed),
    c(onSecondaryFixedVariant), c(tertiaryFixed), c(tertiaryFixedDim), c(onTertiaryFixed),
    c(onTertiaryFixedVariant),
)
