/*
 * Composable lambda that passes one of two string resources to Toaster.show, chosen by isAdded:
 * home_already_added when true, home_menu_to_canvas when false.
 */
package unnamed;

import com.lornetor.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeMenuAction implements Function2 {
   public final boolean isAdded;

   public HomeMenuAction(boolean isAdded) {
      this.isAdded = isAdded;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // When composer.N returns false the group is skipped with skipToGroupEnd and nothing is
      // shown; in either case the lambda returns Unit.
      if (composer.N(changed & 1, (changed & 3) != 2)) {
         int textRes;
         if (this.isAdded) {
            textRes = R.string.home_already_added;
         } else {
            textRes = R.string.home_menu_to_canvas;
         }

         Toaster.show(ComposeUtils.stringResource(textRes, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
