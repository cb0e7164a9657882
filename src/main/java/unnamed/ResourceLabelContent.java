/*
 * A Compose row-content lambda. On each call it reads the change flags and either renders a single
 * body-text label built from a string resource, or skips to the group end so the earlier label
 * stays on screen.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import com.lornetor.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Shows a label through CalmTextKt.CalmBodyText, formatted with argValue. Variant 0 uses the journal count
 * string and any other variant uses the built-in edit string.
 */
public final class ResourceLabelContent implements Function3 {

    public ResourceLabelContent(byte variant, int argValue) {
        this.variant = variant;
        this.argValue = argValue;
    }

    public final byte variant;

    public final int argValue;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        RowScope scope;
        Composer composer;
        int changedFlags;
        String label;
        if(this.variant != 0) {
            scope = (RowScope)o;
            composer = (Composer)o1;
            changedFlags = (Integer)o2;
            // getClass only null-checks the scope, which is not used otherwise.
            scope.getClass();
            // Passes whether flags masked by 17 differ from 16, along with bit 0. With flags 16 it
            // passes false and 0, so the composer may skip. With flags 17 it passes true and 1.
            if(composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                // argValue is the only format argument given to the string resource.
                label = ComposeUtils.D(R.string.notif_builtin_edit, new Object[]{this.argValue}, composer);
                CalmTextKt.CalmBodyText(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
        } else {
            scope = (RowScope)o;
            composer = (Composer)o1;
            changedFlags = (Integer)o2;
            scope.getClass();
            if(composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                label = ComposeUtils.D(R.string.notif_journal_show_all_count, new Object[]{this.argValue}, composer);
                CalmTextKt.CalmBodyText(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
