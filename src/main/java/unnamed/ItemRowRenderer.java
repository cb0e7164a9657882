/*
 * Supplies the content of one row in a Compose lazy list of installed apps. For a given index it
 * takes the InstalledApp from items and reads its timestamp from the shared map. It derives
 * hidden, pinned and muted flags by looking the item's key up in the three sets. It remembers
 * three click callbacks and passes everything to StateUtils.render inside a replace group. When
 * the composer reports that neither the scope nor the index changed, the row is skipped and its
 * previous output is kept.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ItemRowRenderer implements Function4 {
    public final List items;
    public final Map timestamps;
    public final boolean enabled;
    public final Set hiddenKeys;
    public final boolean expanded;
    public final DrawerItemSelector presenter;
    public final AppListViewModel actionProvider;
    public final MutableState onTap;
    public final Set pinnedKeys;
    public final Set mutedKeys;
    public final DrawerSorter viewState;

    public ItemRowRenderer(List items, Map timestamps, boolean enabled, Set hiddenKeys, boolean expanded, DrawerItemSelector presenter, AppListViewModel actionProvider, MutableState onTap, Set pinnedKeys, Set mutedKeys, DrawerSorter viewState) {
        this.items = items;
        this.timestamps = timestamps;
        this.enabled = enabled;
        this.hiddenKeys = hiddenKeys;
        this.expanded = expanded;
        this.presenter = presenter;
        this.actionProvider = actionProvider;
        this.onTap = onTap;
        this.pinnedKeys = pinnedKeys;
        this.mutedKeys = mutedKeys;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object scopeValue, Object indexValue, Object composerValue, Object changedValue) {
        LazyItemScope scope = (LazyItemScope) scopeValue;
        int index = ((Number) indexValue).intValue();
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        int dirty;
        // Mask 6 covers the scope's change bits. When the caller left them at zero, the composer
        // is asked directly, and 4 is recorded for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same check for the index in bits 0x30: 32 means changed, 16 means unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The masked bits 0x93 equal 146 (0x92) only when scope is unchanged (2), index is
        // unchanged (16), bit 128 is set and bit 0 is clear. In that case the body may be skipped,
        // and skipToGroupEnd reuses the previous slots.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The index must be within items, and each element must be an InstalledApp, or the
            // cast fails.
            InstalledApp item = (InstalledApp) items.get(index);
            // This call is paired with the endReplaceGroup after render, and both must run on
            // every executed path.
            composer.startReplaceGroup(1150117946);
            FiniteAnimationSpec fadeInSpec = jt.a();
            FiniteAnimationSpec placementSpec = jt.c();
            FiniteAnimationSpec fadeOutSpec = jt.b();
            // The call on scope throws at once if the scope is null. The animation element itself
            // is built from the three specs alone.
            scope.getClass();
            Modifier itemModifier = new LazyLayoutAnimateItemElement(fadeInSpec, placementSpec, fadeOutSpec);
            String key = item.key;
            // The timestamp is null when the map has no entry for this key, and it is passed on as
            // null.
            Long timestamp = (Long) timestamps.get(key);
            boolean hidden = hiddenKeys.contains(key);
            AppListViewModel actionProvider = this.actionProvider;
            boolean changedProvider = composer.changedInstance(actionProvider) | composer.changedInstance(item);
            // Remembered slots are read in call order, so the three rememberedValue calls must
            // keep their order across compositions. The sentinel i50.a marks a slot that has not
            // been filled yet.
            Object onTapCached = composer.rememberedValue();
            Object empty = i50.a;
            if (changedProvider || onTapCached == empty) {
                // This callback is rebuilt only when the view model or the item instance changes.
                // Otherwise the stored lambda is reused, so render sees a stable reference.
                onTapCached = new ActionProvider2(item, actionProvider, (byte) 0);
                composer.updateRememberedValue(onTapCached);
            }
            Function0 onTapAction = (Function0) onTapCached;
            MutableState onTapState = this.onTap;
            boolean changedTap = composer.changed(onTapState) | composer.changedInstance(item);
            Object onLongCached = composer.rememberedValue();
            if (changedTap || onLongCached == empty) {
                // This callback is keyed to the onTap state object and the item, and is rebuilt
                // when either one changes.
                onLongCached = new ItemStateAction(item, onTapState, (byte) 0);
                composer.updateRememberedValue(onLongCached);
            }
            Function0 onLongAction = (Function0) onLongCached;
            boolean pinned = pinnedKeys.contains(key);
            boolean changedMuted = composer.changedInstance(actionProvider) | composer.changedInstance(item);
            Object onMuteCached = composer.rememberedValue();
            if (changedMuted || onMuteCached == empty) {
                // This uses the same class as the first callback, and discriminator 1
                // distinguishes it from the byte-0 instance.
                onMuteCached = new ActionProvider2(item, actionProvider, (byte) 1);
                composer.updateRememberedValue(onMuteCached);
            }
            Function0 onMuteAction = (Function0) onMuteCached;
            boolean muted = mutedKeys.contains(key);
            DrawerSorter viewState = this.viewState;
            StateUtils.render(itemModifier, item, false, timestamp, enabled, hidden, this.expanded, presenter, onTapAction, onLongAction, pinned, onMuteAction, muted, viewState, composer, 384);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
