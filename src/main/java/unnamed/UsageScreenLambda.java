/*
 * Composes a statistics body inside a ColumnScope: a traffic title, then either Wi-Fi and mobile
 * byte rows formatted with four stored strings, or a muted unavailable message. Constructor values
 * are held in untyped fields and cast back inside invoke, where the composer and changed flags
 * arrive as the second and third arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.lornetor.app.R;

import java.io.Serializable;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Renders one of four bodies chosen by branch: 0 the copy and info column, 1 the drag-move
 * handler, 2 the journal chip rows, and any other value the traffic stats. The six fields are
 * shared by all branches, so each case casts them to different types. Branches 0 to 2 wait in
 * UsageScreenLambdaRest until their screens come in.
 */
public final class UsageScreenLambda implements Function3 {
    public final byte branch;
    public final Object owner;
    public final Serializable label;
    public final Object state;
    public final Object extra;
    public final Object extra2;

    /**
     * The last three parameters land out of order: the third goes to extra, the fourth to extra2
     * and the fifth to state. Because invoke reads label, extra, extra2 and then state,
     * formatFileSize receives them in constructor order.
     */
    public UsageScreenLambda(Object owner, String label, Object mutableState, Object mutableState2, Object mutableState3, byte branch) {
        this.branch = branch;
        this.owner = owner;
        this.label = label;
        this.extra = mutableState;
        this.extra2 = mutableState2;
        this.state = mutableState3;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.branch) {
            default: {
                NetworkTotals traffic = (NetworkTotals) this.owner;
                String formatLabel = (String) this.label;
                String formatLabel2 = (String) this.extra;
                String formatLabel3 = (String) this.extra2;
                String formatLabel4 = (String) this.state;
                ColumnScope layoutScope2 = (ColumnScope) arg1;
                Composer composer3 = (Composer) arg2;
                int changed3 = (Integer) arg3;
                layoutScope2.getClass();
                // The first argument is false only when bit 0x10 is set and bit 0x01 is clear,
                // which lets the composer skip. Changed 16 gives 16 & 0x11 = 16, so false; 17 or 0
                // give true and the body runs.
                if (composer3.shouldExecute((changed3 & 0x11) != 16, changed3 & 1)) {
                    String title = ComposeUtils.C(R.string.stats_traffic, composer3);
                    CompositionLocal typographyKey = StatsLocals.typeScale;
                    CalmTextKt.CalmBodyText(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer3.consume(typographyKey)).titleStyle, composer3, 0, 0, 131070);
                    // A null traffic value picks the message case. Each case has its own replace
                    // group with a distinct key, so switching between them replaces the other
                    // case's slots instead of reusing them.
                    if (traffic != null) {
                        composer3.startReplaceGroup(937380665);
                        // Each row pairs a localized label with the byte count from traffic,
                        // formatted by formatFileSize with the four stored strings.
                        ScrollActions.statRow(ComposeUtils.C(R.string.stats_wifi, composer3), UiUtils.formatFileSize(traffic.wifi, formatLabel, formatLabel2, formatLabel3, formatLabel4), composer3, 0);
                        ScrollActions.statRow(ComposeUtils.C(R.string.stats_mobile, composer3), UiUtils.formatFileSize(traffic.mobile, formatLabel, formatLabel2, formatLabel3, formatLabel4), composer3, 0);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(937714628);
                        String unavailable = ComposeUtils.C(R.string.stats_traffic_unavailable, composer3);
                        TextStyle bodyStyle = ((TypeScale) composer3.consume(typographyKey)).bodyStyle;
                        // The unavailable text uses the body style and the muted color, unlike the
                        // title.
                        long mutedColor = ((ColorSet) composer3.consume(StatsLocals.colors)).mutedColor;
                        CalmTextKt.CalmBodyText(unavailable, ComposeMetrics.O(Modifier.Companion, 0.0f, 4.0f, 0.0f, 0.0f, 13), mutedColor, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                                composer3, 48, 0, 131064);
                        composer3.endReplaceGroup();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            }
        }
    }
}
