package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * Snapshot-state helpers for the Java composables.
 */
public abstract class FloatMath {
    // mutableStateOf with the default structural equality policy.
    public static MutableState stateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    // mutableStateOf as Compose builds it on Android: a parcelable snapshot state.
    public static ParcelableMutableState mutableStateOf(Object value) {
        return new ParcelableMutableState(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    // The resources' current configuration as a state that follows recompositions.
    public static State configurationState(Resources resources, Composer composer) {
        Configuration configuration = resources.getConfiguration();
        return SnapshotStateKt.rememberUpdatedState(configuration, composer, 0);
    }
}
