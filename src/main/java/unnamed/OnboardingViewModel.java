/*
 * Drives the onboarding wizard. At construction it detects which steps' permissions are granted
 * and restores the current step from the SavedStateHandle key "welcome_step". It combines both
 * with the settings flow into stepState. goBack moves to the previous visible step, persists it,
 * and calls applyStep, which removes a consented step from the stored consent list once its
 * permission is granted. The consent list is kept as step names under "welcome_consented" and read
 * and written only through loadConsentedSteps and saveConsentedSteps.
 */
package unnamed;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.provider.Settings;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.lornetor.app.notifications.NotificationFilterService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class OnboardingViewModel extends ViewModel {
   public final SettingsRepository repository;
   public final ContentCaptureWrapper host;
   public final CoroutineScope scope;
   public final SavedStateHandle preferences;
   /**
    * Detected once in the constructor; this class itself never updates it afterward.
    */
   public final MutableStateFlow detectedStatus;
   public final MutableStateFlow currentStep;
   public final StateFlow stepState;

   public OnboardingViewModel(SettingsRepository repository, ContentCaptureWrapper host, CoroutineScope scope, SavedStateHandle preferences) {
      super();
      this.repository = repository;
      this.host = host;
      this.scope = scope;
      this.preferences = preferences;
      this.detectedStatus = StateFlowKt.MutableStateFlow(this.detectStatus());
      // The saved step is matched by enum name; an absent or unknown name falls back to INTRO.
      String savedStep = (String)this.preferences.get("welcome_step");
      WelcomeStep step;
      if (savedStep != null) {
         Iterator iterator = WelcomeStep.entries.iterator();
         Object match;
         do {
            if (!iterator.hasNext()) {
               match = null;
               break;
            }
            match = iterator.next();
         } while (!Intrinsics.areEqual(((WelcomeStep)match).name(), savedStep));

         step = (WelcomeStep)match;
         if (step == null) {
            step = WelcomeStep.INTRO;
         }
      } else {
         step = WelcomeStep.INTRO;
      }

      this.currentStep = StateFlowKt.MutableStateFlow(step);
      // stepState is started eagerly in the view-model scope, and its initial value is built
      // synchronously from the current settings, status and step, so collectors see a state before
      // the first combined emission.
      this.stepState = FlowKt.stateIn(FlowKt.combine(this.repository.settingsFlow(), this.detectedStatus, this.currentStep, new StateCombineLambda(this, null, (byte)1)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), this.createState((CalmSettings)this.repository.settingsFlow().getValue(), (WelcomeStatus)this.detectedStatus.getValue(), (WelcomeStep)this.currentStep.getValue()));
   }

   /**
    * The current step is first resolved against the visible steps, then moved back one. With
    * visible [A, B, C], current C (index 2) becomes B. At index 0 it stays put. A step not in the
    * list (index -1) becomes the first visible step, or the resolved step itself if the list is
    * empty.
    */
   public final void goBack() {
      Set consentRequired = WelcomeKeys.consentRequiredSteps;
      MutableStateFlow current = this.currentStep;
      WelcomeStep step = WelcomeKeys.resolveStep((WelcomeStep)current.getValue(), this.steps());
      List visible = this.steps();
      int index = visible.indexOf(step);
      WelcomeStep target;
      if (index <= 0) {
         if (index < 0) {
            index = 0;
         }

         target = (WelcomeStep)(index >= 0 && index < visible.size() ? visible.get(index) : step);
      } else {
         index--;
         target = (WelcomeStep)visible.get(index);
      }

      current.setValue(target);
      // The new step is persisted under the same key the constructor restores from.
      this.preferences.set("welcome_step", target.name());
      this.applyStep();
   }

   public final WelcomeUiState createState(CalmSettings settings, WelcomeStatus status, WelcomeStep step) {
      Set consentRequired = WelcomeKeys.consentRequiredSteps;
      // Which steps are visible depends only on whether this app is the default launcher. A step
      // with no entry in grantedSteps counts as not granted.
      List visible = WelcomeKeys.visibleSteps(status.isDefaultLauncher);
      WelcomeStep resolved = WelcomeKeys.resolveStep(step, visible);
      Boolean granted = (Boolean)status.grantedSteps.get(resolved);
      return new WelcomeUiState(settings, visible, resolved, granted != null ? granted.booleanValue() : false);
   }

   public final List steps() {
      Set consentRequired = WelcomeKeys.consentRequiredSteps;
      return WelcomeKeys.visibleSteps(((WelcomeStatus)this.detectedStatus.getValue()).isDefaultLauncher);
   }

   public final void applyStep() {
      Set consentRequired = WelcomeKeys.consentRequiredSteps;
      WelcomeStep step = WelcomeKeys.resolveStep((WelcomeStep)this.currentStep.getValue(), this.steps());
      Boolean grantedValue = (Boolean)((WelcomeStatus)this.detectedStatus.getValue()).grantedSteps.get(step);
      boolean granted = grantedValue != null ? grantedValue.booleanValue() : false;
      Set consented = this.loadConsentedSteps();
      // A consented step whose permission is now granted is dropped from the consent list
      if (granted && WelcomeKeys.consentRequiredSteps.contains(step) && consented.contains(step)) {
         // The stored set is reloaded, this step is removed, and the remaining names are written
         // back before the coroutine starts.
         this.saveConsentedSteps(new LinkedHashSet(SetsKt.minus(this.loadConsentedSteps(), step)));
         CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new AnimationToggleSuspend(step, this, true, null), 3);
      }
   }

   public final Set loadConsentedSteps() {
      // Names are stored as a list. Names with no matching WelcomeStep are dropped, and duplicates
      // collapse in toSet.
      Iterable stored = (List)this.preferences.get("welcome_consented");
      Iterable names = stored == null ? CollectionsKt.emptyList() : stored;
      ArrayList steps = new ArrayList<>();
      for (String name : (Iterable<String>)names) {
         List entries = WelcomeStep.entries;
         Iterator iterator = entries.iterator();
         Object match;
         do {
            if (!iterator.hasNext()) {
               match = null;
               break;
            }
            match = iterator.next();
         } while (!Intrinsics.areEqual(((WelcomeStep)match).name(), name));

         WelcomeStep step = (WelcomeStep)match;
         if (step != null) {
            steps.add(step);
         }
      }

      return CollectionsKt.toSet(steps);
   }

   /**
    * Builds a map from every WelcomeStep, in enum order, to whether its requirement is met. It
    * also records whether the HOME intent resolves to this app's own package.
    */
   public final WelcomeStatus detectStatus() {
      ContentCaptureWrapper host = this.host;
      Context context = (Context)host.host;
      Intent homeIntent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME");
      ResolveInfo info = context.getPackageManager().resolveActivity(homeIntent, 65536);
      ActivityInfo activityInfo;
      String homePackage;
      if (info != null && (activityInfo = info.activityInfo) != null) {
         homePackage = activityInfo.packageName;
      } else {
         homePackage = null;
      }

      boolean isDefaultLauncher = Intrinsics.areEqual(homePackage, context.getPackageName());
      List entries = WelcomeStep.entries;
      // Sizes the map for the entry count at a 0.75 load factor, at least 16. For example, 7
      // entries give 7 / 0.75 + 1 ≈ 10, so the capacity is 16.
      int capacity = (int) (CollectionsKt.collectionSizeOrDefault(entries, 10) / 0.75F + 1.0F);
      LinkedHashMap granted = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
      Iterator iterator = entries.iterator();

      while (iterator.hasNext()) {
         Object item = iterator.next();
         WelcomeStep step = (WelcomeStep)item;
         Context stepContext = (Context)host.host;
         boolean isGranted = true;
         // Steps are checked by ordinal. 0 and 6 are always granted, 1 is the default-launcher
         // check, 2 is notification-listener access, 3 is usage-stats access, 4 is usage stats
         // plus overlay permission, and 5 is delegated to AccessChecks.
         switch (step.ordinal()) {
            case 0:
            case 6:
               break;
            case 1: {
               Intent stepHomeIntent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME");
               ResolveInfo stepInfo = stepContext.getPackageManager().resolveActivity(stepHomeIntent, 65536);
               ActivityInfo stepActivityInfo;
               String stepHomePackage;
               if (stepInfo != null && (stepActivityInfo = stepInfo.activityInfo) != null) {
                  stepHomePackage = stepActivityInfo.packageName;
               } else {
                  stepHomePackage = null;
               }

               isGranted = Intrinsics.areEqual(stepHomePackage, stepContext.getPackageName());
               break;
            }
            case 2: {
               ComponentName listener = new ComponentName(stepContext, NotificationFilterService.class);
               // From API 27, NotificationManager answers directly. Older releases read the
               // enabled-listeners secure setting and only check that it contains this package
               // name as a substring.
               if (Build.VERSION.SDK_INT >= 27) {
                  isGranted = stepContext.getSystemService(NotificationManager.class).isNotificationListenerAccessGranted(listener);
                  break;
               }

               String enabledListeners = Settings.Secure.getString(stepContext.getContentResolver(), "enabled_notification_listeners");
               if (enabledListeners != null) {
                  String packageName = stepContext.getPackageName();
                  if (StringsKt.contains(enabledListeners, packageName, false)) {
                     break;
                  }
               }

               isGranted = false;
               break;
            }
            case 3: {
               AppOpsManager appOps = (AppOpsManager)stepContext.getSystemService("appops");
               // AppOpsManager mode 0 is MODE_ALLOWED; any other mode counts as not granted.
               if (appOps.checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), stepContext.getPackageName()) == 0) {
                  break;
               }

               isGranted = false;
               break;
            }
            case 4: {
               AppOpsManager appOps = (AppOpsManager)stepContext.getSystemService("appops");
               if (appOps.checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), stepContext.getPackageName()) == 0 && Settings.canDrawOverlays(stepContext)) {
                  break;
               }

               isGranted = false;
               break;
            }
            case 5:
               isGranted = AccessChecks.hasPermission(stepContext);
               break;
            default:
               Assertions.noWhenBranchMatched();
               return null;
         }

         granted.put(item, isGranted);
      }

      return new WelcomeStatus(granted, isDefaultLauncher);
   }

   public final void saveConsentedSteps(LinkedHashSet steps) {
      // Steps are stored as their names in iteration order, the same form loadConsentedSteps reads
      // back.
      ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
      Iterator iterator = steps.iterator();
      while (iterator.hasNext()) {
         names.add(((WelcomeStep)iterator.next()).name());
      }

      ArrayList copy = new ArrayList<>(names);
      this.preferences.set("welcome_consented", copy);
   }
}
