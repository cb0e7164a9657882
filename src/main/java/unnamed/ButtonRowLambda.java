/*
 * Composable two-argument lambda that re-renders ButtonRowContent with the values it captured. It
 * passes along the given composer and flags built from $colors.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonRowLambda implements Function2 {
   public final FlingOffsetCalculator $actions;
   public final byte $defaults;
   public final Function0 $buttonModifier;
   public final TypographyConfig $buttonShape;
   public final ComposableLambda $buttonSize;
   public final int $colors;

   public ButtonRowLambda(FlingOffsetCalculator actions, Function0 buttonModifier, TypographyConfig buttonShape, ComposableLambda buttonSize, int colors, int defaults) {
      this.$actions = actions;
      this.$buttonModifier = buttonModifier;
      this.$buttonShape = buttonShape;
      this.$buttonSize = buttonSize;
      this.$colors = colors;
      // Narrowed to a byte, so values outside -128..127 wrap: 300 is stored as 44.
      this.$defaults = (byte) defaults;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer) first;
      ((Integer) second).getClass();
      // The lowest bit is forced on before the flags are derived, whatever $colors holds.
      int flags = ComposeNodes.changedFlags(this.$colors | 1);
      ButtonRowContent.render(this.$actions, this.$buttonModifier, this.$buttonShape, this.$buttonSize, composer, flags, this.$defaults);
      return Unit.INSTANCE;
   }
}
