package unnamed;

import kotlin.jvm.functions.Function0;

/** Default-value factories of composition locals, chosen by kind. */
public final class CornerValue implements Function0 {
    public final byte kind;

    public CornerValue(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 22: AppTheme's dark-theme local reads false outside any theme.
        return Boolean.FALSE;
    }
}
