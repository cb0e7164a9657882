package unnamed;

import com.lornetor.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kinds 0 and 1 of HomeTextComposable (the drawer's placed section title and the empty canvas's
 * hint), which nothing in the build creates, moved here verbatim from HomeTextComposable; this
 * class stays out of the build.
 */
public final class HomeTextComposableRest implements Function3 {
    public final byte kind;

    public HomeTextComposableRest(byte kind) {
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
        }
        return unit;
    }
}
