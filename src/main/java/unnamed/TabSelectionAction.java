package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The tab row's selection: the tapped tab's index becomes the selected page, which the pager
 * below the row follows. Kind 3 is the only one used.
 */
public final class TabSelectionAction implements Function1 {
    public final MutableIntState selectedTab;
    public final byte kind;

    public TabSelectionAction(MutableIntState selectedTab, byte kind) {
        this.selectedTab = selectedTab;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        selectedTab.setIntValue((Integer) index);
        return Unit.INSTANCE;
    }
}
