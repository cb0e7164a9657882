package unnamed;

import com.lornetor.app.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders the weekly usage card. The mode set by the constructor picks the branch in h. Mode 0
 * draws from an AppItem and a list of kb0 entries. Mode 1 passes the stored flags and actions to
 * fy2.d.
 */
public final class UsageStatsComposable implements Function2 {
    public final byte mode;
    public final boolean usageAvailable;
    public final boolean showChart;
    public final Function0 onOpenSettings;
    public final Object stats;
    public final Object usageList;

    /**
     * Mode 1 instance. Here stats and usageList hold actions, and only the default branch of h
     * reads them.
     */
    public UsageStatsComposable(boolean usageAvailable, boolean showChart, Function0 onOpenSettings, Function0 stats, Function0 usageList, int flagsSeed) {
        this.mode = (byte) 1;
        this.usageAvailable = usageAvailable;
        this.showChart = showChart;
        this.onOpenSettings = onOpenSettings;
        this.stats = stats;
        this.usageList = usageList;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object usageList = this.usageList;
        Object stats = this.stats;
        switch (mode) {
            case 0: {
                // Node appliers: measure policy, composition locals, key hash, modifier
                w30 setModifier = o4.x;
                w30 setKeyHash = o4.A;
                w30 setLocals = o4.y;
                w30 setMeasurePolicy = o4.z;
                // These casts hold only for objects built by the mode 0 constructor.
                AppItem item = (AppItem) stats;
                List entries = (List) usageList;
                c01 composer = (c01) o;
                int changed = (Integer) o1;
                am rowArrangement = fy2.a;
                ip centerVertically = o4.p;
                // The body runs only when N accepts the low bit of changed and whether its two low
                // bits differ from 2. Otherwise Q is the only call.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    boolean usageAvailable = this.usageAvailable;
                    i91 nodeFactory = TextSink.W;
                    if (!usageAvailable) {
                        // Every branch below opens a W group with its own constant and closes it
                        // with p(false), even when nothing else happens in it. This keeps the
                        // calls paired on every path.
                        composer.W(1001181001);
                        ot0 fillMaxSize = a53.c;
                        m02 measurePolicy = pq.c(o4.j, false);
                        int keyHash = Long.hashCode(composer.T);
                        bj2 locals = composer.l();
                        r22 modifier = StringMatcher.F(composer, fillMaxSize);
                        composer.Z();
                        // S picks exactly one of k(nodeFactory) or j0(). The four setters then
                        // follow in the same order at every node in this method.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        ComposeUtils.y(setMeasurePolicy, composer, measurePolicy);
                        ComposeUtils.y(setLocals, composer, locals);
                        HashUtils2.p(keyHash, composer, setKeyHash, composer);
                        ComposeUtils.y(setModifier, composer, modifier);
                        String hiddenText = ComposeUtils.C(R.string.usage_stats_hidden, composer);
                        ch3 hiddenStyle = ((om3) composer.j(qm3.a)).l;
                        lg3.b(hiddenText, null, ((o10) composer.j(q10.a)).s, 0L, 0L, new nd3(3), 0L, 0, false, 0, 0,
                                hiddenStyle, composer, 0, 0, 130042);
                        // p(true) closes the box node opened by Z, then p(false) closes the W
                        // group.
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.W(1001590387);
                        composer.p(false);
                        if (!showChart) {
                            composer.W(1001617636);
                            StateUtils.Q(this.onOpenSettings, composer, 0);
                            composer.p(false);
                        } else {
                            composer.W(1001693555);
                            composer.p(false);
                            // When both tests hold, compact wins, because wide requires not
                            // compact. Anything else falls to the third layout.
                            boolean compact = item.e == 1;
                            boolean wide = item.f >= 2 && !compact;
                            String hoursShort = ComposeUtils.C(R.string.hours_short, composer);
                            String minutesShort = ComposeUtils.C(R.string.minutes_short, composer);
                            long average = 0L;
                            long total = 0L;
                            // Adds up every entry's b as a long. An empty list leaves total at 0.
                            for (Object entry : entries) {
                                total = ((kb0) entry).b + total;
                            }
                            ArrayList durations = new ArrayList<>(c10.V(entries, 10));
                            for (Object entry : entries) {
                                durations.add(Long.valueOf(((kb0) entry).b));
                            }
                            // The guard stops an empty list from dividing by zero. Integer
                            // division truncates: if A0 gives 550 for three entries, average is
                            // 183.
                            if (!durations.isEmpty()) {
                                average = b10.A0(durations) / durations.size();
                            }
                            // When K returns the sentinel i50.a, the system zone is read and
                            // passed to g0; otherwise the value from K is used. The locale read
                            // below works the same way. The casts expect a ZoneId first and a
                            // Locale second, so keep the two reads in this order.
                            Object zoneValue = composer.K();
                            v8 empty = i50.a;
                            if (zoneValue == empty) {
                                zoneValue = ZoneId.systemDefault();
                                composer.g0(zoneValue);
                            }
                            ZoneId zone = (ZoneId) zoneValue;
                            Object localeValue = composer.K();
                            if (localeValue == empty) {
                                localeValue = Locale.getDefault();
                                composer.g0(localeValue);
                            }
                            Locale locale = (Locale) localeValue;
                            ot0 fillMaxSize = a53.c;
                            zl columnArrangement = fy2.c;
                            hp startAlignment = o4.r;
                            a20 columnPolicy = y10.a(columnArrangement, startAlignment, composer, 0);
                            int keyHash = Long.hashCode(composer.T);
                            bj2 locals = composer.l();
                            r22 modifier = StringMatcher.F(composer, fillMaxSize);
                            composer.Z();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            ComposeUtils.y(setMeasurePolicy, composer, columnPolicy);
                            ComposeUtils.y(setLocals, composer, locals);
                            HashUtils2.p(keyHash, composer, setKeyHash, composer);
                            ComposeUtils.y(setModifier, composer, modifier);
                            o22 baseModifier = o22.a;
                            // Compact layout: the short label, then a total built by UiUtils.t
                            // with the compact minutes suffix, then the entries chart.
                            if (compact) {
                                composer.W(335062556);
                                String label = ComposeUtils.C(R.string.widget_usage_week_short, composer);
                                xn0 typographyKey = qm3.a;
                                ch3 labelStyle = ((om3) composer.j(typographyKey)).o;
                                xn0 colorsKey = q10.a;
                                lg3.b(label, null, ((o10) composer.j(colorsKey)).s, 0L, 0L, null, 0L, 2, false, 1, 0,
                                        labelStyle, composer, 0, 24960, 110586);
                                String totalText = UiUtils.t(total, hoursShort,
                                        ComposeUtils.C(R.string.minutes_compact, composer));
                                ch3 totalStyle = ((om3) composer.j(typographyKey)).h;
                                lg3.b(totalText, null, ((o10) composer.j(colorsKey)).o, 0L, 0L, null, 0L, 0, false, 1,
                                        0, totalStyle, composer, 0, 24576, 114682);
                                StateUtils.Y(entries,
                                        ComposeMetrics.O(b20.a(a53.c(baseModifier, 1.0F)), 0.0F, 4.0F, 0.0F, 0.0F, 13),
                                        composer, 0);
                                composer.p(false);
                            } else if (wide) {
                                composer.W(335859132);
                                kt2 rowPolicy = jt2.a(rowArrangement, centerVertically, composer, 48);
                                int rowKeyHash = Long.hashCode(composer.T);
                                bj2 rowLocals = composer.l();
                                r22 rowModifier = StringMatcher.F(composer, baseModifier);
                                composer.Z();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.j0();
                                }
                                ComposeUtils.y(setMeasurePolicy, composer, rowPolicy);
                                ComposeUtils.y(setLocals, composer, rowLocals);
                                HashUtils2.p(rowKeyHash, composer, setKeyHash, composer);
                                ComposeUtils.y(setModifier, composer, rowModifier);
                                String label = ComposeUtils.C(R.string.widget_usage_week, composer);
                                xn0 typographyKey = qm3.a;
                                ch3 labelStyle = ((om3) composer.j(typographyKey)).i;
                                xn0 colorsKey = q10.a;
                                long labelColor = ((o10) composer.j(colorsKey)).o;
                                lg3.b(label, lt2.a(), labelColor, 0L, 0L, null, 0L, 2, false, 1, 0, labelStyle,
                                        composer, 0, 24960, 110584);
                                String totalText = UiUtils.s(total, hoursShort, minutesShort);
                                ch3 totalStyle = ((om3) composer.j(typographyKey)).n;
                                lg3.b(totalText, null, ((o10) composer.j(colorsKey)).s, 0L, 0L, null, 0L, 0, false, 0,
                                        0, totalStyle, composer, 0, 0, 131066);
                                // Closes the label row, so the chart is emitted outside it.
                                composer.p(true);
                                StateUtils.Y(entries,
                                        ComposeMetrics.O(b20.a(a53.c(baseModifier, 1.0F)), 0.0F, 6.0F, 0.0F, 0.0F, 13),
                                        composer, 0);
                                r22 daysModifier = ComposeMetrics.O(a53.c(baseModifier, 1.0F), 0.0F, 2.0F, 0.0F, 0.0F,
                                        13);
                                kt2 daysPolicy = jt2.a(rowArrangement, o4.o, composer, 0);
                                int daysKeyHash = Long.hashCode(composer.T);
                                bj2 daysLocals = composer.l();
                                r22 daysNodeModifier = StringMatcher.F(composer, daysModifier);
                                composer.Z();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.j0();
                                }
                                ComposeUtils.y(setMeasurePolicy, composer, daysPolicy);
                                ComposeUtils.y(setLocals, composer, daysLocals);
                                HashUtils2.p(daysKeyHash, composer, setKeyHash, composer);
                                ComposeUtils.y(setModifier, composer, daysNodeModifier);
                                // This W group wraps the loop and is closed by the p(false) after
                                // it. The p(true) that follows closes the weekday row.
                                composer.W(-1419488772);
                                // One short weekday label per entry
                                for (Object entry : entries) {
                                    // The day comes from a, read as epoch milliseconds in the
                                    // stored zone, and is named in the stored locale. For example,
                                    // 0 ms in UTC is a Thursday, giving "Thu" under
                                    // Locale.ENGLISH. Entries are not grouped, so two entries on
                                    // the same day give two labels.
                                    String displayName = Instant.ofEpochMilli(((kb0) entry).a).atZone(zone)
                                            .getDayOfWeek().getDisplayName(TextStyle.SHORT, locale);
                                    ch3 dayStyle = ((om3) composer.j(qm3.a)).o;
                                    long dayColor = ((o10) composer.j(q10.a)).s;
                                    lg3.b(displayName, lt2.a(), dayColor, 0L, 0L, new nd3(3), 0L, 0, false, 1, 0,
                                            dayStyle, composer, 0, 24576, 113656);
                                }
                                composer.p(false);
                                composer.p(true);
                                // The average uses the same hour and minute suffixes as the wide
                                // total.
                                String averageText = ComposeUtils.D(R.string.usage_week_avg,
                                        new Object[]{UiUtils.s(average, hoursShort, minutesShort)}, composer);
                                ch3 averageStyle = ((om3) composer.j(qm3.a)).o;
                                long averageColor = ((o10) composer.j(q10.a)).s;
                                lg3.b(averageText, ComposeMetrics.O(baseModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13),
                                        averageColor, 0L, 0L, null, 0L, 0, false, 0, 0, averageStyle, composer, 48, 0,
                                        131064);
                                composer.p(false);
                            } else {
                                // Default layout: a row holding a summary column, with 14.0F
                                // passed as its third padding value, next to the chart.
                                composer.W(337784325);
                                kt2 rowPolicy = jt2.a(rowArrangement, centerVertically, composer, 48);
                                int rowKeyHash = Long.hashCode(composer.T);
                                bj2 rowLocals = composer.l();
                                r22 rowModifier = StringMatcher.F(composer, fillMaxSize);
                                composer.Z();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.j0();
                                }
                                ComposeUtils.y(setMeasurePolicy, composer, rowPolicy);
                                ComposeUtils.y(setLocals, composer, rowLocals);
                                HashUtils2.p(rowKeyHash, composer, setKeyHash, composer);
                                ComposeUtils.y(setModifier, composer, rowModifier);
                                r22 summaryModifier = ComposeMetrics.O(baseModifier, 0.0F, 0.0F, 14.0F, 0.0F, 11);
                                a20 summaryPolicy = y10.a(columnArrangement, startAlignment, composer, 0);
                                int summaryKeyHash = Long.hashCode(composer.T);
                                bj2 summaryLocals = composer.l();
                                r22 summaryNodeModifier = StringMatcher.F(composer, summaryModifier);
                                composer.Z();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.j0();
                                }
                                ComposeUtils.y(setMeasurePolicy, composer, summaryPolicy);
                                ComposeUtils.y(setLocals, composer, summaryLocals);
                                HashUtils2.p(summaryKeyHash, composer, setKeyHash, composer);
                                ComposeUtils.y(setModifier, composer, summaryNodeModifier);
                                String label = ComposeUtils.C(R.string.widget_usage_week_short, composer);
                                xn0 typographyKey = qm3.a;
                                ch3 labelStyle = ((om3) composer.j(typographyKey)).o;
                                xn0 colorsKey = q10.a;
                                lg3.b(label, null, ((o10) composer.j(colorsKey)).s, 0L, 0L, null, 0L, 0, false, 1, 0,
                                        labelStyle, composer, 0, 24576, 114682);
                                String totalText = UiUtils.t(total, hoursShort,
                                        ComposeUtils.C(R.string.minutes_compact, composer));
                                ch3 totalStyle = ((om3) composer.j(typographyKey)).h;
                                lg3.b(totalText, null, ((o10) composer.j(colorsKey)).o, 0L, 0L, null, 0L, 0, false, 1,
                                        0, totalStyle, composer, 0, 24576, 114682);
                                // Closes the summary column. The chart that follows is still
                                // inside the row.
                                composer.p(true);
                                StateUtils.Y(entries, ComposeMetrics.M(new fq1(1.0F, true).d(a53.b), 0.0F, 10.0F, 1),
                                        composer, 0);
                                // Closes the row. The next p(false) closes this branch's W group.
                                composer.p(true);
                                composer.p(false);
                            }
                            // Closes the outer column opened before the layout choice.
                            composer.p(true);
                        }
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
            // Mode 1: stats and usageList were stored as actions and go to fy2.d with flags from
            // FloatMath.q(24577). None of the drawing above runs.
            default: {
                Function0 secondAction = (Function0) stats;
                Function0 thirdAction = (Function0) usageList;
                c01 composer = (c01) o;
                int flags = FloatMath.q(24577);
                fy2.d(this.usageAvailable, showChart, this.onOpenSettings, secondAction, thirdAction, composer, flags);
                return unit;
            }
        }
    }

    /**
     * Mode 0 instance. usageList must hold kb0 items, because h casts each one to read a and b.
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
