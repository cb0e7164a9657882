/*
 * Per-key state for a shared-element transition. Observable flags start with the source shown and
 * the target hidden; fraction starts at 0, time at 0 and scale at 1. Two labels are derived from
 * the key, and four timestamps start at -1.
 */
package unnamed;

public final class SharedElementState {
    public final ParcelableMutableState sourceVisible = eq1.m(Boolean.TRUE);
    public final ParcelableMutableState targetVisible = eq1.m(Boolean.FALSE);
    public final jh2 fraction = new jh2(0f);
    public final lh2 time = new lh2(0L);
    public final jh2 scale = new jh2(1f);
    public final Label sourceLabel;
    public final Label targetLabel;
    public long sourceStart, targetStart, sourceEnd, targetEnd;

    public SharedElementState(String key) {
        sourceLabel = new Label(key.concat(" source"));
        targetLabel = new Label(key.concat(" target"));
        sourceStart = -1L;
        targetStart = -1L;
        sourceEnd = -1L;
        targetEnd = -1L;
    }
}
