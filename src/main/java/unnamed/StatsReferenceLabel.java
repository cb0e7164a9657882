/*
 * Composes one body text for a reference time given in minutes, or skips when the change flags
 * allow.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.lornetor.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatsReferenceLabel implements Function2 {
   public final int $refMinutes;

   public StatsReferenceLabel(int refMinutes) {
      this.$refMinutes = refMinutes;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer) first;
      int changed = ((Number) second).intValue();
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         int minutes = this.$refMinutes;
         String text;
         // Zero selects the off string; any other value shows whole hours.
         if (minutes == 0) {
            text = ComposeUtils.groupedString(composer, -1579068419, R.string.stats_reference_off, composer, false);
         } else {
            composer.startReplaceGroup(-1578931027);
            // Hours are minutes / 60 in integer division: 150 gives 2, 59 gives 0, and -30 gives
            // 0.
            text = ComposeUtils.D(R.string.stats_reference_hours, new Object[]{minutes / 60}, composer);
            composer.endReplaceGroup();
         }

         CalmTextKt.CalmBodyText(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
