/*
 * Composable box content that fills its box with one badge in the theme's badge colour and a 14
 * rounding, or skips drawing when the change flags allow. Only the padding depends on the captured
 * $isActive and $size.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BadgeIconContent implements Function3 {
   public final boolean $isActive;
   public final float $size;

   public BadgeIconContent(float size, boolean isActive) {
      this.$isActive = isActive;
      this.$size = size;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      BoxScope scope = (BoxScope) first;
      Composer composer = (Composer) second;
      int changed = (Integer) third;
      scope.getClass();
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         Modifier modifier = StringMatcher.fillMaxSize(ModifierFactory.INSTANCE);
         boolean isActive = this.$isActive;
         // The first and third insets stay 20. When active, the second and fourth are 0 and 16
         // plus $size (a size of 8 yields 24). When inactive, they are 64 and 0.
         IconBadge.draw(ComposeMetrics.padding(modifier, 20.0F, isActive ? 0.0F : 64.0F, 20.0F, isActive ? 16.0F + this.$size : 0.0F),
               Shapes.rounded(14.0F), ((ThemeExtras) composer.consume(ThemeExtrasKey.INSTANCE)).badgeColor, 0L,
               2.0F, 0.0F, ComposeMetrics.surfaceContent, composer, 12607488, 104);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
