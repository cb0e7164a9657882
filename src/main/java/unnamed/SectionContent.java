/*
 * Draws one row of the rules tab per call: the kind fixed at construction picks the composable,
 * and first and second are cast to what that row needs, so each kind must be built with matching
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.lornetor.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Rows of the rules tab, by kind: 7 the words header (first the open state), 8 the switch of the
 * built-in words (settings, actions), 6 the digest (settings).
 */
public final class SectionContent implements Function3 {
    /**
     * Its type depends on kind: a MutableState for 7, a CalmSettings for 8 and for the digest.
     */
    public final Object first;
    public final Object second;
    public final byte kind;

    public SectionContent(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        switch (this.kind) {
            case 7:
                FilterRulesRowsKt.SectionHeader(ComposeHelpers.stringResource(R.string.notif_rules_words, composer), (MutableState) this.first, composer, 0);
                break;
            case 8: {
                CalmSettings settings = (CalmSettings) this.first;
                String title = ComposeHelpers.stringResource(R.string.notif_rules_builtin_words, composer);
                // Shows builtinKeywordsEnabled and routes toggles to the setBuiltinEnabled
                // callback held by second.
                FilterRulesRowsKt.SwitchRow(title, settings.builtinKeywordsEnabled, true, ((ToggleTarget) this.second).setBuiltinEnabled, composer, 0);
                break;
            }
            // Every kind other than 7 and 8 lands here, not only 6, so first must then be a
            // CalmSettings.
            default:
                FilterRulesRowsKt.DigestRow((CalmSettings) this.first, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
