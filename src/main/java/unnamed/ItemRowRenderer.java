package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Renders one app row: its placement animation, timestamp, hidden, pinned and muted state, and
 * cached tap and mute callbacks.
 */
public final class ItemRowRenderer implements Function4 {
    public final List items;
    public final Map timestamps;
    public final boolean enabled;
    public final Set hiddenKeys;
    public final boolean expanded;
    public final ItemPresenter presenter;
    public final ActionProvider actionProvider;
    public final d52 onTap;
    public final Set pinnedKeys;
    public final Set mutedKeys;
    public final ViewState viewState;

    public ItemRowRenderer(List items, Map timestamps, boolean enabled, Set hiddenKeys, boolean expanded, ItemPresenter presenter, ActionProvider actionProvider, d52 onTap, Set pinnedKeys, Set mutedKeys, ViewState viewState) {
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
        kr1 scope = (kr1) scopeValue;
        int index = ((Number) indexValue).intValue();
        c01 composer = (c01) composerValue;
        int changed = ((Number) changedValue).intValue();
        int dirty;
        // The same dirty-bit scheme as the other row renderers: scope bits 4 or 2, index bits 32
        // or 16, and the row is skipped only when the masked value is 146.
        if ((changed & 6) == 0) {
            dirty = (composer.f(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            AppInfo2 item = (AppInfo2) items.get(index);
            composer.W(1150117946);
            zl3 fadeInSpec = jt.a();
            y73 placementSpec = jt.c();
            zl3 fadeOutSpec = jt.b();
            // getClass() acts as a null check on scope.
            scope.getClass();
            lr1 itemModifier = new lr1(fadeInSpec, placementSpec, fadeOutSpec);
            String key = item.key;
            // This is null when the map has no timestamp for the key, and it is passed on as null.
            Long timestamp = (Long) timestamps.get(key);
            boolean hidden = hiddenKeys.contains(key);
            ActionProvider actionProvider = this.actionProvider;
            // Tap and mute share ActionProvider2 and differ only in their byte tag. Both are
            // rebuilt when the provider or the item changes.
            boolean changedProvider = composer.h(actionProvider) | composer.h(item);
            Object onTapCached = composer.K();
            v8 empty = i50.a;
            if (changedProvider || onTapCached == empty) {
                onTapCached = new ActionProvider2(item, actionProvider, (byte) 0);
                composer.g0(onTapCached);
            }
            Function0 onTapAction = (Function0) onTapCached;
            d52 onTapState = this.onTap;
            boolean changedTap = composer.f(onTapState) | composer.h(item);
            Object onLongCached = composer.K();
            if (changedTap || onLongCached == empty) {
                onLongCached = new ItemStateAction(item, onTapState, (byte) 0);
                composer.g0(onLongCached);
            }
            Function0 onLongAction = (Function0) onLongCached;
            boolean pinned = pinnedKeys.contains(key);
            boolean changedMuted = composer.h(actionProvider) | composer.h(item);
            Object onMuteCached = composer.K();
            if (changedMuted || onMuteCached == empty) {
                onMuteCached = new ActionProvider2(item, actionProvider, (byte) 1);
                composer.g0(onMuteCached);
            }
            Function0 onMuteAction = (Function0) onMuteCached;
            boolean muted = mutedKeys.contains(key);
            ViewState viewState = this.viewState;
            StateUtils.render(itemModifier, item, false, timestamp, enabled, hidden, this.expanded, presenter, onTapAction, onLongAction, pinned, onMuteAction, muted, viewState, composer, 384);
            composer.p(false);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
