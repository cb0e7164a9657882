package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.lornetor.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The journal's composable lambdas that capture nothing, made once. */
public final class JournalLambdas {
    /** The label of the button that opens the app picker when the selected apps have no entries. */
    public static final Function3 PICK_APPS_LABEL = ComposableLambdaKt.composableLambdaInstance(1502218338, false,
            (Function3<RowScope, Composer, Integer, Unit>) (row, composer, changed) -> {
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    CalmTextKt.CalmBodyText(ComposeUtils.C(R.string.notif_journal_pick_apps, composer), null, 0L, 0L, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });

    private JournalLambdas() {
    }
}
