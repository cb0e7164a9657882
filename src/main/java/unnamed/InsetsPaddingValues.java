/*
 * Adapts an Insets object to PaddingValues. For each side it asks the insets for a size through
 * the stored density and converts that size with density.toDp. Left and right pass the direction
 * argument on to the insets, while top and bottom need only the density. Equality and hashing use
 * both the insets and the density.
 */
package unnamed;

public final class InsetsPaddingValues implements PaddingValues {

    public final Insets insets;

    public final DensityValues density;

    public InsetsPaddingValues(Insets insets, DensityValues density) {
        this.insets = insets;
        this.density = density;
    }

    @Override
    public final float calculateLeftPadding(CombineArgs direction) {
        Insets insets = this.insets;
        Density density = this.density;
        // The same density object both measures the side and converts it, so the two steps always
        // agree on one density.
        return density.toDp(insets.getLeft(density, direction));
    }

    @Override
    public final float calculateRightPadding(CombineArgs direction) {
        Insets insets = this.insets;
        Density density = this.density;
        return density.toDp(insets.getRight(density, direction));
    }

    @Override
    public final float calculateTopPadding() {
        Insets insets = this.insets;
        Density density = this.density;
        return density.toDp(insets.getTop(density));
    }

    @Override
    public final float calculateBottomPadding() {
        Insets insets = this.insets;
        Density density = this.density;
        return density.toDp(insets.getBottom(density));
    }


    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InsetsPaddingValues) {
                InsetsPaddingValues insetsPaddingValues = (InsetsPaddingValues) other;
                // Execution reaches the final return true only when both the insets and the
                // density match.
                if (!ComposeUtils2.areEqual(this.insets, insetsPaddingValues.insets) || !this.density.equals(insetsPaddingValues.density)) {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the insets hash times 31 plus the density hash, covering the two fields that
        // equals compares.
        int i = this.insets.hashCode() * 31;
        return this.density.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ")";
    }
}
