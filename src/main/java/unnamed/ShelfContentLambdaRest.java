package unnamed;

import java.util.List;

/**
 * Mode 1 of ShelfContentLambda, which nothing creates yet: it re-invokes shelfContent with its
 * captures.
 */
public final class ShelfContentLambdaRest implements Function2 {
   public final AppItem $item;
   public final Object $measurePolicy;
   public final Object $modifier;
   public final List $shape;
   public final byte $state;
   public final Content $toggle;
   public final long $uiState;
   public final Object $payload;

   /**
    * The changed parameter is unused and the mode is fixed to 1.
    */
   public ShelfContentLambdaRest(AppItem item, List shape, ThemeColors modifier, long uiState, Transform measurePolicy, Transform toggle, Modifier payload, int changed) {
      this.$state = 1;
      this.$item = item;
      this.$shape = shape;
      this.$modifier = modifier;
      this.$uiState = uiState;
      this.$measurePolicy = measurePolicy;
      this.$toggle = toggle;
      this.$payload = payload;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Unit unit = Unit.INSTANCE;
      Object payload = this.$payload;
      Content toggle = this.$toggle;
      Object measurePolicy = this.$measurePolicy;
      Object modifierValue = this.$modifier;
         // Mode 1 re-invokes shelfContent, with bit 0 set in the flags.
         {
            ThemeColors colors = (ThemeColors) modifierValue;
            Transform primaryTransform = (Transform) measurePolicy;
            Transform secondaryTransform = (Transform) toggle;
            Modifier modifier = (Modifier) payload;
            Composer composer = (Composer) first;
            ((Integer) second).getClass();
            int flags = ComposeNodes.changedFlags(1);
            ShelfContentLambdaContent.shelfContent(this.$item, this.$shape, colors, this.$uiState, primaryTransform, secondaryTransform, modifier, composer, flags);
            return unit;
         }
   }
}
