/*
 * Semantics block that sets the stored text as the content description of the receiver it is
 * given. In mode 0 it also sets a role through NodeOps.setRole.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextAction implements Function1 {
    public final byte mode;

    /**
     * Used unchanged as the content description in every mode.
     */
    public final String text;

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 gives the text as the content description and then the role 5 (Image). Any other
        // mode gives only the description, with no role.
        switch (this.mode) {
            case 0:
                SemanticsPropertyReceiver drawScope = (SemanticsPropertyReceiver) obj;
                String value = this.text;
                Unit unit = Unit.INSTANCE;
                SemanticsPropertiesKt.setContentDescription(drawScope, value);
                // The role is applied to the same receiver, after the description has been set.
                NodeOps.setRole(drawScope, 5);
                return unit;
            default:
                SemanticsPropertyReceiver delegate = (SemanticsPropertyReceiver) obj;
                String str = this.text;
                Unit result = Unit.INSTANCE;
                SemanticsPropertiesKt.setContentDescription(delegate, str);
                return result;
        }
    }

    public TextAction(String str, byte b) {
        this.mode = b;
        this.text = str;
    }
}
