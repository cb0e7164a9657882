/*
 * Builds the app-timer setup screen and its helpers. TimerSetupScreen gets an AppLimitsViewModel
 * from the current ViewModelStoreOwner, collects its state, lists the permissions still missing,
 * registers two activity-result launchers and passes all of it to SetupContent inside a settings
 * item; PermissionRow draws one permission line with a status dot and either a granted label or a
 * grant button. openPermissionSettings and permissionLabel both branch on the PermissionType
 * ordinal, treating 0 as usage access and 1 as the overlay permission; any other ordinal reaches
 * Assertions.unreachable.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.lornetor.app.R;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TimerSettingsKt {
    public static final List TIMER_PRESETS_DAYS = CollectionsKt.listOf(new Integer[]{0, 1, 2, 5, 10, 15, 20, 30});
    public static final List TIMER_PRESETS_SECONDS = CollectionsKt.listOf(new Integer[]{0, 10, 20, 30, 40, 60, 90, 120, 180});

    /**
     * The flags in i pack change bits per parameter: label at 2 and 4, granted at 16 and 32,
     * onGrant at 128 and 256, where 4, 32 and 256 mean changed.
     */
    public static final void PermissionRow(String label, boolean granted, Function0 onGrant, Composer composer, int i) {
        composer.startRestartGroup(871024847);
        int i1 = i | (composer.changed(label) ? 4 : 2);
        // granted is compared only when the caller left its bits under 0x30 empty, otherwise the
        // caller's verdict stands; onGrant is always compared by instance.
        int i2 = ((i & 0x30) == 0 ? i1 | (composer.changed(granted) ? 32 : 16) : i1) | (composer.changedInstance(onGrant) ? 256 : 128);
        // The first argument is false only when the masked bits equal 146, that is 2 + 16 + 128
        // with bit 0 clear: all three parameters reported unchanged.
        if (composer.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            Modifier modifier = Modifier.Companion;
            Modifier rowModifier = ComposeMetrics.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13);
            Alignment.Vertical align = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), align, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // First composition creates the row node; recomposition reuses it and re-applies
            // policy, locals, key hash and modifier.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUtils.y(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposeUtils.y(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHash = hashCode;
            ComposeUtils.y(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            ComposeUtils.x(composer);
            ComposeUtils.y(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            long color;
            // Dot colour follows granted, primary or outline, each read under its own
            // replace-group key so the composer can tell the branches apart.
            if (granted) {
                composer.startReplaceGroup(-1429073574);
                color = new ColorRoles((ColorScheme) composer.consume(ThemeLocals.colorScheme)).primary;
            } else {
                composer.startReplaceGroup(-1429072317);
                color = new ColorRoles((ColorScheme) composer.consume(ThemeLocals.colorScheme)).outline;
            }
            composer.endReplaceGroup();
            TimerScreen.statusDot(10.0F, 384, 2, color, composer, null);
            TimerScreen.spacer(composer, SizeModifiers.width(modifier, 12.0F));
            // Weight 1 with fill gives the label all width left after the dot and spacer, pushing
            // the status to the end of the row; i2 & 0xe passes the label's change bits on.
            CalmTextKt.CalmBodyText(label, new LayoutWeightElement(1.0F, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, i2 & 0xe, 0, 262140);
            // Granted shows the setup_granted text in the primary colour; otherwise a text button
            // runs onGrant.
            if (granted) {
                composer.startReplaceGroup(-1351398892);
                CalmTextKt.CalmBodyText(ComposeUtils.C(R.string.setup_granted, composer), null, new ColorRoles((ColorScheme) composer.consume(ThemeLocals.colorScheme)).primary, 0L, 0L, null, 0L, 0, false, 0, 0, yn1.i(composer).getLabelMedium(),
                        composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1351179381);
                // i2 >> 6 & 0xe moves onGrant's change bits from the third slot down to the first,
                // the slot of textButton's click lambda.
                ComposeMetrics.textButton(onGrant, null, false, null, null, null, SetupComposables.grantLabel, composer, i2 >> 6 & 0xe | 0x30000000, 510);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // If this row is recomposed alone, DispatchLambda is given the same arguments and the
        // caller's original flags i.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DispatchLambda(label, granted, onGrant, i));
        }
    }

    public static final void TimerSetupScreen(Function0 action, Composer composer, int i) {
        // Calling getClass fails fast with a NullPointerException when action is null.
        action.getClass();
        composer.startRestartGroup(-1226458697);
        int i2 = (composer.changedInstance(action) ? 4 : 2) | i;
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Context context = (Context) composer.consume(AndroidLocals.LocalContext);
            ViewModelStoreOwner owner = ViewModelOwnerLocal.current(composer);
            if (owner == null) {
                Assertions.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // The view model comes from the owner's store through the factory from
            // createHiltViewModel and the owner's default extras.
            ViewModelProvider.Factory factory = ComposeUtils2.createHiltViewModel(UiUtils.getViewModelStore(owner), composer);
            CreationExtras extras = UiUtils.getDefaultExtras(owner);
            AppLimitsViewModel viewModel = (AppLimitsViewModel) RememberCalls.viewModel(Reflect.kotlinClass(AppLimitsViewModel.class), owner, factory, extras, composer);
            // Every field below is read from this collected state, so a new SetupState recomposes
            // the screen.
            State uiState = StateUtils.collect(viewModel.state, composer, 0);
            CalmSettings settings = ((SetupState) uiState.getValue()).settings;
            List apps = ((SetupState) uiState.getValue()).apps;
            Map labels = ((SetupState) uiState.getValue()).labels;
            Object[] keys = new Object[0];
            Object remembered = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // The SetupLambda initializer is made once and remembered; with an empty key array,
            // rememberSaveable never resets dialogState on key changes and restores it from saved
            // state.
            if (remembered == emptyMarker) {
                remembered = new SetupLambda((byte) 11);
                composer.updateRememberedValue(remembered);
            }
            MutableState dialogState = (MutableState) RememberCalls.rememberSaveable(keys, (Function0) remembered, composer, 48);
            boolean zChanged = composer.changedInstance(viewModel);
            Object objRememberedValue = composer.rememberedValue();
            // Each ActionHandler is rebuilt only when the view model instance changes: variant 0
            // is the effect body, variants 1 and 2 take the two launchers' results.
            if (zChanged || objRememberedValue == emptyMarker) {
                objRememberedValue = new ActionHandler(viewModel, (byte) 0);
                composer.updateRememberedValue(objRememberedValue);
            }
            // Keyed on viewModel, so the effect is disposed and run again only when a different
            // view model arrives.
            EffectsKt.DisposableEffect(viewModel, null, (Function1) objRememberedValue, composer, 8);
            boolean usageGranted = ((SetupState) uiState.getValue()).permissions.usageGranted;
            boolean overlayGranted = ((SetupState) uiState.getValue()).permissions.overlayGranted;
            boolean extraGranted = ((SetupState) uiState.getValue()).permissions.extraGranted;
            SetupState value = (SetupState) uiState.getValue();
            boolean enabled = AppTimerSettingsKt.isAppTimerEnabled(value.settings);
            PermissionStatus permissions = value.permissions;
            boolean usage = permissions.usageGranted;
            boolean overlay = permissions.overlayGranted;
            // Missing permissions are listed usage stats first, then overlay: usage granted and
            // overlay not gives [OVERLAY], both granted gives an empty list; extraGranted is not
            // consulted here.
            List builder = CollectionsKt.createListBuilder();
            if (!usage) {
                builder.add(PermissionType.USAGE_STATS);
            }
            if (!overlay) {
                builder.add(PermissionType.OVERLAY);
            }
            List missing = CollectionsKt.build(builder);
            Checklist checklist = new Checklist(enabled, missing);
            ActivityResultContracts.StartActivityForResult w1 = new ActivityResultContracts.StartActivityForResult();
            boolean zChanged2 = composer.changedInstance(viewModel);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = new ActionHandler(viewModel, (byte) 1);
                composer.updateRememberedValue(objRememberedValue2);
            }
            ManagedActivityResultLauncher iz = ActivityResultRegistryKt.rememberLauncherForActivityResult(w1, (Function1) objRememberedValue2, composer, 0);
            ActivityResultContracts.RequestPermission w3 = new ActivityResultContracts.RequestPermission();
            boolean zChanged3 = composer.changedInstance(viewModel);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue3 == emptyMarker) {
                objRememberedValue3 = new ActionHandler(viewModel, (byte) 2);
                composer.updateRememberedValue(objRememberedValue3);
            }
            ManagedActivityResultLauncher iz2 = ActivityResultRegistryKt.rememberLauncherForActivityResult(w3, (Function1) objRememberedValue3, composer, 0);
            // (i2 << 3) & 112 moves action's change bits from the first slot to the second, its
            // place as ShowSettingsItem's second argument; for i2 = 4 this yields 32.
            UiUtils.ShowSettingsItem(ComposeUtils.C(R.string.timer_title, composer), action, null,
                    ComposeUtils.composableLambda(-1363772286, new SetupContent(checklist, iz, context, settings, viewModel, uiState, dialogState, usageGranted, overlayGranted, extraGranted, iz2, apps, labels), composer), composer,
                    (i2 << 3) & 112 | 0xc00, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // A lone recomposition of this screen calls IdDispatchLambda with the same action and
            // the caller's flags i.
            restartScope.updateScope(new IdDispatchLambda(action, i, (byte) 1));
        }
    }

    /**
     * Opens the settings screen for permission through launcher, trying intents from most to least
     * specific and stopping at the first launch that does not throw; if every launch throws, it
     * returns without opening anything.
     */
    public static final void openPermissionSettings(ActivityResultLauncher launcher, Context context, PermissionType permission) {
        int ordinal = permission.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                // Overlay: first the app's own page through a package: URI built from the
                // context's package name, then the general overlay page, then the main settings
                // screen.
                for (Intent intent : (List<Intent>) CollectionsKt.listOf(new Intent[]{new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        Uri.parse("package:" + context.getPackageName())),
                        new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION"),
                        new Intent("android.settings.SETTINGS")})) {
                    try {
                        launcher.launch(intent);
                        return;
                    } catch (Exception e) {
                        // Try the next, more general settings screen.
                    }
                }
                return;
            }
            Assertions.unreachable();
            return;
        }
        // Usage access has no per-app intent here: the usage access list first, then the main
        // settings screen.
        for (Intent intent : (List<Intent>) CollectionsKt.listOf(new Intent[]{new Intent("android.settings.USAGE_ACCESS_SETTINGS"),
                new Intent("android.settings.SETTINGS")})) {
            try {
                launcher.launch(intent);
                break;
            } catch (Exception e) {
                // Try the next, more general settings screen.
            }
        }
    }

    /**
     * Returns the label resource for permission, setup_usage_access or timer_access_overlay; the 0
     * after Assertions.unreachable is only the fall-through value.
     */
    public static final int permissionLabel(PermissionType permission) {
        int ordinal = permission.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return R.string.timer_access_overlay;
            }
            Assertions.unreachable();
            return 0;
        }
        return R.string.setup_usage_access;
    }
}
