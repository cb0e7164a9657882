package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The Android composition locals that ComposeView provides. */
public final class AndroidLocals {
    public static final ProvidableCompositionLocal CONTEXT = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal localConfiguration = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    // The library names, as ComposeDefaults reads them.
    public static final ProvidableCompositionLocal LocalContext = CONTEXT;
    public static final ProvidableCompositionLocal LocalView = AndroidCompositionLocals_androidKt.getLocalView();
    // The names the notification screen reads.
    public static final ProvidableCompositionLocal context = CONTEXT;
    public static final ProvidableCompositionLocal resources = AndroidCompositionLocals_androidKt.getLocalResources();

    private AndroidLocals() {
    }
}
