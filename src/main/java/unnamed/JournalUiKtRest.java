package unnamed;

import com.lornetor.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The parts of JournalUiKt that no caller in this program uses: the retention summary and the
 * privacy row that holds it, the top-apps strip item and the filter-off banner. The journal page
 * that would place them is not part of this program; TopAppItem also needs DockIcons.DockItem.
 */
public abstract class JournalUiKtRest {
   /**
    * Bit 2 of defaults means the caller left modifier out. It is then marked static in dirty
    * (0x30) and replaced by the root modifier inside the body. The modifier is compared only when
    * the caller's changed carries no bits for it.
    */
   public static final void FilterOffBanner(FilterBannerState state, r22 modifier, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(-356606636);
      int dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         if (modifierDefault != 0) {
            modifier = ModifierRoot.INSTANCE;
         }

         // This tag string is the key for finding the banner node by tag; renaming it breaks such
         // lookups.
         UiUtils.AnimatedReveal(Lists.testTag(SizeModifiers.fillMaxWidth(modifier, 1.0F), "journal_filter_off_banner"), Lists.rememberLambda(-231566597, new ContentLambda(state, (byte)4), composer), composer, 48, 0);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart keeps the caller's modifier and defaults, so a left-out modifier is filled
         // in again on every rerun.
         scope.updateBlock = new FilterOffBannerRestart(state, modifier, changed, defaults);
      }

   }
}
