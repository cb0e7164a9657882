/*
 * Composes a usage-stats notice sized to the width given by a BoxWithConstraintsScope. A narrow
 * width shows only a text button, and a wider one emits a row holding the hidden-stats label
 * followed by the same button. Both buttons call the one Function0 given at construction; only
 * their content lambdas differ.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.lornetor.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class UsageStatsContent implements Function3 {
    public final byte kind;

    /**
     * Passed as the click action to both text buttons, so the narrow and wide layouts trigger the
     * same action.
     */
    public final Function0 callback;

    public UsageStatsContent(Function0 provider, byte b) {
        this.kind = b;
        this.callback = provider;
    }

    @Override
    public final Object invoke(Object t, Object t2, Object t3) {
        // Each branch casts its arguments to the types it expects, so a caller that passes the
        // wrong kind gets a ClassCastException. Kind 0 composes the content; kind 1 (a clickable
        // Modifier), 2 (a text-and-button row) and the measuring default are in UsageStatsContentRest.
        switch (this.kind) {
            case 0:
                return render((BoxWithConstraintsScope) t, (Composer) t2, ((Integer) t3).intValue());
            default:
                return null;
        }
    }

    private final Unit render(BoxWithConstraintsScope AnimatedVisibility, Composer composer, int i) {
        // When bits 1–2 of i are unset, the scope's change state is recorded: 4 if it changed,
        // else 2. For example, i = 16 with an unchanged scope becomes 18, and 18 & 19 = 18 passes
        // false to shouldExecute; i = 0 becomes 2, and 2 & 19 != 18 passes true.
        if ((i & 6) == 0) {
            i |= !composer.changed(AnimatedVisibility) ? 2 : 4;
        }
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            Function0 provider = this.callback;
            // Below 140 dp only the button is shown; wider layouts add the label in a row.
            if (Dp.a(Dp.maxWidth(AnimatedVisibility), 140.0f) < 0) {
                // Each branch has its own replace-group key, so crossing the 140 dp threshold
                // swaps the group instead of reusing the other layout's slots.
                composer.startReplaceGroup(1056366499);
                ComposeMetrics.textButton(provider, null, false, null, null, null, UsageStatsLambdas.narrowContent, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1056576772);
                Modifier m = a53.c;
                Alignment.Vertical alignment = o4.p;
                MeasurePolicy rowPolicy = jt2.a(fy2.a, alignment, composer, 48);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = on0.F(composer, m);
                // The row node is started and then created or reused before its measure policy,
                // locals, key hash and modifier are set. The label and button are then composed as
                // its children before endNode.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(mp1.W);
                } else {
                    composer.useNode();
                }
                n13.y(o4.z, composer, rowPolicy);
                n13.y(o4.y, composer, locals);
                Integer keyHash = compositeKeyHash;
                n13.y(o4.A, composer, keyHash);
                ComposeUtils.x(composer);
                n13.y(o4.x, composer, materialized);
                String hiddenText = ComposeUtils.C(R.string.usage_stats_hidden, composer);
                TextStyle labelStyle = yn1.i(composer).getBodySmall();
                long textColor = new ColorRoles(yn1.e(composer)).onSurfaceVariant;
                CalmTextKt.CalmBodyText(hiddenText, ComposeNamesKt.fq1(1.0f, true), textColor, 0L, 0L, null, 0L, 2, false, 2, 0, labelStyle, composer, 0, 24960, 110584);
                ComposeMetrics.textButton(provider, null, false, null, null, null, UsageStatsLambdas.wideContent, composer, 805306368, 510);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
