package unnamed;

import com.lornetor.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Kinds 1, 2 and the measuring default of UsageStatsContent, which nothing in the build creates,
 * moved here verbatim from UsageStatsContent; this class stays out of the build.
 */
public final class UsageStatsContentRest implements Function3 {
    public final byte kind;

    public final Function0 callback;

    public UsageStatsContentRest(Function0 provider, byte b) {
        this.kind = b;
        this.callback = provider;
    }

    @Override
    public final Object invoke(Object t, Object t2, Object t3) {
        EventChannel layoutHolder;
        Function0 measurer = this.callback;
        switch (this.kind) {
            case 1:
                ((Integer) t3).intValue();
                Composer composer = (Composer) t2;
                composer.W(-756081143);
                Provider provider = (Provider) composer.j(ProviderKey.local);
                // When ProviderKey.local yields a provider, no EventChannel is made and clickable
                // receives null. Otherwise a channel is kept across passes.
                if (provider != null) {
                    composer.W(-1604682242);
                    composer.p(false);
                    layoutHolder = null;
                } else {
                    composer.W(-1604549624);
                    Object remembered = composer.K();
                    // A new EventChannel is created and handed to g0 only when K returns
                    // EmptyHolder.empty. On later passes the stored instance is reused, so the
                    // clickable keeps one channel.
                    if (remembered == EmptyHolder.empty) {
                        remembered = new EventChannel();
                        composer.g0(remembered);
                    }
                    layoutHolder = (EventChannel) remembered;
                    composer.p(false);
                }
                Modifier measurer2 = EdgeGeometry.clickable(Sizes.empty, layoutHolder, provider, true, null, measurer);
                composer.p(false);
                return measurer2;
            case 2:
                Composer rowComposer = (Composer) t2;
                int changed = (Integer) t3;
                // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear. On the
                // else path Q runs and no text or button is emitted.
                if (rowComposer.N(changed & 1, (changed & 17) != 16)) {
                    FlagContainer.text(ComposeUtils.stringResource(R.string.usage_stats_hidden, rowComposer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, rowComposer, 0, 0, 262142);
                    Modifier padded = ComposeMetrics.padding(Sizes.empty, 0.0f, 12.0f, 0.0f, 0.0f, 13);
                    ComposableLambda label = ComposeDefaults.buttonLabel;
                    ComposeMetrics.button(measurer, padded, false, null, null, null, null, null, label, rowComposer, 805306416, 508);
                } else {
                    rowComposer.Q();
                }
                return Unit.INSTANCE;
            default:
                MeasureScope measureScope = (MeasureScope) t;
                LayoutHolder searchEdit = (LayoutHolder) t2;
                TextOffset constraints = (TextOffset) t3;
                // The callback must return a Dp here, which is a different contract from the other
                // branches, where it is only passed on or invoked.
                float padding = ((Dp) this.callback.invoke()).e;
                // An unspecified (NaN) padding falls back to a minimum height of 0.
                int paddingPx = Rounding.constrainHeight(!Dp.b(padding, Float.NaN) ? measureScope.Q(padding) : 0, constraints.value);
                // The padding in pixels becomes the minimum height in the copied constraints,
                // while width limits pass through from the incoming constraints.
                LayoutNodeBase searchEditPlaceable = searchEdit.measure(TextOffset.copy(constraints.value, 0, 0, paddingPx, 0, 11));
                int w = searchEditPlaceable.width;
                int h = searchEditPlaceable.height;
                Placer placementBlock = new Placer(searchEditPlaceable, (byte) 4);
                Placement layout = Placement.empty;
                // The reported size is exactly the child's measured size, so this wrapper adds no
                // space of its own.
                return measureScope.h0(w, h, layout, placementBlock);
        }
    }
}
