@file:JvmName("WelcomeKt")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lornetor.app.R

/**
 * The welcome destination: its view model comes from the activity's Hilt factory, with the back
 * stack entry's extras, so the step survives in the entry's SavedStateHandle.
 */
@Composable
fun WelcomeRoute(onContinue: () -> Unit) {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val activity = LocalContext.current.findActivity()
    val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    val viewModel: OnboardingViewModel = viewModel(owner, factory = activity.defaultViewModelProviderFactory, extras = extras)
    WelcomeContent(onContinue, viewModel)
}

/**
 * One step of the welcome flow: its title and text, whether its access is in place, the switch
 * of its feature where it has one, a button to its settings screen, and Back / Next. The last
 * step's button finishes the flow. Back from a settings screen, the access is probed again.
 */
@Composable
fun WelcomeContent(onContinue: () -> Unit, viewModel: OnboardingViewModel) {
    val state by viewModel.stepState.collectAsState()
    val ui = state as WelcomeUiState
    val index = ui.steps.indexOf(ui.step)
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbar = remember { SnackbarHostState() }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.detectedStatus.value = viewModel.detectStatus()
        viewModel.applyStep()
    }
    Surface(Modifier.fillMaxSize()) {
        Column(
            Modifier.fillMaxSize().safeDrawingPadding().padding(24.dp).testTag("welcome_" + ui.step.name.lowercase()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(
                stringResource(R.string.welcome_step_count, index + 1, ui.steps.size),
                style = MaterialTheme.typography.labelLarge,
            )
            Text(stringResource(stepTitle(ui.step)), style = MaterialTheme.typography.headlineMedium)
            Text(stringResource(stepBody(ui.step)), style = MaterialTheme.typography.bodyLarge)
            // INTRO and FINISH need no access; every other step shows where it stands.
            if (ui.step != WelcomeStep.INTRO && ui.step != WelcomeStep.FINISH) {
                Text(
                    stringResource(if (ui.granted) R.string.setup_granted else R.string.welcome_not_granted),
                    style = MaterialTheme.typography.titleMedium,
                    color = if (ui.granted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
                )
                FilledTonalButton(
                    onClick = {
                        SettingsShortcutAction(ui.step, viewModel, context, launcher, scope, snackbar, context.resources).invoke()
                    },
                    Modifier.testTag("welcome_open_settings"),
                ) { Text(stringResource(R.string.welcome_open_settings)) }
            }
            if (WelcomeKeys.consentRequiredSteps.contains(ui.step)) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.welcome_feature_on), Modifier.weight(1f))
                    Switch(
                        checked = featureOn(ui.step, ui.settings),
                        // ActionFunction's default turns the step's feature on or off in the view model's scope.
                        onCheckedChange = { on -> ActionFunction(viewModel, ui.step, 15.toByte()).invoke(on) },
                        Modifier.testTag("welcome_feature"),
                    )
                }
            }
            Spacer(Modifier.weight(1f))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                if (index > 0) {
                    OutlinedButton(onClick = { viewModel.goBack() }) { Text(stringResource(R.string.welcome_back)) }
                }
                Spacer(Modifier.weight(1f))
                // Next: the following visible step, saved under "welcome_step"; the last one ends the flow.
                Button(onClick = { StateMachineTask(ui.step, viewModel, onContinue, 19.toByte()).invoke() }, Modifier.testTag("welcome_next")) {
                    Text(stringResource(if (ui.step == WelcomeStep.FINISH) R.string.welcome_finish else R.string.welcome_next))
                }
            }
            SnackbarHost(snackbar)
        }
    }
}

/**
 * Hands the intents to launch one by one until one starts; a settings screen the device lacks
 * throws, and the next, more general one is tried. False when none could be opened.
 */
fun launchFirstAvailable(launch: (Any?) -> Unit, intents: List<*>): Boolean {
    for (intent in intents) {
        try {
            launch(intent)
            return true
        } catch (missing: RuntimeException) {
            // ActivityNotFoundException or a refused intent: try the next one.
        }
    }
    return false
}

private fun featureOn(step: WelcomeStep, settings: CalmSettings): Boolean = when (step) {
    WelcomeStep.NOTIFICATION_ACCESS -> settings.filterEnabled
    WelcomeStep.USAGE_ACCESS -> settings.showUsageStats
    else -> false
}

private fun stepTitle(step: WelcomeStep): Int = when (step) {
    WelcomeStep.INTRO -> R.string.welcome_intro_title
    WelcomeStep.DEFAULT_HOME -> R.string.welcome_home_title
    WelcomeStep.NOTIFICATION_ACCESS -> R.string.welcome_notifications_title
    WelcomeStep.USAGE_ACCESS -> R.string.welcome_usage_title
    WelcomeStep.APP_TIMER -> R.string.welcome_timer_title
    WelcomeStep.SHADE_GESTURE -> R.string.welcome_shade_title
    WelcomeStep.FINISH -> R.string.welcome_finish_title
}

private fun stepBody(step: WelcomeStep): Int = when (step) {
    WelcomeStep.INTRO -> R.string.welcome_intro_body
    WelcomeStep.DEFAULT_HOME -> R.string.welcome_home_body
    WelcomeStep.NOTIFICATION_ACCESS -> R.string.welcome_notifications_body
    WelcomeStep.USAGE_ACCESS -> R.string.welcome_usage_body
    WelcomeStep.APP_TIMER -> R.string.welcome_timer_body
    WelcomeStep.SHADE_GESTURE -> R.string.hub_shade_steps
    WelcomeStep.FINISH -> R.string.welcome_finish_body
}

/** The activity behind a composition's context, through any wrappers the theme adds. */
private fun Context.findActivity(): ComponentActivity {
    var context: Context = this
    while (context !is Activity) {
        context = (context as ContextWrapper).baseContext
    }
    return context as ComponentActivity
}
