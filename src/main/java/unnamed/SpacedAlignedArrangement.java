/*
 * Places children along one axis with a fixed dp gap, then shifts them together by a share of the
 * space left over. arrange converts the spacing to pixels, packs items from the start, or from the
 * end in right-to-left, clamping positions and gaps to the total size, and then picks the shift by
 * the Check's kind. onNestedPreScroll always arranges left-to-right. equals and hashCode both go
 * by the spacing and the Check.
 */
package unnamed;

public final class SpacedAlignedArrangement implements ScopeMarker, NestedScrollHandler {

    public final float desiredSpacing;
    public final Check lookAheadOffset;
    public final float cachedSpacing;

    public SpacedAlignedArrangement(float desiredSpacing, Check lookAheadOffset) {
        this.desiredSpacing = desiredSpacing;
        this.lookAheadOffset = lookAheadOffset;
        this.cachedSpacing = desiredSpacing;
    }

    @Override
    public final float getPreferredFraction() {
        // Always equal to desiredSpacing, since the constructor copies it.
        return this.cachedSpacing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof SpacedAlignedArrangement
            && DpUnits.isEqual(this.desiredSpacing, ((SpacedAlignedArrangement) other).desiredSpacing)
            && this.lookAheadOffset.equals(((SpacedAlignedArrangement) other).lookAheadOffset);
    }

    @Override
    public final void arrange(PixelDensity density, int totalSize, int[] sizes, CombineArgs layoutDirection, int[] outPositions) {
        // Nothing to place for no children.
        if (sizes.length == 0) return;

        int spacingPx = density.toPx(this.desiredSpacing);
        boolean isRtl = layoutDirection == CombineArgs.Rtl;
        int freeSpace;
        // For a total of 100, sizes 20 and 30 and a 10 px gap, items land at 80 and 40, currentPos
        // ends at 30, and free space is 30 + 10 = 40.
        if (isRtl) {
            // Place items from the end, each followed by at most one gap
            int currentPos = totalSize;
            int previousGapSize = 0;
            for (int i = 0; i < sizes.length; i++) {
                // Clamped at 0, so items that do not fit pile up at the start edge.
                outPositions[i] = Math.max(0, currentPos - sizes[i]);
                previousGapSize = Math.min(spacingPx, outPositions[i]);
                currentPos = outPositions[i] - previousGapSize;
            }
            freeSpace = currentPos + previousGapSize;
        } else {
            int nextPos = 0;
            int previousGapSize = 0;
            // For a total of 100, sizes 20 and 30 and a 10 px gap, items land at 0 and 30, nextPos
            // ends at 70, and free space is 100 - 60 = 40.
            for (int i = 0; i < sizes.length; i++) {
                int size = sizes[i];
                outPositions[i] = Math.min(nextPos, totalSize - size);
                // The gap shrinks to whatever room is left after the item, down to 0.
                previousGapSize = Math.min(spacingPx, totalSize - outPositions[i] - size);
                nextPos = outPositions[i] + size + previousGapSize;
            }
            freeSpace = totalSize - (nextPos - previousGapSize);
        }

        // Items that fill or overflow the space are left where packing put them.
        if (freeSpace <= 0) return;

        float startBias = -1.0F;
        int offset;
        // With 40 px free, kind 0 gives offset 0 left-to-right and 40 - 40 = 0 right-to-left, so
        // items stay at the start side; any other kind gives 20 and 20 - 40 = -20, centring the
        // row.
        switch (this.lookAheadOffset.kind) {
            case 0:
                offset = Math.round((1.0F + (layoutDirection != CombineArgs.Ltr ? 1.0F : startBias)) * (freeSpace / 2.0F));
                break;
            default:
                offset = Math.round((1.0F + (layoutDirection != CombineArgs.Ltr ? 0.0F * -1.0F : 0.0F)) * ((freeSpace + 0) / 2.0F));
                break;
        }

        if (isRtl) {
            // Right-to-left items were packed against the end, so the shift is taken back from
            // that edge.
            offset -= freeSpace;
        }

        if (offset == 0) return;

        for (int i = 0; i < outPositions.length; i++) {
            outPositions[i] += offset;
        }
    }

    @Override
    public final void onNestedPreScroll(PixelDensity density, int totalSize, int[] sizes, int[] outPositions) {
        arrange(density, totalSize, sizes, CombineArgs.Ltr, outPositions);
    }

    @Override
    public final int hashCode() {
        return this.lookAheadOffset.hashCode()
            + HashUtils.combine(Float.hashCode(this.desiredSpacing) * 31, 31, true);
    }

    @Override
    public final String toString() {
        String spacingStr = DpUnits.format(this.desiredSpacing);
        StringBuilder sb = new StringBuilder("Arrangement#spacedAligned(")
                .append(spacingStr)
                .append(", ")
                .append(this.lookAheadOffset)
                .append(")");
        return sb.toString();
    }
}
