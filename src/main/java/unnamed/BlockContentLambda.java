/*
 * Composable two-argument lambda that replays ViewModelActions.content with the five values
 * captured at construction, drawing into the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BlockContentLambda extends Lambda implements Function2 {
   public final Object $comment;
   public final Modifier $measurePolicy;
   public final Callback $settings;
   public final String $title;
   public final ComposableLambda $toggle;

   public BlockContentLambda(Object comment, Modifier measurePolicy, Callback settings, String title, ComposableLambda toggle, int changed) {
      super(2);
      this.$comment = comment;
      this.$measurePolicy = measurePolicy;
      this.$settings = settings;
      this.$title = title;
      this.$toggle = toggle;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer) first;
      ((Number) second).intValue();
      // Flags are always derived from the constant 24577, so the incoming change value is unboxed
      // but has no effect on what content receives.
      int flags = ComposeNodes.changedFlags(24577);
      ViewModelActions.content(this.$comment, this.$measurePolicy, this.$settings, this.$title, this.$toggle, composer, flags);
      return Unit.INSTANCE;
   }
}
