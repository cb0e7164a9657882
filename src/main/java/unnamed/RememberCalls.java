package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** remember-style library calls in their compiled form, for Java callers. */
public final class RememberCalls {
    private RememberCalls() {
    }

    // The view model of type cls in owner's store, made by factory on first use; no key (bit 4).
    public static Object viewModel(KClass cls, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(cls, owner, null, factory, extras, composer, 0, 4);
    }

    // A value that survives recreation; the default saver and key (bits 2 and 4).
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, null, null, (Function0<Object>) init, composer, changed, 6);
    }
}
