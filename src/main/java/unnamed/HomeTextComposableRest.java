package unnamed;

import com.lornetor.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 1 of HomeTextComposable (the empty canvas's hint), which nothing in the build creates,
 * moved here verbatim from HomeTextComposable; this class stays out of the build.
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
