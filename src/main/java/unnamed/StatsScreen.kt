/*
 * Builds the stats screen and the Compose bridges that the stats cards call. StatsRoute takes
 * AppUsageViewModel from the hosting activity's factory, reloads it on each resume and passes its
 * state to StatsList. StatsList shows either a usage-access prompt or a keyed lazy list of cards.
 * The theme's type styles and colours are read through composition locals whose defaults are
 * computed from the material theme. Colours, sizes and offsets cross the bridges as Longs: a
 * Color's raw value, or two float bit patterns packed into one Long. They are unpacked again only
 * where they are drawn or passed to Compose.
 */
@file:JvmName("StatsScreen")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lornetor.app.R

/**
 * The stats destination: AppUsageViewModel's state in a list of cards. Without usage access it
 * offers the access settings; with it, today's screen time with the week and the timeline
 * (StatsScreenContent), the categories (CategoryStatsContent), the reference hours and the data
 * usage (UsageScreenLambda's traffic branch).
 */
@Composable
fun StatsRoute(onBack: () -> Unit) {
    val context = LocalContext.current
    // With no owner in the composition, checkNotNull throws IllegalStateException with this
    // message before any model is built.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Owners without a default factory get empty extras rather than failing.
    val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    // The factory comes from the activity found by unwrapping the context, not from the owner, so
    // a context chain with no activity throws here.
    val model: AppUsageViewModel =
        viewModel(owner, factory = context.statsActivity().defaultViewModelProviderFactory, extras = extras)
    // Usage access is granted in the system settings, so each return reads the usage again.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { model.refresh() }
    // While this is null, the padded content stays empty; StatsList runs only once the model has
    // published a state.
    val stats by model.stats.collectAsState()
    // Saved across recreation and passed down to the categories card, so its show more / show less
    // survives a rotation.
    val expanded = rememberSaveable { mutableStateOf(false) }
    settingsScaffold(
        topBar = { settingsTopBar(stringResource(R.string.dock_internal_stats), onBack) {} },
        containerColor = MaterialTheme.colorScheme.background.value.toLong(),
    ) { padding ->
        paddedContent(padding) { stats?.let { StatsList(it, expanded, context) } }
    }
}

@Composable
private fun StatsList(state: StatsUiState, expanded: MutableState<Boolean>, context: Context) {
    // Without access, only the prompt renders and the return skips all the cards below.
    if (!state.hasAccess) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.setup_usage_access))
            Button(onClick = { openUsageAccess(context) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.stats_grant))
            }
        }
        return
    }
    // The unit strings are read here because stringResource needs a composition. They are then
    // handed to the card, which formats with them.
    val hours = stringResource(R.string.hours_short)
    val minutes = stringResource(R.string.minutes_short)
    val usage = state.usage
    val content = StatsScreenContent(
        state.settings.showUsageStats, state.derived.todayMillis, hours, minutes, usage.screenTime, usage.recentDays,
        state.filteredThisWeek, usage.sessions, usage.timeline, 1.toByte(),
    )
    // The order of the resource list must stay b, kb, mb, gb, since units[0] to units[3] are
    // passed by position.
    val units = listOf(R.string.stats_unit_b, R.string.stats_unit_kb, R.string.stats_unit_mb, R.string.stats_unit_gb)
        .map { stringResource(it) }
    val traffic = UsageScreenLambda(usage.traffic, units[0], units[1], units[2], units[3], 3.toByte())
    LazyColumn(
        Modifier.fillMaxSize().testTag("stats_list"),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The string keys keep each card's item identity stable while others appear or disappear.
        // The card is invoked with this item's scope, the current composer and no changed flags.
        item("today") { content.invoke(this, currentComposer, 0) }
        // An empty category list drops the card and its key entirely rather than showing an empty
        // card.
        if (state.derived.categories.isNotEmpty()) {
            item("categories") { CategoryStatsContent(state.derived.categories, expanded, 1.toByte()).invoke(this, currentComposer, 0) }
        }
        item("reference") {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                StatsReferenceLabel(state.settings.dailyReferenceMinutes).invoke(currentComposer, 0)
            }
        }
        item("traffic") {
            // No column is in scope inside a lazy item, so the traffic card is given
            // ColumnScopeInstance as its receiver.
            val card: @Composable () -> Unit = { traffic.invoke(ColumnScopeInstance, currentComposer, 0) }
            UiUtils.AnimatedReveal(null, card as Function2<*, *, *>, currentComposer, 48, 1)
        }
    }
}

/** The usage-access settings, else the settings app. */
fun openUsageAccess(context: Context) {
    // The intents are tried in list order, so the usage-access page wins whenever the platform can
    // open it.
    launchFirstAvailable(
        { intent: Any? -> context.startActivity(intent as Intent) },
        listOf(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), Intent(Settings.ACTION_SETTINGS)),
    )
}

private fun Context.statsActivity(): ComponentActivity {
    var context: Context = this
    // Each non-Activity step must be a ContextWrapper. A plain Context without an activity behind
    // it ends in ClassCastException, and so does an Activity that is not a ComponentActivity.
    while (context !is Activity) {
        context = (context as ContextWrapper).baseContext
    }
    return context as ComponentActivity
}

/** The text styles the stats cards read, from the theme's typography. */
class TypeScale(typography: Typography) {
    /**
     * The styles are copied once at construction; StatsLocals builds a new TypeScale on every
     * read, so theme changes still show.
     */
    @JvmField val titleStyle: TextStyle = typography.titleMedium
    @JvmField val bodyStyle: TextStyle = typography.bodyMedium
    @JvmField val smallStyle: TextStyle = typography.bodySmall
    @JvmField val labelStyle: TextStyle = typography.labelMedium
}

/** The colours the stats cards read, packed, from the theme's colour scheme. */
class ColorSet(scheme: ColorScheme) {
    /**
     * Each colour is the Color's raw bit pattern as a Long; Color(value.toULong()) restores it
     * exactly. mutedColor holds the same value as muted.
     */
    @JvmField val muted: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val mutedColor: Long = muted
    @JvmField val primary: Long = scheme.primary.value.toLong()
    @JvmField val track: Long = scheme.surfaceVariant.value.toLong()
    @JvmField val secondary: Long = scheme.secondary.value.toLong()
}

/** Locals for the Java stats cards; their values follow the material theme, so none is provided. */
object StatsLocals {
    /**
     * A computed default is evaluated at the reading site from the current theme local, so no
     * CompositionLocalProvider is needed.
     */
    @JvmField
    val typeScale: CompositionLocal<TypeScale> = compositionLocalWithComputedDefaultOf { TypeScale(LocalTypography.currentValue) }

    @JvmField
    val colors: CompositionLocal<ColorSet> = compositionLocalWithComputedDefaultOf { ColorSet(LocalColorScheme.currentValue) }

    /**
     * For callers that hold a Composer instead of being composable: consume reads the local at
     * that composer's position.
     */
    @JvmStatic
    fun typography(composer: Composer): TypeScale = composer.consume(typeScale)

    @JvmStatic
    fun colors(composer: Composer): ColorSet = composer.consume(colors)
}

/** Sizes in dp given as floats, since Java cannot build a Dp. */
object Sizing {
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}

/** A row child that shares the free width with the other weighted ones. */
object RowScopes {
    @JvmStatic fun weighted(): Modifier = fq1(1f, true)
}

object SemanticsTools {
    /**
     * The properties function is cast unchecked; a function that does not take a
     * SemanticsPropertyReceiver fails only when the semantics block runs.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun describe(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}

/** Show more / show less: flips the categories' expanded state. */
class ExpandToggle(private val expanded: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        // The state must hold a Boolean, or the cast throws; true becomes false and false becomes
        // true.
        expanded.value = !(expanded.value as Boolean)
    }
}

/** A DrawScope for WeightedStackLayout: sizes and offsets packed into longs, dp as floats. */
class DrawHelper(private val scope: DrawScope) {
    fun toPx(dp: Float): Float = with(scope) { dp.dp.toPx() }

    /**
     * Width goes in the high 32 bits and height in the low 32 bits, the same layout that drawBar's
     * high and low read back.
     */
    fun getSize(): Long = pack(scope.size.width, scope.size.height)

    companion object {
        /** drawRoundRect(color, topLeft, size, cornerRadius) with the other arguments left at their defaults. */
        @JvmStatic
        @JvmName("drawBar\$default")
        @Suppress("UNUSED_PARAMETER")
        fun drawBar(helper: DrawHelper, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, mask: Int) {
            // The style and mask arguments are ignored. Every packed pair is read as high for x or
            // width, and low for y or height.
            helper.scope.drawRoundRect(
                Color(color.toULong()),
                Offset(high(topLeft), low(topLeft)),
                Size(high(size), low(size)),
                CornerRadius(high(cornerRadius), low(cornerRadius)),
            )
        }

        // Example: x = 1f (bits 3F800000) and y = 2f (bits 40000000) give 3F80000040000000. The
        // mask stops a negative y's sign extension from overwriting x.
        private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        // shr 32 then toInt recovers x's bits; low needs no shift because toInt keeps only the low
        // 32 bits.
        private fun high(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
        private fun low(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}

object MathUtils {
    /**
     * coerceIn throws IllegalArgumentException when min is greater than max.
     */
    @JvmStatic fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** A Saver from its restore and save functions (WidgetPicker.widgetSaver). */
    @JvmStatic
    fun saverOf(restore: (Any?) -> Any?, save: (SaverScope, Any?) -> Any?): Saver<Any?, Any> = Saver(save, restore)
}

/** The composables that the Java stats cards call. */
object ScrollActions {
    /** The days' bars (DayTotal, oldest first), today's in the primary colour. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun weekChart(days: List<*>, hourUnit: String, minuteUnit: String, modifier: Modifier) {
        // Entries that are not DayTotal are dropped silently, and the maximum is taken only over
        // the rest.
        val totals = days.filterIsInstance<DayTotal>()
        val colors = StatsLocals.colors.current
        // With no days the scale is 0.
        val max = totals.maxOfOrNull { it.totalMillis } ?: 0L
        // The newest day's start is the highlighted key; with no days it is 0.
        val layout = WeightedStackLayout(totals, colors.track, max, totals.lastOrNull()?.dayStartMillis ?: 0L, colors.primary, colors.secondary)
        Canvas(modifier.height(48.dp)) { layout.invoke(DrawHelper(this)) }
    }

    /** Today's hours as 24 bars from midnight, each full at one hour of use; the current hour highlighted. */
    @JvmStatic
    @Composable
    fun timelineBar(usage: HourlyUsage, modifier: Modifier) {
        val colors = StatsLocals.colors.current
        // The current hour in the system's default zone, 0 to 23. It matches the hour index that
        // each bar below carries as its key.
        val now = java.time.LocalTime.now().hour.toLong()
        // Each hour's position in the list becomes its key, so the list must start at midnight for
        // the highlight to land correctly.
        val hours = usage.hours.mapIndexed { hour, millis -> DayTotal(hour.toLong(), millis) }
        val layout = WeightedStackLayout(hours, colors.track, 3_600_000L, now, colors.primary, colors.secondary)
        Canvas(modifier) { layout.invoke(DrawHelper(this)) }
    }

    /** A label and its value, on one line. */
    @JvmStatic
    @Composable
    fun statRow(label: String, value: String) {
        Row(Modifier.fillMaxWidth().padding(top = 4.dp)) {
            // The weight gives the label all free width, which pushes the value to the row's end.
            Text(label, Modifier.weight(1f), style = StatsLocals.typeScale.current.bodyStyle)
            Text(value, style = StatsLocals.typeScale.current.bodyStyle)
        }
    }

    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = composing(composer, 0) { Spacer(modifier) }

    /** A duration as hours and minutes, muted when quiet. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun duration(millis: Long, modifier: Modifier?, quiet: Boolean, composer: Composer, changed: Int, mask: Int) =
        composing(composer, 0) {
            val colors = StatsLocals.colors.current
            Text(
                UiUtils.formatDurationSpaced(millis, stringResource(R.string.hours_short), stringResource(R.string.minutes_short)),
                modifier ?: Modifier,
                color = Color((if (quiet) colors.muted else colors.primary).toULong()),
                style = StatsLocals.typeScale.current.smallStyle,
            )
        }

    @JvmStatic
    fun clickable(modifier: Modifier, onClick: Function0<*>): Modifier = modifier.clickable { onClick.invoke() }
}
