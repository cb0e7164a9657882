package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.lornetor.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** "Add app" under the exceptions: opens the page's app picker, whose open state is pickerOpen. */
public final class ExceptionAddButton implements Function3 {
    public final MutableState pickerOpen;

    public ExceptionAddButton(MutableState pickerOpen, byte kind) {
        this.pickerOpen = pickerOpen;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        FilterRulesRowsKt.ActionRow(ComposeHelpers.stringResource(R.string.notif_rules_exception_add, composer), this.pickerOpen, composer, 0);
        return Unit.INSTANCE;
    }
}
