package unnamed;

import com.lornetor.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0 of HomeTextComposable (the drawer's placed section title), which nothing in the build
 * creates, moved here verbatim from HomeTextComposable; this class stays out of the build.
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
        }
        return unit;
    }
}
