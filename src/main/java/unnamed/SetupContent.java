package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import android.content.Context;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The timer screen's body inside its settings scaffold, with what TimerSetupScreen read for it;
 * TimerScreen.SetupBody draws it.
 */
public final class SetupContent implements Function2 {
    public final Checklist checklist;
    public final ActivityResultLauncher settingsLauncher;
    public final Context context;
    public final CalmSettings settings;
    public final AppLimitsViewModel viewModel;
    public final State uiState;
    public final MutableState dialogState;
    public final boolean usageGranted;
    public final boolean overlayGranted;
    public final boolean extraGranted;
    public final ActivityResultLauncher permissionLauncher;
    public final List apps;
    public final Map labels;

    public SetupContent(Checklist checklist, ActivityResultLauncher settingsLauncher, Context context, CalmSettings settings,
            AppLimitsViewModel viewModel, State uiState, MutableState dialogState, boolean usageGranted, boolean overlayGranted,
            boolean extraGranted, ActivityResultLauncher permissionLauncher, List apps, Map labels) {
        this.checklist = checklist;
        this.settingsLauncher = settingsLauncher;
        this.context = context;
        this.settings = settings;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.dialogState = dialogState;
        this.usageGranted = usageGranted;
        this.overlayGranted = overlayGranted;
        this.extraGranted = extraGranted;
        this.permissionLauncher = permissionLauncher;
        this.apps = apps;
        this.labels = labels;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        TimerScreen.SetupBody(this, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
