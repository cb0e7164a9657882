/*
 * Compose content for a usage statistics card, chosen by kind. Any kind other than 0 is a
 * lazy-list item that wraps AnimatedReveal around a new kind-0 copy of itself with the same data.
 * Kind 0 draws the column: a title, an optional total with an empty-today note, a week comparison
 * and a chart of recent days. It then adds interruption and session counts, and an hourly timeline
 * with hour labels. The two-argument invoke lets the kind-0 instance serve as content that
 * receives only a composer and flags.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.lornetor.app.R;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class StatsScreenContent implements Function3, Function2 {
    /**
     * 0 draws the card body; any other value builds the animated list item.
     */
    public final byte kind;
    public final boolean showTotals;
    /**
     * Formatted with shortUnit and longUnit for both the total line and the timeline's
     * accessibility description.
     */
    public final long durationMillis;
    public final String shortUnit;
    public final String longUnit;
    public final List todayUsage;
    /**
     * Per-day DayTotal entries. The comparison needs at least 15, and the chart uses up to the
     * last 7.
     */
    public final List weekUsage;
    public final int interruptions;
    public final LaunchCounts sessions;
    public final HourlyUsage timeline;

    public StatsScreenContent(boolean z, long j, String str, String str2, List list, List list2, int i, LaunchCounts launchCounts, HourlyUsage hourlyUsage, byte b) {
        this.kind = b;
        this.showTotals = z;
        this.durationMillis = j;
        this.shortUnit = str;
        this.longUnit = str2;
        this.todayUsage = list;
        this.weekUsage = list2;
        this.interruptions = i;
        this.sessions = launchCounts;
        this.timeline = hourlyUsage;
    }

    /**
     * AnimatedReveal's card calls its content with the composer and flags only; kind 0 draws in
     * that card's column.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer, changed);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (b) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                columnScope.getClass();
                // The body runs only when the changed flags or the composer call for work;
                // otherwise skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    String title = ComposeUtils.C(R.string.stats_screen_time, composer);
                    CompositionLocal typeLocal = StatsLocals.typeScale;
                    // The title is always shown, in the title style read from the type scale
                    // composition local.
                    CalmTextKt.CalmBodyText(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeLocal)).titleStyle, composer, 0, 0, 131070);
                    Modifier baseModifier = Modifier.Companion;
                    boolean z2 = this.showTotals;
                    long j2 = this.durationMillis;
                    String str = this.shortUnit;
                    String str2 = this.longUnit;
                    // Every optional section opens a replace group on both branches, with a
                    // distinct key per branch and an empty group when nothing shows. This keeps
                    // the group structure stable as sections appear and disappear.
                    if (z2) {
                        composer.startReplaceGroup(1782942191);
                        String strD = ComposeUtils.D(R.string.stats_total, new Object[]{UiUtils.formatDurationSpaced(j2, str, str2)}, composer);
                        TextStyle bodyStyle = ((TypeScale) composer.consume(typeLocal)).bodyStyle;
                        CompositionLocal colorLocal = StatsLocals.colors;
                        long muted = ((ColorSet) composer.consume(colorLocal)).muted;
                        CalmTextKt.CalmBodyText(strD, ComposeMetrics.O(baseModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), muted, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                        // The empty-today note sits inside the totals branch, so with showTotals
                        // false it is hidden even when todayUsage is empty.
                        if (this.todayUsage.isEmpty()) {
                            composer.startReplaceGroup(1783494239);
                            String strC = ComposeUtils.C(R.string.stats_empty_today, composer);
                            TextStyle smallStyle = ((TypeScale) composer.consume(typeLocal)).smallStyle;
                            long mutedEmpty = ((ColorSet) composer.consume(colorLocal)).muted;
                            CalmTextKt.CalmBodyText(strC, ComposeMetrics.O(baseModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), mutedEmpty, 0L, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 48, 0, 131064);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1783850615);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1783872439);
                        composer.endReplaceGroup();
                    }
                    List list = this.weekUsage;
                    list.getClass();
                    LongPair comparison;
                    // With fewer than 15 entries there is no comparison, so a list of exactly 14
                    // still shows none although only 14 would be summed.
                    if (list.size() < 15) {
                        comparison = null;
                    } else {
                        // Reversing first makes recent begin at the list's last entry: its first 7
                        // sum into thisWeek and the next 7 into lastWeek. With 20 entries,
                        // thisWeek covers entries 19 down to 13 and lastWeek entries 12 down to 6.
                        List recent = CollectionUtils.take(14, CollectionUtils.reversed(list));
                        Iterator iterator = CollectionUtils.take(7, recent).iterator();
                        long thisWeek = 0L;
                        while (iterator.hasNext()) {
                            thisWeek += ((DayTotal) iterator.next()).totalMillis;
                        }
                        Iterator iterator1 = CollectionsKt.drop(recent, 7).iterator();
                        long lastWeek = 0L;
                        while (iterator1.hasNext()) {
                            lastWeek += ((DayTotal) iterator1.next()).totalMillis;
                        }
                        comparison = new LongPair(thisWeek, lastWeek);
                    }
                    // A previous week with a total of zero or below drops the comparison, so a
                    // week with no recorded time is never compared against.
                    if (comparison == null || comparison.second <= 0L) {
                        comparison = null;
                    }
                    if (comparison == null) {
                        composer.startReplaceGroup(1783990269);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1783990270);
                        long difference = comparison.first - comparison.second;
                        String weekText;
                        // A change of up to one minute either way counts as the same. For example,
                        // thisWeek 10,800,000 ms and lastWeek 7,200,000 ms give a difference of
                        // 3,600,000, above 60,000, so the more text is formatted from 3,600,000
                        // ms. A difference of -30,000 picks the same text.
                        if (difference < -60000L) {
                            composer.startReplaceGroup(1659627201);
                            // The less text gets the absolute value, so the formatted duration is
                            // never negative.
                            weekText = ComposeUtils.D(R.string.stats_week_less, new Object[]{UiUtils.formatDurationSpaced(Math.abs(difference), str, str2)}, composer);
                            composer.endReplaceGroup();
                        } else if (difference > 60000L) {
                            composer.startReplaceGroup(1659635292);
                            weekText = ComposeUtils.D(R.string.stats_week_more, new Object[]{UiUtils.formatDurationSpaced(difference, str, str2)}, composer);
                            composer.endReplaceGroup();
                        } else {
                            // This branch passes its group key to groupedString instead of opening
                            // the group here.
                            weekText = ComposeUtils.groupedString(composer, 1659642720, R.string.stats_week_same, composer, false);
                        }
                        TextStyle smallStyle = ((TypeScale) composer.consume(StatsLocals.typeScale)).smallStyle;
                        long primary = ((ColorSet) composer.consume(StatsLocals.colors)).primary;
                        CalmTextKt.CalmBodyText(weekText, ComposeMetrics.O(baseModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), primary, 0L, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 48, 0, 131064);
                        composer.endReplaceGroup();
                    }
                    // The chart takes the last 7 entries, the week up to today, in the list's own
                    // order (oldest first), not the reversed order used for the comparison.
                    if (!list.isEmpty()) {
                        composer.startReplaceGroup(1785029824);
                        // takeLast on a shorter list returns all of it, so a list of 3 days passes
                        // 3 entries to the chart.
                        ScrollActions.weekChart(CollectionUtils.takeLast(7, list), str, str2, ComposeMetrics.O(SizeKt.fillMaxWidth(baseModifier, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13), composer, 3072);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1785420951);
                        composer.endReplaceGroup();
                    }
                    int i = this.interruptions;
                    // Interruptions appear only when positive; the count selects the plural form
                    // and also fills its placeholder.
                    if (i > 0) {
                        composer.startReplaceGroup(1785509022);
                        String filteredText = ComposeUtils.pluralRes(R.plurals.stats_interruptions_filtered, i, new Object[]{i}, composer);
                        TextStyle smallStyle = ((TypeScale) composer.consume(StatsLocals.typeScale)).smallStyle;
                        long muted = ((ColorSet) composer.consume(StatsLocals.colors)).muted;
                        CalmTextKt.CalmBodyText(filteredText, ComposeMetrics.O(baseModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), muted, 0L, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 48, 0, 131064);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1786016151);
                        composer.endReplaceGroup();
                    }
                    LaunchCounts launchCounts = this.sessions;
                    // A null sessions value and one with a total of zero or below are treated
                    // alike, and nothing is drawn.
                    if (launchCounts == null || launchCounts.total <= 0) {
                        launchCounts = null;
                    }
                    if (launchCounts == null) {
                        composer.startReplaceGroup(1786102051);
                        composer.endReplaceGroup();
                    } else {
                        int quickCount = launchCounts.quick;
                        composer.startReplaceGroup(1786102052);
                        Object[] objArr = new Object[1];
                        int totalCount = launchCounts.total;
                        objArr[0] = totalCount;
                        String strU = ComposeUtils.pluralRes(R.plurals.stats_sessions, totalCount, objArr, composer);
                        CompositionLocal typeLocal2 = StatsLocals.typeScale;
                        TextStyle smallStyle = ((TypeScale) composer.consume(typeLocal2)).smallStyle;
                        CompositionLocal colorLocal2 = StatsLocals.colors;
                        long muted = ((ColorSet) composer.consume(colorLocal2)).muted;
                        CalmTextKt.CalmBodyText(strU, ComposeMetrics.O(baseModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), muted, 0L, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 48, 0, 131064);
                        // The quick-session line only appears inside a shown sessions block, and
                        // unlike the total line it gets no modifier.
                        if (quickCount > 0) {
                            composer.startReplaceGroup(-689696823);
                            String strU2 = ComposeUtils.pluralRes(R.plurals.stats_quick_sessions, quickCount, new Object[]{quickCount}, composer);
                            TextStyle quickStyle = ((TypeScale) composer.consume(typeLocal2)).smallStyle;
                            CalmTextKt.CalmBodyText(strU2, null, ((ColorSet) composer.consume(colorLocal2)).muted, 0L, 0L, null, 0L, 0, false, 0, 0, quickStyle, composer, 0, 0, 131066);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-689234737);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    }
                    HourlyUsage hourlyUsage = this.timeline;
                    if (hourlyUsage == null) {
                        composer.startReplaceGroup(1787141605);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1787141606);
                        // The accessibility description uses the same duration as the totals line,
                        // formatted the same way.
                        String strD2 = ComposeUtils.D(R.string.stats_timeline_accessibility, new Object[]{UiUtils.formatDurationSpaced(j2, str, str2)}, composer);
                        String strC2 = ComposeUtils.C(R.string.stats_timeline_title, composer);
                        TextStyle labelStyle = StatsLocals.typography(composer).labelStyle;
                        long j6 = StatsLocals.colors(composer).muted;
                        CalmTextKt.CalmBodyText(strC2, ComposeMetrics.O(baseModifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), j6, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 131064);
                        Modifier barModifier = ComposeMetrics.O(Sizing.height(SizeKt.fillMaxWidth(baseModifier, 1.0f), 64.0f), 0.0f, 6.0f, 0.0f, 0.0f, 13);
                        // The semantics lambda is rebuilt only when the description changes or
                        // nothing has been remembered yet, so recompositions with the same text
                        // reuse one ItemFilter.
                        boolean zF = composer.changed(strD2);
                        Object objK = composer.rememberedValue();
                        if (zF || objK == i50.a) {
                            objK = new ItemFilter(strD2, (byte) 1);
                            composer.updateRememberedValue(objK);
                        }
                        ScrollActions.timelineBar(hourlyUsage, SemanticsTools.describe(barModifier, false, (Function1) objK), composer, 8);
                        Modifier axisModifier = ComposeMetrics.O(SizeKt.fillMaxWidth(baseModifier, 1.0f), 0.0f, 2.0f, 0.0f, 0.0f, 13);
                        MeasurePolicy rowPolicy = jt2.a(fy2.a, o4.o, composer, 0);
                        int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = on0.F(composer, axisModifier);
                        ComposeUiNode.Companion.getClass();
                        // The hour-label row is emitted as a layout node by hand. A node is
                        // created on first composition and reused afterwards, and its measure
                        // policy, composition locals, key hash and modifier are passed in before
                        // the labels are added.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(mp1.W);
                        } else {
                            composer.useNode();
                        }
                        n13.y(o4.z, composer, rowPolicy);
                        n13.y(o4.y, composer, locals);
                        Integer numValueOf = iHashCode;
                        n13.y(o4.A, composer, numValueOf);
                        n13.x(composer);
                        n13.y(o4.x, composer, materialized);
                        // hour labels under the timeline bar
                        TextStyle style0 = StatsLocals.typography(composer).labelStyle;
                        // Five labels mark hours 0, 6, 12, 18 and 24. The middle three carry
                        // RowScopes.weighted() modifiers and AlignCode(3), while the two end
                        // labels have neither.
                        CalmTextKt.CalmBodyText("0", null, StatsLocals.colors(composer).muted, 0L, 0L, null, 0L, 0, false, 0, 0, style0, composer, 6, 0, 131066);
                        Modifier weight6 = RowScopes.weighted();
                        TextStyle style6 = StatsLocals.typography(composer).labelStyle;
                        CalmTextKt.CalmBodyText("6", weight6, StatsLocals.colors(composer).muted, 0L, 0L, new AlignCode(3), 0L, 0, false, 0, 0, style6, composer, 6, 0, 130040);
                        Modifier weight12 = RowScopes.weighted();
                        TextStyle style12 = StatsLocals.typography(composer).labelStyle;
                        CalmTextKt.CalmBodyText("12", weight12, StatsLocals.colors(composer).muted, 0L, 0L, new AlignCode(3), 0L, 0, false, 0, 0, style12, composer, 6, 0, 130040);
                        Modifier weight18 = RowScopes.weighted();
                        TextStyle style18 = StatsLocals.typography(composer).labelStyle;
                        CalmTextKt.CalmBodyText("18", weight18, StatsLocals.colors(composer).muted, 0L, 0L, new AlignCode(3), 0L, 0, false, 0, 0, style18, composer, 6, 0, 130040);
                        TextStyle style24 = StatsLocals.typography(composer).labelStyle;
                        CalmTextKt.CalmBodyText("24", null, StatsLocals.colors(composer).muted, 0L, 0L, null, 0L, 0, false, 0, 0, style24, composer, 6, 0, 131066);
                        // endNode closes the row node before the enclosing replace group ends,
                        // mirroring the order of startReplaceGroup and startReusableNode.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                itemScope.getClass();
                // Item content applies the same changed-flag test as kind 0 before it composes or
                // skips.
                if ((iIntValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, iIntValue & 1)) {
                    // A new kind-0 instance with identical fields is created and wrapped as
                    // AnimatedReveal's content, so the card body is drawn by the kind-0 branch
                    // above.
                    UiUtils.AnimatedReveal(null, cm3.O(-412410421, new StatsScreenContent(this.showTotals, this.durationMillis, this.shortUnit, this.longUnit, this.todayUsage, this.weekUsage, this.interruptions, this.sessions, this.timeline, (byte) 0), composer), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
