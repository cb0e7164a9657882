/*
 * Reads thirty-two roles from the library's default dark scheme and stores each as a packed Long.
 * Kotlin creates the object, and computes every field once, the first time any field is read;
 * after that the values never change. Each field holds Color.value's raw bits as a Long, the
 * packed form that ColorSchemes turns back into a Color.
 */
package unnamed

import androidx.compose.material3.darkColorScheme

/**
 * The library's dark defaults (darkColorScheme) for the roles AppTheme's dark scheme does not set,
 * as packed Color values.
 */
object ColorTokens {
    /**
     * This must stay above the fields. Object initializers run in declaration order, so every
     * field below reads dark after it has been built; moved lower, dark would still be null when
     * they read it.
     */
    private val dark = darkColorScheme()

    /**
     * toLong copies the ULong's bits without changing them, so a color whose high bits make the
     * Long negative is still stored intact.
     */
    @JvmField val inversePrimary: Long = dark.inversePrimary.value.toLong()
    @JvmField val secondaryContainer: Long = dark.secondaryContainer.value.toLong()
    @JvmField val onSecondaryContainer: Long = dark.onSecondaryContainer.value.toLong()
    @JvmField val tertiary: Long = dark.tertiary.value.toLong()
    @JvmField val onTertiary: Long = dark.onTertiary.value.toLong()
    @JvmField val tertiaryContainer: Long = dark.tertiaryContainer.value.toLong()
    @JvmField val onTertiaryContainer: Long = dark.onTertiaryContainer.value.toLong()
    @JvmField val inverseSurface: Long = dark.inverseSurface.value.toLong()
    @JvmField val inverseOnSurface: Long = dark.inverseOnSurface.value.toLong()
    @JvmField val onError: Long = dark.onError.value.toLong()
    @JvmField val errorContainer: Long = dark.errorContainer.value.toLong()
    @JvmField val onErrorContainer: Long = dark.onErrorContainer.value.toLong()
    @JvmField val scrim: Long = dark.scrim.value.toLong()
    @JvmField val surfaceBright: Long = dark.surfaceBright.value.toLong()
    @JvmField val surfaceDim: Long = dark.surfaceDim.value.toLong()
    @JvmField val surfaceContainer: Long = dark.surfaceContainer.value.toLong()
    @JvmField val surfaceContainerHigh: Long = dark.surfaceContainerHigh.value.toLong()
    @JvmField val surfaceContainerHighest: Long = dark.surfaceContainerHighest.value.toLong()
    @JvmField val surfaceContainerLow: Long = dark.surfaceContainerLow.value.toLong()
    @JvmField val surfaceContainerLowest: Long = dark.surfaceContainerLowest.value.toLong()
    @JvmField val primaryFixed: Long = dark.primaryFixed.value.toLong()
    @JvmField val primaryFixedDim: Long = dark.primaryFixedDim.value.toLong()
    @JvmField val onPrimaryFixed: Long = dark.onPrimaryFixed.value.toLong()
    @JvmField val onPrimaryFixedVariant: Long = dark.onPrimaryFixedVariant.value.toLong()
    @JvmField val secondaryFixed: Long = dark.secondaryFixed.value.toLong()
    @JvmField val secondaryFixedDim: Long = dark.secondaryFixedDim.value.toLong()
    @JvmField val onSecondaryFixed: Long = dark.onSecondaryFixed.value.toLong()
    @JvmField val onSecondaryFixedVariant: Long = dark.onSecondaryFixedVariant.value.toLong()
    @JvmField val tertiaryFixed: Long = dark.tertiaryFixed.value.toLong()
    @JvmField val tertiaryFixedDim: Long = dark.tertiaryFixedDim.value.toLong()
    @JvmField val onTertiaryFixed: Long = dark.onTertiaryFixed.value.toLong()
    @JvmField val onTertiaryFixedVariant: Long = dark.onTertiaryFixedVariant.value.toLong()
}
