package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

/** The lifecycle-owner composition local (LocalLifecycleOwner). */
public final class LifecycleLocals {
    public static final ProvidableCompositionLocal OWNER = LocalLifecycleOwnerKt.getLocalLifecycleOwner();
    // The same local under its library name, as ComposeDefaults reads it.
    public static final ProvidableCompositionLocal LocalLifecycleOwner = OWNER;

    private LifecycleLocals() {
    }
}
