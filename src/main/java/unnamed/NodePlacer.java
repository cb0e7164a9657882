/*
 * Places measured children during a layout pass. Every method packs x into the high 32 bits and y
 * into the low 32 bits of a long, then adds the placeable's apparentToRealOffset. It copies the
 * shouldClip flag onto PlacementTracker placeables and calls placeAtOffset with a z index and an
 * optional layer block. Subclasses supply the layout direction and parent width that the relative
 * methods use to mirror x.
 */
package unnamed;

public abstract class NodePlacer implements Density {
   /**
    * Copied to each PlacementTracker placeable by applyClip just before it is placed.
    */
   public boolean shouldClip;

   public static void placeAt(NodePlacer placer, LayoutNodeBase placeable, int x, int y) {
      // Delegates with z index 0 and no layer block.
      placer.placeWithZIndex(placeable, x, y, 0.0F);
   }

   public static void placeWithLayer(NodePlacer placer, LayoutNodeBase placeable, long position) {
      placer.applyClip(placeable);
      long offset = IntOffsets.plus(position, placeable.apparentToRealOffset);
      placeable.placeAtOffset(offset, 0.0F, null);
   }

   public static void placeRelativeRtl(NodePlacer placer, LayoutNodeBase placeable, int x, int y) {
      // Masking y with 0xffffffffL stops a negative y from filling the high half. For x = 10 and y
      // = -5, 10 stays in the top word and 0xfffffffb in the bottom.
      long position = (long)x << 32 | (long)y & 0xffffffffL;
      long placed;
      // In right-to-left layouts x is mirrored against the parent width.
      if (placer.layoutDirection() != CombineArgs.Ltr && placer.parentWidth() != 0) {
         // Example: a parent width of 300, a child width of 50 and x of 10 give 300 - 50 - 10 =
         // 240, with y kept. A parent width of 0 skips mirroring.
         placed = (long)(placer.parentWidth() - placeable.width - (int)(position >> 32)) << 32 | (long)((int)(position & 0xffffffffL)) & 0xffffffffL;
      } else {
         placed = position;
      }

      placer.applyClip(placeable);
      placeable.placeAtOffset(IntOffsets.plus(placed, placeable.apparentToRealOffset), 0.0F, null);
   }

   public static void placeRelativeRtlDefault(NodePlacer placer, LayoutNodeBase placeable, int x, int y) {
      // Mirrors x the same way as placeRelativeRtl, but placement uses
      // PlacementDefaults.DEFAULT_LAYER_BLOCK.
      LayerBlock layerBlock = PlacementDefaults.DEFAULT_LAYER_BLOCK;
      long position = (long)x << 32 | (long)y & 0xffffffffL;
      long placed;
      if (placer.layoutDirection() != CombineArgs.Ltr && placer.parentWidth() != 0) {
         placed = (long)(placer.parentWidth() - placeable.width - (int)(position >> 32)) << 32 | (long)((int)(position & 0xffffffffL)) & 0xffffffffL;
      } else {
         placed = position;
      }

      placer.applyClip(placeable);
      placeable.placeAtOffset(IntOffsets.plus(placed, placeable.apparentToRealOffset), 0.0F, layerBlock);
   }

   public static void placeWithCurve(NodePlacer placer, LayoutNodeBase placeable, int x, int y, Transform layerBlock, int defaults) {
      Transform block = layerBlock;
      // Bit 8 of defaults replaces the passed layerBlock with the default block.
      if ((defaults & 8) != 0) {
         block = PlacementDefaults.DEFAULT_LAYER_BLOCK;
      }

      long position = (long)y & 0xffffffffL | (long)x << 32;
      placer.applyClip(placeable);
      placeable.placeAtOffset(IntOffsets.plus(position, placeable.apparentToRealOffset), 0.0F, block);
   }

   public static void placeWithDefault(NodePlacer placer, LayoutNodeBase placeable, long position) {
      LayerBlock layerBlock = PlacementDefaults.DEFAULT_LAYER_BLOCK;
      placer.applyClip(placeable);
      placeable.placeAtOffset(IntOffsets.plus(position, placeable.apparentToRealOffset), 0.0F, layerBlock);
   }

   public abstract CombineArgs layoutDirection();

   public float alignmentLine(AlignmentKey alignmentLine) {
      // Returns NaN unless a subclass overrides it.
      return Float.NaN;
   }

   public abstract int parentWidth();

   public final void applyClip(LayoutNodeBase placeable) {
      // Placeables of other types are placed without touching a clip flag.
      if (placeable instanceof PlacementTracker) {
         ((PlacementTracker)placeable).setShouldClip(this.shouldClip);
      }

   }

   public final void placeWithZIndex(LayoutNodeBase placeable, int x, int y, float zIndex) {
      this.applyClip(placeable);
      long offset = IntOffsets.plus((long)y & 0xffffffffL | (long)x << 32, placeable.apparentToRealOffset);
      placeable.placeAtOffset(offset, zIndex, null);
   }
}
