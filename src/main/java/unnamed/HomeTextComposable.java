package unnamed;

import com.lornetor.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Text content lambdas for the home screen, selected by [kind]. */
public final class HomeTextComposable implements Function3 {
    public final byte kind;

    public HomeTextComposable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object conf, Object token, Object arr) {
        byte kind = this.kind;
        int two = 2;
        Unit unit = Unit.INSTANCE;
        boolean no = false;
        switch (kind) {
            case 0: {
                Scope his = (Scope) conf;
                Composer span = (Composer) token;
                int activity = (Integer) arr;
                his.getClass();
                // Bits 6 clear means the caller gave no change state for the scope. It is then
                // derived here as 4 if the scope changed and 2 otherwise.
                if ((activity & 6) == 0) {
                    activity |= span.changedInstance(his) ? 4 : two;
                }
                // The second argument is false only when the flags masked with 0x13 equal 18, for
                // example flags 0x12 or 0x32. When shouldExecute declines, endGroup runs instead
                // of emitting the text.
                if (span.shouldExecute(activity & 1, (activity & 0x13) != 18 ? true : no)) {
                    String it = ComposeUtils.stringResource(R.string.drawer_placed_section, span);
                    ThemeColor valueOf = ((TextStyles) span.consume(TextStylesKey.LOCAL)).primary;
                    long midnight = ((Dimens) span.consume(DimensKey.LOCAL)).value;
                    Gradient start = Gradients.start();
                    Wave color = Gradients.center();
                    Gradient cornerRadius = Gradients.end();
                    GradientBrush brush = new GradientBrush(start, color, cornerRadius);
                    Toaster.show(it, ComposeMetrics.padding(brush, 0.0F, 14.0F, 0.0F, 4.0F, 5), midnight, 0L, 0L, null, 0L, 0, false, 0, 0, valueOf, span, 0, 0, 131064);
                } else {
                    span.endGroup();
                }
                return unit;
            }
            case 1: {
                LayoutScope lazy = (LayoutScope) conf;
                Composer span2 = (Composer) token;
                int activity2 = (Integer) arr;
                lazy.getClass();
                // Kinds without a scope-change check use mask 0x11. Here a masked value of 16 is
                // the only one that allows skipping.
                if (span2.shouldExecute(activity2 & 1, (activity2 & 0x11) != 16 ? true : no)) {
                    String it2 = ComposeUtils.stringResource(R.string.home_canvas_empty_hint, span2);
                    ThemeColor valueOf2 = ((TextStyles) span2.consume(TextStylesKey.LOCAL)).hint;
                    long midnight2 = ((Dimens) span2.consume(DimensKey.LOCAL)).value;
                    Toaster.show(it2, ComposeMetrics.centerPadding(Brushes.solid(Colors.BASE, 1.0F), 32.0F, 0.0F, two), midnight2, 0L, 0L, new ValueHolder(3), 0L, 0, false, 0, 0, valueOf2, span2, 48, 0, 130040);
                } else {
                    span2.endGroup();
                }
                return unit;
            }
            case 2: {
                StatsScope settingList = (StatsScope) conf;
                Composer span3 = (Composer) token;
                int activity3 = (Integer) arr;
                settingList.getClass();
                if (span3.shouldExecute(activity3 & 1, (activity3 & 0x11) != 16 ? true : no)) {
                    // Kinds 2 and 3 show the same string and differ only in the trailing style and
                    // flag arguments. Kinds 4 and 5 follow the same pattern with stats_grant.
                    Toaster.show(ComposeUtils.stringResource(R.string.home_usage_show_short, span3), null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, span3, 0, 24576, 245758);
                } else {
                    span3.endGroup();
                }
                return unit;
            }
            case 3: {
                StatsScope tracker = (StatsScope) conf;
                Composer span4 = (Composer) token;
                int activity4 = (Integer) arr;
                tracker.getClass();
                if (span4.shouldExecute(activity4 & 1, (activity4 & 0x11) != 16 ? true : no)) {
                    Toaster.show(ComposeUtils.stringResource(R.string.home_usage_show_short, span4), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, span4, 0, 0, 262142);
                } else {
                    span4.endGroup();
                }
                return unit;
            }
            case 4: {
                StatsScope settingList2 = (StatsScope) conf;
                Composer span5 = (Composer) token;
                int activity5 = (Integer) arr;
                settingList2.getClass();
                if (span5.shouldExecute(activity5 & 1, (activity5 & 0x11) != 16 ? true : no)) {
                    Toaster.show(ComposeUtils.stringResource(R.string.stats_grant, span5), null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, span5, 0, 24576, 245758);
                } else {
                    span5.endGroup();
                }
                return unit;
            }
            case 5: {
                StatsScope tracker2 = (StatsScope) conf;
                Composer span6 = (Composer) token;
                int activity6 = (Integer) arr;
                tracker2.getClass();
                if (span6.shouldExecute(activity6 & 1, (activity6 & 0x11) != 16 ? true : no)) {
                    Toaster.show(ComposeUtils.stringResource(R.string.stats_grant, span6), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, span6, 0, 0, 262142);
                } else {
                    span6.endGroup();
                }
                return unit;
            }
            case 6: {
                StatsScope tracker3 = (StatsScope) conf;
                Composer span7 = (Composer) token;
                int activity7 = (Integer) arr;
                tracker3.getClass();
                // Nothing is drawn here. The composer group is only closed when execution is
                // declined.
                if (!span7.shouldExecute(activity7 & 1, (activity7 & 0x11) != 16 ? true : no)) {
                    span7.endGroup();
                }
                return unit;
            }
            case 7: {
                StatsScope settingList3 = (StatsScope) conf;
                Composer span8 = (Composer) token;
                int activity8 = (Integer) arr;
                settingList3.getClass();
                if (span8.shouldExecute(activity8 & 1, (activity8 & 0x11) != 16 ? true : no)) {
                    Toaster.show(ComposeUtils.stringResource(R.string.notif_grant_access, span8), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, span8, 0, 0, 262142);
                } else {
                    span8.endGroup();
                }
                return unit;
            }
            default: {
                StatsScope tracker4 = (StatsScope) conf;
                Composer span9 = (Composer) token;
                int activity9 = (Integer) arr;
                tracker4.getClass();
                if (!span9.shouldExecute(activity9 & 1, (activity9 & 0x11) != 16 ? true : no)) {
                    span9.endGroup();
                }
                return unit;
            }
        }
    }
}
