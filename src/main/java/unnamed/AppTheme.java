/*
 * Builds the app's dark and light color schemes, typography, shapes and a static composition local
 * once, when the class loads, and exposes applyTheme to compose content under them. applyTheme
 * maps a ThemeMode ordinal to dark or light, with ordinal 0 following the system night flag. It
 * runs every non-fixed color role of the chosen scheme through resolveColor so that a mode switch
 * animates, then rebuilds a scheme from the results. That scheme and the dark flag go to
 * ThemeContent. All static fields are final and shared by every call, so the per-call animated
 * scheme is the only part that differs between compositions.
 */
package unnamed;

import android.content.res.Configuration;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Has no instance members; everything is reached statically.
 */
public abstract class AppTheme {
    /**
     * Dark scheme with its own background, surface, primary, secondary, outline and error values;
     * every other role is taken from ColorTokens.
     */
    public static final ColorScheme darkColors;
    /**
     * Light scheme built by ColorSchemes.light from a shorter list of values than the dark one.
     */
    public static final ColorScheme lightColors;
    /**
     * Mixes adjusted text styles with FontTokens styles left as they are.
     */
    public static final Typography typography;
    public static final Shapes shapes;
    /**
     * Its default is a CornerValue; applyTheme provides the resolved dark flag into it for its
     * content.
     */
    public static final ProvidableCompositionLocal darkThemeLocal;

    static {
        // Dark palette values go through UiUtils.color as they stand; onBackground and onSurface
        // are given the same input, so changing one of them means editing both lines.
        long darkBackground = UiUtils.color(4279111442L);
        long darkOnBackground = UiUtils.color(4293386970L);
        long darkSurface = UiUtils.color(4279638045L);
        long darkOnSurface = UiUtils.color(4293386970L);
        long darkSurfaceVariant = UiUtils.color(4280164647L);
        long darkOnSurfaceVariant = UiUtils.color(4288389288L);
        long darkPrimary = UiUtils.color(4289120425L);
        long darkOnPrimary = UiUtils.color(4279243791L);
        long darkPrimaryContainer = UiUtils.color(4280957484L);
        long darkOnPrimaryContainer = UiUtils.color(4291290057L);
        long darkSecondary = UiUtils.color(4287604664L);
        long darkOnSecondary = UiUtils.color(4279112214L);
        long darkOutline = UiUtils.color(4280954421L);
        long darkOutlineVariant = UiUtils.color(4280493612L);
        long darkError = UiUtils.color(4291788928L);
        ProvidableCompositionLocal schemeLocal = ColorSchemes.schemeLocal;
        // Arguments are positional longs in the role order that applyTheme repeats when it
        // rebuilds the animated scheme, so a swap still compiles but mixes roles up. darkPrimary
        // appears twice: as primary and in the twentieth slot, the surfaceTint position.
        darkColors = ColorSchemes.scheme(darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer,
                ColorTokens.inversePrimary, darkSecondary, darkOnSecondary, ColorTokens.secondaryContainer,
                ColorTokens.onSecondaryContainer, ColorTokens.tertiary, ColorTokens.onTertiary,
                ColorTokens.tertiaryContainer, ColorTokens.onTertiaryContainer, darkBackground, darkOnBackground,
                darkSurface, darkOnSurface, darkSurfaceVariant, darkOnSurfaceVariant, darkPrimary,
                ColorTokens.inverseSurface, ColorTokens.inverseOnSurface, darkError, ColorTokens.onError,
                ColorTokens.errorContainer, ColorTokens.onErrorContainer, darkOutline, darkOutlineVariant,
                ColorTokens.scrim, ColorTokens.surfaceBright, ColorTokens.surfaceDim, ColorTokens.surfaceContainer,
                ColorTokens.surfaceContainerHigh, ColorTokens.surfaceContainerHighest, ColorTokens.surfaceContainerLow,
                ColorTokens.surfaceContainerLowest, ColorTokens.primaryFixed, ColorTokens.primaryFixedDim,
                ColorTokens.onPrimaryFixed, ColorTokens.onPrimaryFixedVariant, ColorTokens.secondaryFixed,
                ColorTokens.secondaryFixedDim, ColorTokens.onSecondaryFixed, ColorTokens.onSecondaryFixedVariant,
                ColorTokens.tertiaryFixed, ColorTokens.tertiaryFixedDim, ColorTokens.onTertiaryFixed,
                ColorTokens.onTertiaryFixedVariant);

        // Light palette values, again through UiUtils.color; onBackground and onSurface get the
        // same input, as do onPrimary and onSecondary.
        long lightBackground = UiUtils.color(4294440435L);
        long lightOnBackground = UiUtils.color(4281149989L);
        long lightSurface = UiUtils.color(4294835708L);
        long lightOnSurface = UiUtils.color(4281149989L);
        long lightSurfaceVariant = UiUtils.color(4293716452L);
        long lightOnSurfaceVariant = UiUtils.color(4285689189L);
        long lightPrimary = UiUtils.color(4283271509L);
        long lightOnPrimary = UiUtils.color(4294967295L);
        long lightPrimaryContainer = UiUtils.color(4291815634L);
        long lightOnPrimaryContainer = UiUtils.color(4279712541L);
        long lightSecondary = UiUtils.color(4283329412L);
        long lightOnSecondary = UiUtils.color(4294967295L);
        long lightOutline = UiUtils.color(4292269005L);
        long lightOutlineVariant = UiUtils.color(4293190107L);
        // Unlike the dark call, no ColorTokens roles are passed here; the inline UiUtils.color
        // value and the closing int are passed as they stand.
        lightColors = ColorSchemes.light(lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer,
                lightSecondary, lightOnSecondary, lightBackground, lightOnBackground, lightSurface, lightOnSurface,
                lightSurfaceVariant, lightOnSurfaceVariant, UiUtils.color(4289937727L), lightOutline,
                lightOutlineVariant, -206037104);

        // Base styles come from FontTokens; the ones not copied below go into the Typography
        // unchanged.
        TextStyle baseDisplayLarge = FontTokens.displayLarge;
        TextStyle baseDisplayMedium = FontTokens.displayMedium;
        TextStyle baseDisplaySmall = FontTokens.displaySmall;
        TextStyle baseHeadlineLarge = FontTokens.headlineLarge;
        TextStyle baseHeadlineMedium = FontTokens.headlineMedium;
        TextStyle baseHeadlineSmall = FontTokens.headlineSmall;
        TextStyle baseTitleLarge = FontTokens.titleLarge;
        TextStyle baseTitleMedium = FontTokens.titleMedium;
        TextStyle baseTitleSmall = FontTokens.titleSmall;
        TextStyle baseBodyLarge = FontTokens.bodyLarge;
        TextStyle baseBodyMedium = FontTokens.bodyMedium;
        TextStyle baseBodySmall = FontTokens.bodySmall;
        TextStyle baseLabelLarge = FontTokens.labelLarge;
        TextStyle baseLabelMedium = FontTokens.labelMedium;
        TextStyle baseLabelSmall = FontTokens.labelSmall;
        FontWeight displayWeight = FontWeights.displayWeight;
        long displayLargeSize = SpUnits.of(72);
        long displayLargeSpacing = SpUnits.of(-2);
        FontFamily appFamily = FontFamilies.appFamily;

        // displayLarge replaces its base size and letter spacing with SpUnits values 72 and -2 and
        // adds the display weight and appFamily; displayMedium below does the same with size 40
        // and no spacing value.
        TextStyle displayLarge = TextStyles.copy(baseDisplayLarge, 0L, displayLargeSize, displayWeight, appFamily, displayLargeSpacing, 0L, null, 16777049);
        TextStyle displayMedium = TextStyles.copy(baseDisplayMedium, 0L, SpUnits.of(40), displayWeight, appFamily, 0L, 0L, null, 16777177);
        // headlineSmall, titleLarge, labelLarge and labelMedium only swap in a weight and
        // appFamily; titleMedium takes labelWeight rather than titleWeight, plus spacing 0.
        TextStyle headlineSmall = TextStyles.copy(baseHeadlineSmall, 0L, 0L, FontWeights.headlineWeight, appFamily, 0L, 0L, null, 16777179);
        FontWeight titleWeight = FontWeights.titleWeight;
        TextStyle titleLarge = TextStyles.copy(baseTitleLarge, 0L, 0L, titleWeight, appFamily, 0L, 0L, null, 16777179);
        FontWeight labelWeight = FontWeights.labelWeight;
        TextStyle titleMedium = TextStyles.copy(baseTitleMedium, 0L, 0L, labelWeight, appFamily, SpUnits.of(0), 0L, null, 16777051);
        // titleSmall adds spacing 0.4 with titleWeight; the body styles below pass null for weight
        // and only gain appFamily, and bodyMedium also gets spacing 0.1.
        TextStyle titleSmall = TextStyles.copy(baseTitleSmall, 0L, 0L, titleWeight, appFamily, SpUnits.ofDouble(0.4), 0L, null, 16777051);
        TextStyle bodyLarge = TextStyles.copy(baseBodyLarge, 0L, 0L, null, appFamily, 0L, 0L, null, 16777183);
        TextStyle bodyMedium = TextStyles.copy(baseBodyMedium, 0L, 0L, null, appFamily, SpUnits.ofDouble(0.1), 0L, null, 16777055);
        TextStyle bodySmall = TextStyles.copy(baseBodySmall, 0L, 0L, null, appFamily, 0L, 0L, null, 16777183);
        TextStyle labelLarge = TextStyles.copy(baseLabelLarge, 0L, 0L, titleWeight, appFamily, 0L, 0L, null, 16777179);
        TextStyle labelMedium = TextStyles.copy(baseLabelMedium, 0L, 0L, labelWeight, appFamily, 0L, 0L, null, 16777179);
        long labelSmallSize = SpUnits.of(11);
        long labelSmallSpacing = SpUnits.ofDouble(0.3);
        // labelSmall is built with TextStyles.create rather than copied from baseLabelSmall, and
        // no family argument is passed, so it does not pick up appFamily as the copies do; it gets
        // size 11, spacing 0.3 and labelWeight.
        TextStyle labelSmall = TextStyles.create(0L, labelSmallSize, labelWeight, labelSmallSpacing, 0, 0L, 16777049);

        // Among the first fifteen arguments, displaySmall, headlineLarge and headlineMedium stay
        // at their FontTokens base. The trailing fifteen pass every base style again in the same
        // order.
        typography = new Typography(displayLarge, displayMedium, baseDisplaySmall, baseHeadlineLarge,
                baseHeadlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium,
                bodySmall, labelLarge, labelMedium, labelSmall, baseDisplayLarge, baseDisplayMedium, baseDisplaySmall,
                baseHeadlineLarge, baseHeadlineMedium, baseHeadlineSmall, baseTitleLarge, baseTitleMedium,
                baseTitleSmall, baseBodyLarge, baseBodyMedium, baseBodySmall, baseLabelLarge, baseLabelMedium,
                baseLabelSmall);

        // Five rounded shapes with radii rising 10, 14, 20, 26, 32, in the order the Shapes
        // constructor takes them.
        shapes = new Shapes(
            CornerShapes.rounded(10.0f),
            CornerShapes.rounded(14.0f),
            CornerShapes.rounded(20.0f),
            CornerShapes.rounded(26.0f),
            CornerShapes.rounded(32.0f)
        );

        CornerValue corner = new CornerValue((byte) 22);
        // A static composition local does not track individual readers, so a changed provided
        // value recomposes everything beneath the provider; here that happens when the dark flag
        // flips.
        darkThemeLocal = CompositionLocalKt.staticCompositionLocalOf(corner);
    }

    /**
     * Composable entry point: content is composed inside the chosen theme, and changed carries the
     * caller's change bits, which are merged with this call's own bits.
     */
    public static final void applyTheme(ThemeMode themeMode, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-850849126);
        // themeMode is compared by ordinal, and a null themeMode is compared as -1; a changed mode
        // sets bit 4 and an unchanged one sets bit 2.
        int dirtyBit = (composer.changed(themeMode == null ? -1 : themeMode.ordinal()) ? 4 : 2) | changed;
        boolean isDark = false;
        // isDarkUi starts true; ordinal 1 copies it unchanged, while the system branch may clear
        // it first.
        boolean isDarkUi = true;
        // The body runs only when shouldExecute agrees, given whether the masked change bits
        // differ from 18; otherwise the previous output is kept by skipping to the group end.
        if (composer.shouldExecute((dirtyBit & 0x13) != 18, dirtyBit & 1)) {
            int ordinal = themeMode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Each branch opens a replace group with its own key, so switching mode
                        // lets the composer drop the old branch's slots instead of reusing them;
                        // an ordinal beyond 2 reaches Assertions.unreachable.
                        composer.startReplaceGroup(-1622220348);
                        composer.endReplaceGroup();
                        Assertions.unreachable();
                        return;
                    }
                    // Ordinal 2 leaves isDark false, which selects the light scheme.
                    composer.startReplaceGroup(1250899862);
                    composer.endReplaceGroup();
                } else {
                    // Ordinal 1 selects the dark scheme whatever the system setting is.
                    composer.startReplaceGroup(1250868081);
                    composer.endReplaceGroup();
                    isDark = isDarkUi;
                }
            } else {
                // Follow the system night mode.
                composer.startReplaceGroup(-1622218961);
                // uiMode masked with Configuration.UI_MODE_NIGHT_MASK (0x30) must equal
                // UI_MODE_NIGHT_YES (32) for dark. For example, 0x21 gives 0x20 and stays dark,
                // while 0x11 gives 0x10 and clears isDarkUi, as an undefined night mode does.
                // Reading the configuration through consume makes a night-mode change recompose
                // this call.
                if ((((Configuration) composer.consume(AndroidLocals.localConfiguration)).uiMode & 0x30) != 32) {
                    isDarkUi = false;
                }
                composer.endReplaceGroup();
                isDark = isDarkUi;
            }
            ColorRoles colors;
            // ColorRoles wraps one of the two static schemes; its fields are the targets the
            // animations move toward.
            if (isDark) {
                colors = new ColorRoles(AppTheme.darkColors);
            } else {
                colors = new ColorRoles(AppTheme.lightColors);
            }
            // Each resolveColor call keeps its animation in the composition by call position, so
            // these calls must stay unconditional and in the same order on every pass. On a mode
            // switch each role moves toward the new scheme's value, and the string serves as its
            // label.
            long jprimary = resolveColor(colors.primary, "primary", composer);
            long jonPrimary = AppTheme.resolveColor(colors.onPrimary, "onPrimary", composer);
            long jprimaryContainer = AppTheme.resolveColor(colors.primaryContainer, "primaryContainer", composer);
            long jonPrimaryContainer = AppTheme.resolveColor(colors.onPrimaryContainer, "onPrimaryContainer", composer);
            long jinversePrimary = AppTheme.resolveColor(colors.inversePrimary, "inversePrimary", composer);
            long jsecondary = AppTheme.resolveColor(colors.secondary, "secondary", composer);
            long jonSecondary = AppTheme.resolveColor(colors.onSecondary, "onSecondary", composer);
            long jsecondaryContainer = AppTheme.resolveColor(colors.secondaryContainer, "secondaryContainer", composer);
            long jonsecondaryContainer = AppTheme.resolveColor(colors.onSecondaryContainer, "onSecondaryContainer", composer);
            long jtertiary = AppTheme.resolveColor(colors.tertiary, "tertiary", composer);
            long jontertiary = AppTheme.resolveColor(colors.onTertiary, "onTertiary", composer);
            long jtertiaryContainer = AppTheme.resolveColor(colors.tertiaryContainer, "tertiaryContainer", composer);
            long jontertiaryContainer = AppTheme.resolveColor(colors.onTertiaryContainer, "onTertiaryContainer", composer);
            long jbackground = AppTheme.resolveColor(colors.background, "background", composer);
            long jonbackground = AppTheme.resolveColor(colors.onBackground, "onBackground", composer);
            long jsurface = AppTheme.resolveColor(colors.surface, "surface", composer);
            long jonsurface = AppTheme.resolveColor(colors.onSurface, "onSurface", composer);
            long jsurfaceVariant = AppTheme.resolveColor(colors.surfaceVariant, "surfaceVariant", composer);
            long jonsurfaceVariant = AppTheme.resolveColor(colors.onSurfaceVariant, "onSurfaceVariant", composer);
            long jsurfaceTint = AppTheme.resolveColor(colors.surfaceTint, "surfaceTint", composer);
            long jinverseSurface = AppTheme.resolveColor(colors.inverseSurface, "inverseSurface", composer);
            long jinverseOnSurface = AppTheme.resolveColor(colors.inverseOnSurface, "inverseOnSurface", composer);
            long jerror = AppTheme.resolveColor(colors.error, "error", composer);
            long jonerror = AppTheme.resolveColor(colors.onError, "onError", composer);
            long jerrorContainer = AppTheme.resolveColor(colors.errorContainer, "errorContainer", composer);
            long jonerrorContainer = AppTheme.resolveColor(colors.onErrorContainer, "onErrorContainer", composer);
            long joutline = AppTheme.resolveColor(colors.outline, "outline", composer);
            long joutlineVariant = AppTheme.resolveColor(colors.outlineVariant, "outlineVariant", composer);
            long jscrim = AppTheme.resolveColor(colors.scrim, "scrim", composer);
            long jsurfaceBright = AppTheme.resolveColor(colors.surfaceBright, "surfaceBright", composer);
            long jsurfaceDim = AppTheme.resolveColor(colors.surfaceDim, "surfaceDim", composer);
            long jsurfaceContainer = AppTheme.resolveColor(colors.surfaceContainer, "surfaceContainer", composer);
            long jsurfaceContainerHigh = AppTheme.resolveColor(colors.surfaceContainerHigh, "surfaceContainerHigh", composer);
            long jsurfaceContainerHighest = AppTheme.resolveColor(colors.surfaceContainerHighest, "surfaceContainerHighest", composer);
            long jsurfaceContainerLow = AppTheme.resolveColor(colors.surfaceContainerLow, "surfaceContainerLow", composer);
            long jsurfaceContainerLowest = AppTheme.resolveColor(colors.surfaceContainerLowest, "surfaceContainerLowest", composer);
            // The fixed colors are passed through without animation.
            long jprimaryFixed = colors.primaryFixed;
            long jprimaryFixedDim = colors.primaryFixedDim;
            long jonPrimaryFixed = colors.onPrimaryFixed;
            long jonPrimaryFixedVariant = colors.onPrimaryFixedVariant;
            long jsecondaryFixed = colors.secondaryFixed;
            long jsecondaryFixedDim = colors.secondaryFixedDim;
            long jonSecondaryFixed = colors.onSecondaryFixed;
            long jonSecondaryFixedVariant = colors.onSecondaryFixedVariant;
            long jtertiaryFixed = colors.tertiaryFixed;
            long jtertiaryFixedDim = colors.tertiaryFixedDim;
            long jonTertiaryFixed = colors.onTertiaryFixed;
            long jonTertiaryFixedVariant = colors.onTertiaryFixedVariant;
            // Arguments follow the same positional role order as the darkColors call: the animated
            // values fill the first thirty-six slots and the unanimated fixed roles the last
            // twelve.
            ColorScheme animated = ColorSchemes.scheme(jprimary, jonPrimary, jprimaryContainer, jonPrimaryContainer, jinversePrimary, jsecondary, jonSecondary, jsecondaryContainer, jonsecondaryContainer, jtertiary, jontertiary, jtertiaryContainer, jontertiaryContainer, jbackground, jonbackground, jsurface, jonsurface, jsurfaceVariant, jonsurfaceVariant, jsurfaceTint, jinverseSurface, jinverseOnSurface, jerror, jonerror, jerrorContainer, jonerrorContainer, joutline, joutlineVariant, jscrim, jsurfaceBright, jsurfaceDim, jsurfaceContainer, jsurfaceContainerHigh, jsurfaceContainerHighest, jsurfaceContainerLow, jsurfaceContainerLowest, jprimaryFixed, jprimaryFixedDim, jonPrimaryFixed, jonPrimaryFixedVariant, jsecondaryFixed, jsecondaryFixedDim, jonSecondaryFixed, jonSecondaryFixedVariant, jtertiaryFixed, jtertiaryFixedDim, jonTertiaryFixed, jonTertiaryFixedVariant);
            // The dark flag is provided through darkThemeLocal. The animated scheme and content go
            // to a ThemeContent of kind 21, wrapped as a keyed composable lambda; the trailing 56
            // is passed to provideLocal as it stands.
            UiComponents.provideLocal(darkThemeLocal.provides(isDark), ComposeUtils.composableLambda(-1661687974, new ThemeContent(animated, content, (byte) 21), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope lets the composer re-run this group alone; it is given a ThemeContent
        // of kind 22 holding the original changed bits, themeMode and content, so a rerun has the
        // same arguments.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ThemeContent((byte) 22, changed, themeMode, content));
        }
    }

    /**
     * Animates toward incomingColor with AnimationSpecs.defaultSpec, labelled by debugName, and
     * unwraps the animation's current value into a long through ColorAnimations.value; 384 and 8
     * are passed as they stand.
     */
    public static final long resolveColor(long incomingColor, String debugName, Composer composer) {
        return ColorAnimations.value(ColorAnimations.animate(incomingColor, AnimationSpecs.defaultSpec(), debugName, composer, 384, 8).getValue());
    }
}
