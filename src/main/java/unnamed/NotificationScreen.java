/*
 * Builds the notification screen as a restartable composable that works out which of its five
 * parameters changed, fills in the defaulted ones, and then either skips or composes. When it
 * composes, it remembers the following in a fixed slot order: a coroutine scope, a snackbar host,
 * the PolicyViewModel and its collected state, an export launcher and its effect, two bundles of
 * view model callbacks, the saveable selected tab, the effects that move that tab on a tab request
 * or a pending navigation, and a listener-access flag that a lifecycle-driven counter refreshes.
 * All of these go into NotificationTabsContent, which ShowSettingsItem hosts under the screen
 * title with the caller's panel action and actions. At the end, the restart group gets a lambda
 * that calls the screen again with the same arguments, changed bits and default flags.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import com.lornetor.app.R;
import com.lornetor.app.notifications.NotificationFilterService;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.ScrollableDefaults;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidViewsHandler;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import static unnamed.UiUtils.getDefaultExtras;
import static unnamed.UiUtils.getViewModelStore;
import static unnamed.UiUtils.ShowSettingsItem;

/**
 * The notifications screen (the filter's journal, rules and keywords), out of the merged UiUtils
 * holder. It stays out of the build (README) until its view model's callbacks and tab pages compile.
 */
public final class NotificationScreen {
  /**
   * Only the static composable lives here, so no instance is ever made.
   */
  private NotificationScreen() {}

  /**
   * Flag bit 4 defaults shouldOpenWrittenPolicy to true, bit 8 defaults tabRequest to 0, and bit
   * 16 defaults actions to no actions.
   */
  public static final void NotificationFilterScreen(Function0 onOpenPanel, int initialTab,
      boolean shouldOpenWrittenPolicy, int tabRequest, Function3 actions, Composer composer, int changed, int flags) {
    // Opens the restart group that endRestartGroup closes at the end, so that recomposing this
    // screen alone can rerun it through the lambda registered there.
    composer.startRestartGroup(-550242585);
    int dirty;
    // dirty collects three bits per parameter. Slot 0 is 4 when onOpenPanel is a new instance and
    // 2 when it is the same one. If the caller already filled the slot in changed, those bits are
    // kept and the value is not checked again.
    if ((changed & 6) == 0) {
      dirty = (composer.changedInstance(onOpenPanel) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    // initialTab's slot is compared by value: 32 means changed and 16 means same. For example,
    // initialTab going from 0 to 1 sets 32.
    if ((changed & 0x30) == 0) {
      dirty |= composer.changed(initialTab) ? 32 : 16;
    }
    // A defaulted parameter gets both bits of its slot (0x180 here), so it counts as settled and
    // the passed value is never compared.
    int policyDefault = flags & 4;
    if (policyDefault != 0) {
      dirty |= 0x180;
    } else if ((changed & 0x180) == 0) {
      dirty |= composer.changed(shouldOpenWrittenPolicy) ? 256 : 128;
    }
    // tabRequest follows the same rule in the next slot: 0xc00 when defaulted, otherwise 2048 for
    // changed or 1024 for same.
    int requestDefault = flags & 8;
    if (requestDefault != 0) {
      dirty |= 0xc00;
    } else if ((changed & 0xc00) == 0) {
      dirty |= composer.changed(tabRequest) ? 2048 : 1024;
    }
    // actionsValue takes actions on all three branches. Only the change test differs, and it
    // compares by instance in this slot (16384 changed, 8192 same).
    int actionsDefault = flags & 0x10;
    Function3 actionsValue;
    if (actionsDefault != 0) {
      dirty |= 0x6000;
      actionsValue = actions;
    } else if ((changed & 0x6000) == 0) {
      actionsValue = actions;
      dirty |= composer.changedInstance(actions) ? 16384 : 8192;
    } else {
      actionsValue = actions;
    }

    // Declared outside the branches because the restart lambda at the end reads it after either
    // one.
    int restartTabRequest;
    // 0x2493 keeps bit 0 and the lower bit of each of the five slots, and 9362 is those five lower
    // bits alone. The first argument is therefore true as soon as any slot lacks its lower bit or
    // bit 0 is set. For example, an onOpenPanel slot of 4 leaves bit 1 clear, the masked value is
    // no longer 9362, and the screen composes.
    if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
      // Defaults are filled in only on this branch. On a skip, the passed values go to the restart
      // lambda unchanged, and the flags there make the next run fill them in again.
      if (policyDefault != 0) {
        shouldOpenWrittenPolicy = true;
      }
      if (requestDefault != 0) {
        tabRequest = 0;
      }
      actionsValue = actionsDefault != 0 ? ComposeSupport.noActions : actionsValue;
      // Context, resources and density come from composition locals. The configuration is kept as
      // a State because it is one of the export effect's rebuild keys below.
      Context context = (Context) composer.consume(AndroidLocals.context);
      Resources resources = (Resources) composer.consume(AndroidLocals.resources);
      State configuration = FloatMath.configurationState(resources, composer);
      Density density = (Density) composer.consume(UiLocals.density);

      // Each rememberedValue call reads the next slot of this group, so the remembered values
      // below must keep this order from one composition to the next. Reordering them would hand
      // one slot's value to another slot's cast. The scope and host are created once and then
      // kept.
      Object scopeValue = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (scopeValue == empty) {
        scopeValue = ListHelper.coroutineScope(composer);
        composer.updateRememberedValue(scopeValue);
      }
      CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
      Object hostValue = composer.rememberedValue();
      if (hostValue == empty) {
        hostValue = new SnackbarHostState();
        composer.updateRememberedValue(hostValue);
      }
      SnackbarHostState messageHost = (SnackbarHostState) hostValue;

      // Without a ViewModelStoreOwner there is no PolicyViewModel to get, so nothing more of the
      // screen is composed.
      ViewModelStoreOwner owner = ViewModelOwnerLocal.current(composer);
      if (owner == null) {
        Assertions.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        return;
      }
      // The view model is looked up by PolicyViewModel's class in the owner's store, with a
      // factory remembered for that store. As a result, recompositions get the same instance back
      // for as long as the owner lives.
      ViewModelProvider.Factory factory = ComposeSupport.rememberFactory(getViewModelStore(owner), composer);
      CreationExtras extras = getDefaultExtras(owner);
      PolicyViewModel vm = (PolicyViewModel) RememberCalls.viewModel(
          Reflect.kotlinClass(PolicyViewModel.class), owner, factory, extras, composer);
      // uiState is passed down as a State rather than as its value, so reading it is left to the
      // pages that need it.
      State uiState = StateUtils.collect(vm.state, composer, 0);

      // Launcher for exporting the journal as a document
      ActivityResultContracts.CreateDocument contentType = new ActivityResultContracts.CreateDocument("application/x-ndjson");
      // The export handler is rebuilt when the view model, scope or context instance changes.
      boolean handlerChanged = composer.changedInstance(vm) | composer.changedInstance(coroutineScope)
          | composer.changedInstance(context);
      Object handlerValue = composer.rememberedValue();
      if (handlerChanged || handlerValue == empty) {
        handlerValue = new ExportResultHandler(vm, coroutineScope, context, (byte) 11);
        composer.updateRememberedValue(handlerValue);
      }
      // rememberLauncherForActivityResult keeps the latest callback it receives, so a rebuilt
      // handler gets the next export result without a new launcher being made.
      ManagedActivityResultLauncher callback = ActivityResultRegistryKt.rememberLauncherForActivityResult(contentType, (Function1) handlerValue, composer, 0);

      // The export effect is rebuilt when the view model, scope, configuration or launcher
      // changes, and it is launched keyed on vm.
      boolean effectChanged = composer.changedInstance(vm) | composer.changedInstance(coroutineScope)
          | composer.changed(configuration) | composer.changedInstance(callback);
      Object effectValue = composer.rememberedValue();
      CoroutineScope effectScope;
      // effectScope is the remembered scope on both branches, and it is the scope the tabs content
      // gets later.
      if (!effectChanged && effectValue != empty) {
        effectScope = coroutineScope;
      } else {
        effectValue = new ExportEffect(vm, effectScope = coroutineScope, callback, messageHost, configuration, null, (byte) 7);
        composer.updateRememberedValue(effectValue);
      }
      ListHelper.launchedEffect((Function2) effectValue, composer, vm);

      // Each callback is bound to vm and passed in the order of ToggleTarget's constructor, so
      // swapping two of them would wire a rules-tab control to the wrong view model action.
      // Because the bundle is rebuilt only when vm changes, the tab keeps the same callback
      // objects across recompositions.
      boolean togglesChanged = composer.changed(vm);
      Object togglesValue = composer.rememberedValue();
      if (togglesChanged || togglesValue == empty) {
        togglesValue = new ToggleTarget(
            new PolicyCallback(vm, (byte) 2),
            new PolicyInputCallback(vm, (byte) 0),
            new PolicyCallback(vm, (byte) 3),
            new PolicyInputCallback(vm, (byte) 1),
            new UnaryMethodRef(1, vm, PolicyViewModel.class, "addKeyword", "addKeyword(Ljava/lang/String;)Z", 0, (byte) 9),
            new PolicyCallback(vm, (byte) 4),
            new UnaryMethodRef(1, vm, PolicyViewModel.class, "addAllowKeywordFromRules", "addAllowKeywordFromRules(Ljava/lang/String;)Z", 0, (byte) 10),
            new PolicyCallback(vm, (byte) 5),
            new PolicyToggleCallback(vm, (byte) 5),
            new ActionHandler5(2, vm, PolicyViewModel.class, "onPolicyChanged", "onPolicyChanged(Ljava/lang/String;Lcom/lornetor/app/ui/notifications/AppPolicyChange;)V", 0, (byte) 3));
        composer.updateRememberedValue(togglesValue);
      }
      ToggleTarget toggle = (ToggleTarget) togglesValue;

      boolean journalChanged = composer.changed(vm);
      Object journalValue = composer.rememberedValue();
      // The journal tab's bundle is built the same way and is also keyed on vm alone, so the tab's
      // rows see stable action objects.
      if (journalChanged || journalValue == empty) {
        journalValue = new JournalActions(
            new UnaryMethodRef(1, vm, PolicyViewModel.class, "setJournalView", "setJournalView(Lcom/lornetor/app/ui/notifications/JournalView;)V", 0, (byte) 8),
            new PolicyToggleCallback(vm, (byte) 6),
            new PolicyCallback(vm, (byte) 6),
            new PolicyCallback(vm, (byte) 7),
            new PolicyInputCallback(vm, (byte) 2),
            new PolicyCallback(vm, (byte) 8),
            new PolicyCallback(vm, (byte) 9),
            new PolicyInputCallback(vm, (byte) 3),
            new PolicyCallback(vm, (byte) 10),
            new ActionHandler5(2, vm, PolicyViewModel.class, "onPolicyChanged", "onPolicyChanged(Ljava/lang/String;Lcom/lornetor/app/ui/notifications/AppPolicyChange;)V", 0, (byte) 2),
            new PolicyToggleCallback(vm, (byte) 0),
            new PolicyCallback(vm, (byte) 0),
            new PolicyToggleCallback(vm, (byte) 1),
            new NullaryMethodRef(0, vm, PolicyViewModel.class, "dismissNarrowing", "dismissNarrowing()V", 0, (byte) 5),
            new PolicyCallback(vm, (byte) 1),
            new PolicyToggleCallback(vm, (byte) 2),
            new PolicyToggleCallback(vm, (byte) 3),
            new PolicyToggleCallback(vm, (byte) 4));
        composer.updateRememberedValue(journalValue);
      }
      JournalActions journalActions = (JournalActions) journalValue;

      // Selected tab survives configuration changes
      Object[] saveInputs = new Object[0];
      int tabBits = dirty & 0x70;
      // 32 in the initialTab slot means the value changed, and only then is the initializer
      // rebuilt.
      int tabChanged = tabBits == 32 ? 1 : 0;
      Object tabInit = composer.rememberedValue();
      if (tabChanged != 0 || tabInit == empty) {
        tabInit = (Function0) () -> SnapshotIntStateKt.mutableIntStateOf(initialTab);
        composer.updateRememberedValue(tabInit);
      }
      MutableIntState layoutState = (MutableIntState) RememberCalls.rememberSaveable(saveInputs, (Function0) tabInit, composer, 0);

      Integer requestKey = tabRequest;
      // 2048 under the 0x1c00 mask means tabRequest changed. Because the effect is keyed on that
      // value, each new request runs it again.
      boolean syncChanged = (dirty & 0x1c00) == 2048 | composer.changed(layoutState) | tabBits == 32;
      Object syncValue = composer.rememberedValue();
      if (syncChanged || syncValue == empty) {
        // The sync effect holds both the request and initialTab along with the tab state, and is
        // rebuilt when either value or the state object changes.
        syncValue = new TabSyncEffect(tabRequest, initialTab, layoutState, null);
        composer.updateRememberedValue(syncValue);
      }
      ListHelper.launchedEffect((Function2) syncValue, composer, requestKey);

      // Reading the shared NavigationEvents flow is how a route request made while the screen is
      // already open reaches it.
      PendingNavigation pending = (PendingNavigation) StateUtils.collect(NavigationEvents.INSTANCE.pending, composer, 0).getValue();
      // The key is null while nothing is pending, and each new requestId gives a new key.
      Long pendingKey = pending != null ? Long.valueOf(pending.requestId) : null;
      // The effect object is rebuilt for each new pending instance, but it is launched on
      // requestId alone. Two pending values that carry the same id therefore run it once.
      boolean pendingChanged = composer.changedInstance(pending) | composer.changed(layoutState);
      Object pendingValue = composer.rememberedValue();
      if (pendingChanged || pendingValue == empty) {
        pendingValue = new PendingNavigationEffect(pending, layoutState, null, (byte) 6);
        composer.updateRememberedValue(pendingValue);
      }
      ListHelper.launchedEffect((Function2) pendingValue, composer, pendingKey);

      // Counter bumped by the lifecycle observer to re-check listener access
      Object counterValue = composer.rememberedValue();
      // The counter is remembered but not saved, so it starts at 0 in every new composition. The
      // access check below still runs the first time because its own slot is empty.
      if (counterValue == empty) {
        counterValue = SnapshotIntStateKt.mutableIntStateOf(0);
        composer.updateRememberedValue(counterValue);
      }
      MutableIntState refreshCounter = (MutableIntState) counterValue;
      boolean observerChanged = composer.changedInstance(vm);
      Object observerValue = composer.rememberedValue();
      if (observerChanged || observerValue == empty) {
        observerValue = new ActionHandler3(vm, refreshCounter, (byte) 26);
        composer.updateRememberedValue(observerValue);
      }
      Function1 observer = (Function1) observerValue;
      // The Unit key keeps recompositions from re-keying the lifecycle effect. The observer it
      // receives holds the counter, which is the only link from lifecycle events to the access
      // check.
      ComposeCalls.lifecycleEffect(Unit.INSTANCE, null, observer, composer, 6);

      // Access is read again only when the refresh counter changes. Until then, the cached result
      // is used.
      boolean accessChanged = composer.changed(refreshCounter.getIntValue());
      Object accessValue = composer.rememberedValue();
      if (accessChanged || accessValue == empty) {
        // Calling a method on context makes a null context fail here at once with a
        // NullPointerException.
        context.getClass();
        // On API 27 and later this exact component is what gets checked, so another listener of
        // the same package does not count there.
        ComponentName name = new ComponentName(context, NotificationFilterService.class);
        boolean notificationListenerAccessGranted;
        // isNotificationListenerAccessGranted exists from API 27. On older versions the secure
        // setting is searched for this package name, and a missing setting counts as not granted.
        if (Build.VERSION.SDK_INT >= 27) {
          notificationListenerAccessGranted = context.getSystemService(NotificationManager.class)
              .isNotificationListenerAccessGranted(name);
        } else {
          String string = Settings.Secure.getString(context.getContentResolver(),
              "enabled_notification_listeners");
          if (string != null) {
            String packageName = context.getPackageName();
            packageName.getClass();
            // On the older path, a match of the package name anywhere in the setting's text
            // counts. This can include a different listener component of this package.
            notificationListenerAccessGranted = TextMatching.contains(string, packageName, false);
          } else {
            notificationListenerAccessGranted = false;
          }
        }
        accessValue = notificationListenerAccessGranted;
        composer.updateRememberedValue(accessValue);
      }
      boolean accessGranted = (Boolean) accessValue;

      // The changed mask maps this screen's bits onto ShowSettingsItem's slots. onOpenPanel's bits
      // move from slot 0 to slot 1 (<< 3), and actions move from 0x6000 to 0x180 (>> 6). 0xc00
      // fills the content slot, so that slot is not compared.
      ShowSettingsItem(ComposeHelpers.stringResource(R.string.notif_title, composer), onOpenPanel, actionsValue,
          ListHelper.rememberLambda(-1708701326,
              new NotificationTabsContent(shouldOpenWrittenPolicy, density, onOpenPanel, messageHost, accessGranted,
                  layoutState, context, effectScope, resources, toggle, restartTabRequest = tabRequest,
                  journalActions, uiState),
              composer),
          composer,
          dirty << 3 & 0x70 | 0xc00 | dirty >> 6 & 0x380, 0);
    } else {
      // On a skip none of the slots above are read, so their remembered values stay as they were
      // for the next run that composes.
      composer.skipToGroupEnd();
      // restartTabRequest is assigned on both branches, so the restart block always gets the
      // request that was used.
      restartTabRequest = tabRequest;
    }

    // endRestartGroup returns null when nothing in the group can be invalidated. Otherwise, the
    // lambda reruns the screen with the original changed and flags rather than dirty, so each
    // restart works out changes and defaults afresh.
    ScopeUpdateScope endRestart = composer.endRestartGroup();
    if (endRestart != null) {
      endRestart.updateScope(new ContentLayoutLambda(onOpenPanel, initialTab, shouldOpenWrittenPolicy,
          restartTabRequest, actionsValue, changed, flags));
    }
  }
}
