package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Key-based transforms. Kind 0 strips the key out of a [CalmSettings] snapshot
 * (focus apps, dock items and folder members, hidden apps, modes, categories,
 * layouts, pending home app); the other kinds apply the key to a [SemanticsPropertyReceiver]:
 * kind 1, the stats timeline's description, is here; the others are in ItemFilterRest.
 */
public final class ItemFilter implements Function1 {
    public final byte kind;
    public final String key;

    public ItemFilter(String key, byte kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object invoke(Object it) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String key = this.key;
        switch (kind) {
            case 1: {
                SemanticsPropertyReceiver entry = (SemanticsPropertyReceiver) it;
                // Unlike kinds 4 and above, kind 1 fails fast on a null DelegateEntry before the
                // key is applied.
                entry.getClass();
                SemanticsPropertiesKt.setContentDescription(entry, key);
                return unit;
            }
        }
        // The other kinds are in ItemFilterRest, out of the build: nothing here creates them.
        throw new IllegalStateException("kind " + kind);
    }
}
