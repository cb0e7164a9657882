package unnamed;

import com.lornetor.app.R;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0 draws the stats column. Any other kind wraps a kind-0 copy of itself in AnimatedReveal.
 */
public final class StatsScreenContent implements Function3 {
    public final byte kind;
    public final boolean showTotals;
    public final long durationMillis;
    public final String shortUnit;
    public final String longUnit;
    public final List todayUsage;
    public final List weekUsage;
    public final int interruptions;
    public final LaunchCounts sessions;
    public final TimelineData timeline;

    public StatsScreenContent(boolean z, long j, String str, String str2, List list, List list2, int i, LaunchCounts launchCounts, TimelineData timelineData, byte b) {
        this.kind = b;
        this.showTotals = z;
        this.durationMillis = j;
        this.shortUnit = str;
        this.longUnit = str2;
        this.todayUsage = list;
        this.weekUsage = list2;
        this.interruptions = i;
        this.sessions = launchCounts;
        this.timeline = timelineData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (b) {
            case 0: {
                ColumnReceiver columnReceiver = (ColumnReceiver) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int iIntValue = (Integer) obj3;
                columnReceiver.getClass();
                // The body runs unless the change flags say nothing changed. In that case skip()
                // keeps the previous output.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    String title = ComposeUtils.stringRes(R.string.stats_screen_time, composer);
                    LocalKey typeLocal = AppIconLRUCache.local;
                    TextBlocks.render(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.current(typeLocal)).titleStyle, composer, 0, 0, 131070);
                    BaseModifier baseModifier = BaseModifier.EMPTY;
                    boolean z2 = this.showTotals;
                    long j2 = this.durationMillis;
                    String str = this.shortUnit;
                    String str2 = this.longUnit;
                    if (z2) {
                        // Every conditional piece opens and closes its own keyed group, even when
                        // it draws nothing. This keeps the group structure the same whether or not
                        // the piece shows, so each key must stay distinct and stable.
                        composer.startGroup(1782942191);
                        String strD = ComposeUtils.formatStringRes(R.string.stats_total, new Object[]{UiUtils.formatDurationSpaced(j2, str, str2)}, composer);
                        TextStyleSpec bodyStyle = ((TypeScale) composer.current(typeLocal)).bodyStyle;
                        LocalKey colorLocal = ColorLocals.local;
                        long muted = ((ColorSet) composer.current(colorLocal)).muted;
                        TextBlocks.render(strD, Spacing.padding(baseModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), muted, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                        // The empty-today message appears only inside the totals section. If
                        // showTotals is false, it never shows.
                        if (this.todayUsage.isEmpty()) {
                            composer.startGroup(1783494239);
                            String strC = ComposeUtils.stringRes(R.string.stats_empty_today, composer);
                            TextStyleSpec smallStyle = ((TypeScale) composer.current(typeLocal)).smallStyle;
                            long mutedEmpty = ((ColorSet) composer.current(colorLocal)).muted;
                            TextBlocks.render(strC, Spacing.padding(baseModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), mutedEmpty, 0L, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 48, 0, 131064);
                            composer.end(false);
                        } else {
                            composer.startGroup(1783850615);
                            composer.end(false);
                        }
                        composer.end(false);
                    } else {
                        composer.startGroup(1783872439);
                        composer.end(false);
                    }
                    List list = this.weekUsage;
                    list.getClass();
                    LongPair comparison;
                    // With fewer than 15 entries there is no comparison. Otherwise the list is
                    // reversed and 14 entries are taken: the first 7 sum into thisWeek and the
                    // next 7 into lastWeek.
                    if (list.size() < 15) {
                        comparison = null;
                    } else {
                        List recent = CollectionUtils.take(14, CollectionUtils.reversed(list));
                        Iterator iterator = CollectionUtils.take(7, recent).iterator();
                        long thisWeek = 0L;
                        while (iterator.hasNext()) {
                            thisWeek += ((UsageEntry) iterator.next()).millis;
                        }
                        Iterator iterator1 = CollectionsKt.drop(recent, 7).iterator();
                        long lastWeek = 0L;
                        while (iterator1.hasNext()) {
                            lastWeek += ((UsageEntry) iterator1.next()).millis;
                        }
                        comparison = new LongPair(thisWeek, lastWeek);
                    }
                    // The comparison is dropped when lastWeek is zero or negative, so no text is
                    // ever built against an empty baseline.
                    if (comparison == null || comparison.second <= 0L) {
                        comparison = null;
                    }
                    if (comparison == null) {
                        composer.startGroup(1783990269);
                        composer.end(false);
                    } else {
                        composer.startGroup(1783990270);
                        long difference = comparison.first - comparison.second;
                        String weekText;
                        // A difference within one minute either way counts as the same. For
                        // example, 3,600,000 against 3,550,000 ms differs by 50,000 and gives
                        // stats_week_same. The "less" text formats the absolute value.
                        if (difference < -60000L) {
                            composer.startGroup(1659627201);
                            weekText = ComposeUtils.formatStringRes(R.string.stats_week_less, new Object[]{UiUtils.formatDurationSpaced(Math.abs(difference), str, str2)}, composer);
                            composer.end(false);
                        } else if (difference > 60000L) {
                            composer.startGroup(1659635292);
                            weekText = ComposeUtils.formatStringRes(R.string.stats_week_more, new Object[]{UiUtils.formatDurationSpaced(difference, str, str2)}, composer);
                            composer.end(false);
                        } else {
                            weekText = HashUtils2.groupedString(composer, 1659642720, R.string.stats_week_same, composer, false);
                        }
                        TextStyleSpec smallStyle = ((TypeScale) composer.current(AppIconLRUCache.local)).smallStyle;
                        long primary = ((ColorSet) composer.current(ColorLocals.local)).primary;
                        TextBlocks.render(weekText, Spacing.padding(baseModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), primary, 0L, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 48, 0, 131064);
                        composer.end(false);
                    }
                    // The chart takes the first 7 entries in the list's own order, not the
                    // reversed order used for the comparison.
                    if (!list.isEmpty()) {
                        composer.startGroup(1785029824);
                        ScrollActions.weekChart(CollectionUtils.take(7, list), str, str2, Spacing.padding(Sizing.fillWidth(baseModifier, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13), composer, 3072);
                        composer.end(false);
                    } else {
                        composer.startGroup(1785420951);
                        composer.end(false);
                    }
                    int i = this.interruptions;
                    // The interruptions line appears only for a positive count. The count serves
                    // both as the plural quantity and as the format argument.
                    if (i > 0) {
                        composer.startGroup(1785509022);
                        String filteredText = ComposeUtils.pluralRes(R.plurals.stats_interruptions_filtered, i, new Object[]{i}, composer);
                        TextStyleSpec smallStyle = ((TypeScale) composer.current(AppIconLRUCache.local)).smallStyle;
                        long muted = ((ColorSet) composer.current(ColorLocals.local)).muted;
                        TextBlocks.render(filteredText, Spacing.padding(baseModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), muted, 0L, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 48, 0, 131064);
                        composer.end(false);
                    } else {
                        composer.startGroup(1786016151);
                        composer.end(false);
                    }
                    LaunchCounts launchCounts = this.sessions;
                    // Sessions with a total of zero or less are treated as absent.
                    if (launchCounts == null || launchCounts.total <= 0) {
                        launchCounts = null;
                    }
                    if (launchCounts == null) {
                        composer.startGroup(1786102051);
                        composer.end(false);
                    } else {
                        int quickCount = launchCounts.quick;
                        composer.startGroup(1786102052);
                        Object[] objArr = new Object[1];
                        int totalCount = launchCounts.total;
                        objArr[0] = totalCount;
                        String strU = ComposeUtils.pluralRes(R.plurals.stats_sessions, totalCount, objArr, composer);
                        LocalKey typeLocal2 = AppIconLRUCache.local;
                        TextStyleSpec smallStyle = ((TypeScale) composer.current(typeLocal2)).smallStyle;
                        LocalKey colorLocal2 = ColorLocals.local;
                        long muted = ((ColorSet) composer.current(colorLocal2)).muted;
                        TextBlocks.render(strU, Spacing.padding(baseModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), muted, 0L, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 48, 0, 131064);
                        // The quick-sessions line sits inside the sessions group, so it can only
                        // appear when the total is positive.
                        if (quickCount > 0) {
                            composer.startGroup(-689696823);
                            String strU2 = ComposeUtils.pluralRes(R.plurals.stats_quick_sessions, quickCount, new Object[]{quickCount}, composer);
                            TextStyleSpec quickStyle = ((TypeScale) composer.current(typeLocal2)).smallStyle;
                            TextBlocks.render(strU2, null, ((ColorSet) composer.current(colorLocal2)).muted, 0L, 0L, null, 0L, 0, false, 0, 0, quickStyle, composer, 0, 0, 131066);
                            composer.end(false);
                        } else {
                            composer.startGroup(-689234737);
                            composer.end(false);
                        }
                        composer.end(false);
                    }
                    TimelineData timelineData = this.timeline;
                    if (timelineData == null) {
                        composer.startGroup(1787141605);
                        composer.end(false);
                    } else {
                        composer.startGroup(1787141606);
                        String strD2 = ComposeUtils.formatStringRes(R.string.stats_timeline_accessibility, new Object[]{UiUtils.formatDurationSpaced(j2, str, str2)}, composer);
                        String strC2 = ComposeUtils.stringRes(R.string.stats_timeline_title, composer);
                        TextStyleSpec labelStyle = LazyFactory.typography(composer).labelStyle;
                        long j6 = LazyFactory.colors(composer).muted;
                        TextBlocks.render(strC2, Spacing.padding(baseModifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), j6, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 131064);
                        UiModifier barModifier = Spacing.padding(Sizing.height(Sizing.fillWidth(baseModifier, 1.0f), 64.0f), 0.0f, 6.0f, 0.0f, 0.0f, 13);
                        // The semantics filter is rebuilt only when the accessibility text changes
                        // or nothing has been remembered yet.
                        boolean zF = composer.changed(strD2);
                        Object objK = composer.rememberedValue();
                        if (zF || objK == Slots.EMPTY) {
                            objK = new ItemFilter(strD2, (byte) 1);
                            composer.updateRememberedValue(objK);
                        }
                        ScrollActions.timelineBar(timelineData, SemanticsTools.describe(barModifier, false, (Function1) objK), composer, 8);
                        UiModifier axisModifier = Spacing.padding(Sizing.fillWidth(baseModifier, 1.0f), 0.0f, 2.0f, 0.0f, 0.0f, 13);
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.DEFAULT, LayoutNodes.verticalAlign, composer, 0);
                        int iHashCode = Long.hashCode(composer.compoundKey);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierTools.materialize(composer, axisModifier);
                        NodeFactory.INSTANCE.getClass();
                        // The row node is emitted by hand: it is created when inserting and reused
                        // otherwise. Its properties must be set before end(true) closes it.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(NodeConstructors.LAYOUT_NODE);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.setProperty(LayoutNodes.setMeasurePolicy, composer, rowPolicy);
                        ComposeUtils.setProperty(LayoutNodes.setLocals, composer, locals);
                        Integer numValueOf = iHashCode;
                        ComposeUtils.setProperty(LayoutNodes.setKeyHash, composer, numValueOf);
                        ComposeUtils.syncNode(composer);
                        ComposeUtils.setProperty(LayoutNodes.setModifier, composer, materialized);
                        // hour labels under the timeline bar
                        TextStyleSpec style0 = LazyFactory.typography(composer).labelStyle;
                        TextBlocks.render("0", null, LazyFactory.colors(composer).muted, 0L, 0L, null, 0L, 0, false, 0, 0, style0, composer, 6, 0, 131066);
                        // Only the three middle labels are weighted, so they share the free width.
                        // The 0 and 24 labels stay at the edges.
                        UiModifier weight6 = RowScopes.weighted();
                        TextStyleSpec style6 = LazyFactory.typography(composer).labelStyle;
                        TextBlocks.render("6", weight6, LazyFactory.colors(composer).muted, 0L, 0L, new AlignCode(3), 0L, 0, false, 0, 0, style6, composer, 6, 0, 130040);
                        UiModifier weight12 = RowScopes.weighted();
                        TextStyleSpec style12 = LazyFactory.typography(composer).labelStyle;
                        TextBlocks.render("12", weight12, LazyFactory.colors(composer).muted, 0L, 0L, new AlignCode(3), 0L, 0, false, 0, 0, style12, composer, 6, 0, 130040);
                        UiModifier weight18 = RowScopes.weighted();
                        TextStyleSpec style18 = LazyFactory.typography(composer).labelStyle;
                        TextBlocks.render("18", weight18, LazyFactory.colors(composer).muted, 0L, 0L, new AlignCode(3), 0L, 0, false, 0, 0, style18, composer, 6, 0, 130040);
                        TextStyleSpec style24 = LazyFactory.typography(composer).labelStyle;
                        TextBlocks.render("24", null, LazyFactory.colors(composer).muted, 0L, 0L, null, 0L, 0, false, 0, 0, style24, composer, 6, 0, 131066);
                        // end(true) closes the row node opened by startNode. end(false) then
                        // closes the timeline group.
                        composer.end(true);
                        composer.end(false);
                    }
                } else {
                    composer.skip();
                }
                return unit;
            }
            default: {
                VisibilityReceiver visibilityReceiver = (VisibilityReceiver) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int iIntValue = (Integer) obj3;
                visibilityReceiver.getClass();
                if ((iIntValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(iIntValue & 1, z)) {
                    // A fresh kind-0 instance with the same fields is wrapped, so both kinds
                    // render the same data.
                    UiUtils.AnimatedReveal(null, ComposableWraps.wrap(-412410421, new StatsScreenContent(this.showTotals, this.durationMillis, this.shortUnit, this.longUnit, this.todayUsage, this.weekUsage, this.interruptions, this.sessions, this.timeline, (byte) 0), composer), composer, 48, 1);
                } else {
                    composer.skip();
                }
                return unit;
            }
        }
    }
}
