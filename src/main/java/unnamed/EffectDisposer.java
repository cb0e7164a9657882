package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** What ActionHandler's effect leaves: kind 1, the timer screen's, has nothing to undo when it leaves. */
public final class EffectDisposer implements DisposableEffectResult {
    public final byte kind;

    public EffectDisposer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void dispose() {
    }
}
