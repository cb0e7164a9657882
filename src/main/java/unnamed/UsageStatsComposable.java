/*
 * Draws a weekly usage summary from a Composer and an Integer change mask. It casts the stored
 * stats to AppItem and the list to DayTotal entries. It then shows a hidden-data message when
 * usage is unavailable, the StateUtils.Q prompt when the chart is off, or a chart layout shaped by
 * the AppItem's width and height. The total and average are recomputed from the entries on every
 * run, while time zone and locale are remembered once. Nodes are opened and closed by hand, so
 * every startReusableNode needs its matching endNode in order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.lornetor.app.R;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders the weekly usage card (mode 0) from an AppItem and a list of DayTotal entries. Mode 1,
 * which nothing builds yet, is in UsageStatsComposableRest.
 */
public final class UsageStatsComposable implements Function2 {
    /**
     * Set to 0 by the only constructor; any other value makes invoke return Unit without drawing.
     */
    public final byte mode;
    public final boolean usageAvailable;
    public final boolean showChart;
    public final Function0 onOpenSettings;
    /**
     * Held as Object and cast to AppItem in mode 0; a different type throws ClassCastException
     * there.
     */
    public final Object stats;
    /**
     * Cast to List; each element is cast to DayTotal when read, so a wrong element type fails at
     * that point.
     */
    public final Object usageList;

    @Override
    public final Object invoke(Object o, Object o1) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object usageList = this.usageList;
        Object stats = this.stats;
        switch (mode) {
            case 0: {
                // Node appliers: measure policy, composition locals, key hash, modifier
                Object setModifier = o4.x;
                Object setKeyHash = o4.A;
                Object setLocals = o4.y;
                Object setMeasurePolicy = o4.z;
                AppItem item = (AppItem) stats;
                List entries = (List) usageList;
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                // fy2.a is shared by the header and day rows; o4.p is shared by the header and
                // fallback rows.
                Arrangement.Horizontal rowArrangement = fy2.a;
                Alignment.Vertical centerVertically = o4.p;
                // Skip test on the low two bits: the body may be skipped only when they read 2
                // (bit 1 set, bit 0 clear). For example, 3 or 0 force a run, and bit 0 is passed
                // on.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean usageAvailable = this.usageAvailable;
                    // One node factory serves every box, column and row opened below.
                    Function0 nodeFactory = mp1.W;
                    if (!usageAvailable) {
                        // Each outcome opens its own replace group key, so moving between them
                        // swaps slots instead of misreading them.
                        composer.startReplaceGroup(1001181001);
                        Modifier fillMaxSize = a53.c;
                        // The hidden-message box uses o4.j alignment and does not propagate
                        // minimum constraints.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(o4.j, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = on0.F(composer, fillMaxSize);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        n13.y(setMeasurePolicy, composer, measurePolicy);
                        n13.y(setLocals, composer, locals);
                        // HashUtils2.p takes the key hash together with setKeyHash, in the place
                        // where the other setters use n13.y.
                        HashUtils2.p(keyHash, composer, setKeyHash, composer);
                        n13.y(setModifier, composer, modifier);
                        // The box holds only the usage_stats_hidden text, styled bodySmall and
                        // coloured onSurfaceVariant, with AlignCode(3).
                        String hiddenText = ComposeUtils.C(R.string.usage_stats_hidden, composer);
                        TextStyle hiddenStyle = ((Typography) composer.consume(qm3.a)).getBodySmall();
                        CalmTextKt.CalmBodyText(hiddenText, null, new ColorRoles((ColorScheme) composer.consume(q10.a)).onSurfaceVariant, 0L, 0L, new AlignCode(3), 0L, 0, false, 0, 0,
                                hiddenStyle, composer, 0, 0, 130042);
                        // Closes the box; the hidden path opens no other node.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // The available path emits an empty group with its own key, so groups stay
                        // in the same order whichever branch ran last.
                        composer.startReplaceGroup(1001590387);
                        composer.endReplaceGroup();
                        if (!showChart) {
                            composer.startReplaceGroup(1001617636);
                            // Without the chart, StateUtils.Q is shown instead and receives
                            // onOpenSettings.
                            StateUtils.Q(this.onOpenSettings, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1001693555);
                            composer.endReplaceGroup();
                            // Layout choice by AppItem size: width 1 is compact whatever the
                            // height; otherwise a height of 2 or more is wide. For example, width
                            // 3 and height 1 falls to the row layout.
                            boolean compact = item.width == 1;
                            boolean wide = item.height >= 2 && !compact;
                            // Unit strings are read once here and shared by every duration format
                            // below.
                            String hoursShort = ComposeUtils.C(R.string.hours_short, composer);
                            String minutesShort = ComposeUtils.C(R.string.minutes_short, composer);
                            long average = 0L;
                            long total = 0L;
                            // Total of all entries' totalMillis; an empty list gives 0.
                            for (Object entry : entries) {
                                total = ((DayTotal) entry).totalMillis + total;
                            }
                            // The average uses integer division and is truncated: 1000, 2000 and
                            // 2500 ms give 5500 / 3 = 1833. With no entries it stays 0 and the
                            // division is skipped.
                            ArrayList durations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                            for (Object entry : entries) {
                                durations.add(Long.valueOf(((DayTotal) entry).totalMillis));
                            }
                            if (!durations.isEmpty()) {
                                average = CollectionsKt.sumOfLong(durations) / durations.size();
                            }
                            // Zone and locale sit in two remembered slots and are read only while
                            // a slot still holds i50.a, so later changes to the system defaults
                            // are not picked up by this composition.
                            Object zoneValue = composer.rememberedValue();
                            Object empty = i50.a;
                            if (zoneValue == empty) {
                                zoneValue = ZoneId.systemDefault();
                                composer.updateRememberedValue(zoneValue);
                            }
                            ZoneId zone = (ZoneId) zoneValue;
                            Object localeValue = composer.rememberedValue();
                            if (localeValue == empty) {
                                localeValue = Locale.getDefault();
                                composer.updateRememberedValue(localeValue);
                            }
                            Locale locale = (Locale) localeValue;
                            Modifier fillMaxSize = a53.c;
                            Arrangement.Vertical columnArrangement = fy2.c;
                            Alignment.Horizontal startAlignment = o4.r;
                            // Outer column wrapping whichever of the three layouts is chosen; the
                            // final endNode of this branch closes it.
                            MeasurePolicy columnPolicy = y10.a(columnArrangement, startAlignment, composer, 0);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier modifier = on0.F(composer, fillMaxSize);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            n13.y(setMeasurePolicy, composer, columnPolicy);
                            n13.y(setLocals, composer, locals);
                            HashUtils2.p(keyHash, composer, setKeyHash, composer);
                            // The same four setters, in the same order, as for the hidden box.
                            n13.y(setModifier, composer, modifier);
                            Modifier baseModifier = Modifier.Companion;
                            if (compact) {
                                composer.startReplaceGroup(335062556);
                                // Compact layout: the short week label, the compact total, then
                                // the StateUtils.Y chart, all stacked in the outer column.
                                String label = ComposeUtils.C(R.string.widget_usage_week_short, composer);
                                CompositionLocal typographyKey = qm3.a;
                                TextStyle labelStyle = ((Typography) composer.consume(typographyKey)).getLabelSmall();
                                CompositionLocal colorsKey = q10.a;
                                CalmTextKt.CalmBodyText(label, null, new ColorRoles((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant, 0L, 0L, null, 0L, 2, false, 1, 0,
                                        labelStyle, composer, 0, 24960, 110586);
                                // formatDurationCompact is given hours_short and minutes_compact,
                                // while the wide layout's formatDurationSpaced uses hours_short
                                // and minutes_short.
                                String totalText = UiUtils.formatDurationCompact(total, hoursShort,
                                        ComposeUtils.C(R.string.minutes_compact, composer));
                                TextStyle totalStyle = ((Typography) composer.consume(typographyKey)).getTitleMedium();
                                CalmTextKt.CalmBodyText(totalText, null, new ColorRoles((ColorScheme) composer.consume(colorsKey)).onBackground, 0L, 0L, null, 0L, 0, false, 1,
                                        0, totalStyle, composer, 0, 24576, 114682);
                                // StateUtils.Y receives the entries and a full-width modifier
                                // passed through b20.a and ComposeMetrics.O; the wide layout uses
                                // 6 instead of 4 as the third argument.
                                StateUtils.Y(entries,
                                        ComposeMetrics.O(b20.a(SizeKt.fillMaxWidth(baseModifier, 1.0F)), 0.0F, 4.0F, 0.0F, 0.0F, 13),
                                        composer, 0);
                                composer.endReplaceGroup();
                            } else if (wide) {
                                // Wide layout: a header row of label and spaced total, then the
                                // chart, a row of weekday names, and the average line.
                                composer.startReplaceGroup(335859132);
                                MeasurePolicy rowPolicy = jt2.a(rowArrangement, centerVertically, composer, 48);
                                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                                // The header row uses the plain Modifier, while the fallback row
                                // uses a53.c.
                                Modifier rowModifier = on0.F(composer, baseModifier);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                n13.y(setMeasurePolicy, composer, rowPolicy);
                                n13.y(setLocals, composer, rowLocals);
                                HashUtils2.p(rowKeyHash, composer, setKeyHash, composer);
                                n13.y(setModifier, composer, rowModifier);
                                String label = ComposeUtils.C(R.string.widget_usage_week, composer);
                                CompositionLocal typographyKey = qm3.a;
                                TextStyle labelStyle = ((Typography) composer.consume(typographyKey)).getTitleSmall();
                                CompositionLocal colorsKey = q10.a;
                                long labelColor = new ColorRoles((ColorScheme) composer.consume(colorsKey)).onBackground;
                                // The label is given RowScopes.weighted(); the total after it gets
                                // no modifier.
                                CalmTextKt.CalmBodyText(label, RowScopes.weighted(), labelColor, 0L, 0L, null, 0L, 2, false, 1, 0, labelStyle,
                                        composer, 0, 24960, 110584);
                                String totalText = UiUtils.formatDurationSpaced(total, hoursShort, minutesShort);
                                TextStyle totalStyle = ((Typography) composer.consume(typographyKey)).getLabelMedium();
                                CalmTextKt.CalmBodyText(totalText, null, new ColorRoles((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0,
                                        0, totalStyle, composer, 0, 0, 131066);
                                // Closes the header row before the chart is drawn under it.
                                composer.endNode();
                                StateUtils.Y(entries,
                                        ComposeMetrics.O(b20.a(SizeKt.fillMaxWidth(baseModifier, 1.0F)), 0.0F, 6.0F, 0.0F, 0.0F, 13),
                                        composer, 0);
                                // The day-row modifier is full width, passed through
                                // ComposeMetrics.O with 2 as third argument, as is the average
                                // line below.
                                Modifier daysModifier = ComposeMetrics.O(SizeKt.fillMaxWidth(baseModifier, 1.0F), 0.0F, 2.0F, 0.0F, 0.0F,
                                        13);
                                // The day row uses o4.o for vertical alignment, unlike the header
                                // row's o4.p.
                                MeasurePolicy daysPolicy = jt2.a(rowArrangement, o4.o, composer, 0);
                                int daysKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap daysLocals = composer.getCurrentCompositionLocalMap();
                                Modifier daysNodeModifier = on0.F(composer, daysModifier);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                n13.y(setMeasurePolicy, composer, daysPolicy);
                                n13.y(setLocals, composer, daysLocals);
                                HashUtils2.p(daysKeyHash, composer, setKeyHash, composer);
                                n13.y(setModifier, composer, daysNodeModifier);
                                // The loop emits one text per entry, so the number of children
                                // varies; the replace group bounds them.
                                composer.startReplaceGroup(-1419488772);
                                // One short weekday label per entry
                                for (Object entry : entries) {
                                    // Each entry's day start is placed in the remembered zone, and
                                    // its weekday is shown in SHORT form for the remembered
                                    // locale. Every label gets RowScopes.weighted() and
                                    // AlignCode(3).
                                    String displayName = Instant.ofEpochMilli(((DayTotal) entry).dayStartMillis).atZone(zone)
                                            .getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, locale);
                                    TextStyle dayStyle = ((Typography) composer.consume(qm3.a)).getLabelSmall();
                                    long dayColor = new ColorRoles((ColorScheme) composer.consume(q10.a)).onSurfaceVariant;
                                    CalmTextKt.CalmBodyText(displayName, RowScopes.weighted(), dayColor, 0L, 0L, new AlignCode(3), 0L, 0, false, 1, 0,
                                            dayStyle, composer, 0, 24576, 113656);
                                }
                                // The group ends before the row closes, so node and group nesting
                                // stay matched.
                                composer.endReplaceGroup();
                                composer.endNode();
                                // The average, formatted with the same hour and minute units as
                                // the total, fills the usage_week_avg placeholder.
                                String averageText = ComposeUtils.D(R.string.usage_week_avg,
                                        new Object[]{UiUtils.formatDurationSpaced(average, hoursShort, minutesShort)}, composer);
                                TextStyle averageStyle = ((Typography) composer.consume(qm3.a)).getLabelSmall();
                                long averageColor = new ColorRoles((ColorScheme) composer.consume(q10.a)).onSurfaceVariant;
                                CalmTextKt.CalmBodyText(averageText, ComposeMetrics.O(baseModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13),
                                        averageColor, 0L, 0L, null, 0L, 0, false, 0, 0, averageStyle, composer, 48, 0,
                                        131064);
                                // Ends the wide group; the outer column is still open at this
                                // point.
                                composer.endReplaceGroup();
                            } else {
                                // Fallback layout: one row holding a summary column (short label
                                // and compact total) with the chart beside it.
                                composer.startReplaceGroup(337784325);
                                MeasurePolicy rowPolicy = jt2.a(rowArrangement, centerVertically, composer, 48);
                                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                                Modifier rowModifier = on0.F(composer, fillMaxSize);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                n13.y(setMeasurePolicy, composer, rowPolicy);
                                n13.y(setLocals, composer, rowLocals);
                                HashUtils2.p(rowKeyHash, composer, setKeyHash, composer);
                                n13.y(setModifier, composer, rowModifier);
                                // The summary column's modifier passes 14 as the fourth argument
                                // of ComposeMetrics.O, with mask 11.
                                Modifier summaryModifier = ComposeMetrics.O(baseModifier, 0.0F, 0.0F, 14.0F, 0.0F, 11);
                                MeasurePolicy summaryPolicy = y10.a(columnArrangement, startAlignment, composer, 0);
                                int summaryKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap summaryLocals = composer.getCurrentCompositionLocalMap();
                                Modifier summaryNodeModifier = on0.F(composer, summaryModifier);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                n13.y(setMeasurePolicy, composer, summaryPolicy);
                                n13.y(setLocals, composer, summaryLocals);
                                HashUtils2.p(summaryKeyHash, composer, setKeyHash, composer);
                                n13.y(setModifier, composer, summaryNodeModifier);
                                String label = ComposeUtils.C(R.string.widget_usage_week_short, composer);
                                CompositionLocal typographyKey = qm3.a;
                                TextStyle labelStyle = ((Typography) composer.consume(typographyKey)).getLabelSmall();
                                CompositionLocal colorsKey = q10.a;
                                CalmTextKt.CalmBodyText(label, null, new ColorRoles((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 1, 0,
                                        labelStyle, composer, 0, 24576, 114682);
                                String totalText = UiUtils.formatDurationCompact(total, hoursShort,
                                        ComposeUtils.C(R.string.minutes_compact, composer));
                                TextStyle totalStyle = ((Typography) composer.consume(typographyKey)).getTitleMedium();
                                CalmTextKt.CalmBodyText(totalText, null, new ColorRoles((ColorScheme) composer.consume(colorsKey)).onBackground, 0L, 0L, null, 0L, 0, false, 1,
                                        0, totalStyle, composer, 0, 24576, 114682);
                                // Closes the summary column; the chart then becomes the row's
                                // second child.
                                composer.endNode();
                                // The chart's modifier starts from ComposeNamesKt.fq1(1.0F, true)
                                // combined with a53.b and passes through ComposeMetrics.M with 10.
                                StateUtils.Y(entries, ComposeMetrics.M(ComposeNamesKt.fq1(1.0F, true).then(a53.b), 0.0F, 10.0F, 1),
                                        composer, 0);
                                // Closes the row; the endNode after the branch closes the outer
                                // column.
                                composer.endNode();
                                composer.endReplaceGroup();
                            }
                            // Closes the outer column, shared by all three layouts.
                            composer.endNode();
                        }
                    }
                } else {
                    // Skipping reuses everything emitted by the previous run, including the
                    // remembered zone and locale.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        // Reached only for a mode other than 0.
        return unit;
    }

    /**
     * The only constructor, fixing mode at 0.
     */
    public UsageStatsComposable(boolean usageAvailable, boolean showChart, Function0 onOpenSettings, AppItem stats, List usageList) {
        this.mode = (byte) 0;
        this.usageAvailable = usageAvailable;
        this.showChart = showChart;
        this.onOpenSettings = onOpenSettings;
        this.stats = stats;
        this.usageList = usageList;
    }
}
