package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import com.lornetor.app.R;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

/**
 * Kind 8 titles the app exceptions; kind 7 names the allow words that are filter words too, which
 * the allow words win over.
 */
public final class ExceptionListContent implements Function3 {
    public final List items;
    public final byte kind;

    public ExceptionListContent(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        if (this.kind == 8) {
            FilterRulesRowsKt.RulesTitle(ComposeHelpers.stringResource(R.string.notif_rules_exceptions, composer), composer, 0);
        } else {
            String words = CollectionsKt.joinToString(this.items, ", ", "", "", -1, "...", null);
            FilterRulesRowsKt.RulesNote(StringResources_androidKt.stringResource(R.string.notif_rules_overlap, new Object[]{words}, composer, 0), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
