package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * The timer screen's remembered-state initialiser (kind 11): whether its list of apps to exclude
 * is open, closed at first.
 */
public final class SetupLambda implements Function0 {
    public final byte kind;

    public SetupLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
