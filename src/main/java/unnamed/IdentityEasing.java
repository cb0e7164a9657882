package unnamed;

// Returns its input unchanged.
public final class IdentityEasing implements iw2 {
    /**
     * 0 maps to 0, 1 maps to 1, and NaN passes through.
     */
    @Override
    public final float a(float x) {
        return x;
    }
}
