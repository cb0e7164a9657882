package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The timer screen's view model callbacks: kind 0 is the effect that reads the accesses when the
 * screen opens; kinds 1 and 2 read them again when a settings screen or the permission request
 * returns.
 */
public final class SetupActions implements Function1 {
    public final AppLimitsViewModel viewModel;
    public final byte kind;

    public SetupActions(AppLimitsViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        viewModel.refresh();
        if (kind == 0) {
            // Nothing to undo when the screen leaves.
            return (DisposableEffectResult) () -> { };
        }
        return Unit.INSTANCE;
    }
}
