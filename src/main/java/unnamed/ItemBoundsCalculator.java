/*
 * One Function2 serving two roles, picked by classId. With 0, it takes a viewport and an item
 * rectangle, finds where the middle of their overlap falls inside the item on each axis, and
 * writes the packed pair into the shared MutableState. With any other value, it composes an icon
 * button whose click action is remembered against that same state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemBoundsCalculator implements Function2 {
   public final byte classId;
   public final MutableState displayedOffset$delegate;

   public ItemBoundsCalculator(MutableState displayedOffset, byte classId) {
      this.classId = classId;
      this.displayedOffset$delegate = displayedOffset;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte classId = this.classId;
      Unit unit = Unit.INSTANCE;
      MutableState state = this.displayedOffset$delegate;
      switch (classId) {
         case 0: {
            TextRange2 viewport = (TextRange2) first;
            TextRange2 item = (TextRange2) second;
            int itemLeft = item.left;
            int itemBottom = item.bottom;
            int itemRight = item.right;
            int itemTop = item.top;
            int viewportRight = viewport.right;
            int viewportTop = viewport.top;
            int viewportBottom = viewport.bottom;
            int viewportLeft = viewport.left;
            // Center of the overlap between item and viewport, as a fraction of the item's size
            float fractionY = 1.0F;
            float fractionX;
            // An item starting at or past the viewport's right edge gives 0 on this axis, and one
            // ending at or before its left edge gives 1. A zero-width item gives 0, so the
            // division below never divides by zero.
            if (itemLeft < viewportRight) {
               if (itemRight <= viewportLeft) {
                  fractionX = 1.0F;
               } else if (item.width() != 0) {
                  int max = Math.max(viewportLeft, itemLeft);
                  // Example: viewport 0..200 and item 100..300 with width 200. The overlap
                  // midpoint is (200 + 100) / 2 = 150; minus 100 is 50, and 50 over 200 gives
                  // 0.25. The midpoint is integer-divided before the float conversion, so odd sums
                  // round toward zero.
                  fractionX = (float) ((Math.min(viewport.right, itemRight) + max) / 2 - itemLeft) / item.width();
               } else {
                  fractionX = 0.0F;
               }
            } else {
               fractionX = 0.0F;
            }

            // The same rules apply on the vertical axis; an item ending above the viewport keeps
            // the initial value of 1.
            if (itemTop < viewportBottom) {
               if (itemBottom > viewportTop) {
                  if (item.height() != 0) {
                     int max = Math.max(viewportTop, itemTop);
                     fractionY = (float) ((Math.min(viewportBottom, itemBottom) + max) / 2 - itemTop) / item.height();
                  } else {
                     fractionY = 0.0F;
                  }
               }
            } else {
               fractionY = 0.0F;
            }

            long packed = ComposeNodes.pack(fractionX, fractionY);
            state.setValue(new PackedOffset(packed));
            return unit;
         }
         default: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               boolean stateChanged = composer.changed(state);
               Object onClick = composer.rememberedValue();
               // The click action is rebuilt only on first composition or when the state object
               // changes. Otherwise the remembered instance is reused.
               if (stateChanged || onClick == EmptyMarker.INSTANCE) {
                  onClick = new BoundsUpdate(state, (byte) 16);
                  composer.updateRememberedValue(onClick);
               }

               EdgeGeometry.iconButton((Function0) onClick, null, false, null, null, CoroutineLauncher.DEFAULT, composer, 1572864, 62);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
