/*
 * Restart callback that calls NotificationScreen.NotificationFilterScreen again with the captured
 * arguments and the composer it is given. The Integer argument is unboxed and not otherwise used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLayoutLambda implements Function2 {
    public final Function0 content;
    public final int columns;
    public final boolean fillWidth;
    public final int spacing;
    public final Function3 itemContent;
    /**
     * Changed flags of the original call; every restart derives fresh flags from this same value.
     */
    public final int changed;
    public final byte flags;

    public ContentLayoutLambda(
            Function0 content,
            int columns,
            boolean fillWidth,
            int spacing,
            Function3 itemContent,
            int changed,
            int flags) {
        this.content = content;
        this.columns = columns;
        this.fillWidth = fillWidth;
        this.spacing = spacing;
        this.itemContent = itemContent;
        this.changed = changed;
        // The flags are kept as a byte, so only the low 8 bits survive; for example, 0x1FF is
        // stored as -1 and passed on as -1.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit of changed is set before RecomposeScopeImplKt.updateChangedFlags; flags is passed on unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        NotificationScreen.NotificationFilterScreen(
                this.content,
                this.columns,
                this.fillWidth,
                this.spacing,
                this.itemContent,
                composer,
                changed,
                flags);
        return Unit.INSTANCE;
    }
}
