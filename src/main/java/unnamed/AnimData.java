/*
 * Pairs a ThresholdController with a start size stored as a packed long, with value equality,
 * hashing and a readable form; anim is fixed while startSize can be reassigned.
 */
package unnamed;

public final class AnimData {
    public final ThresholdController anim;
    public long startSize;

    public AnimData(ThresholdController anim, long startSize) {
        this.anim = anim;
        this.startSize = startSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimData)) {
            return false;
        }
        AnimData other = (AnimData) obj;
        // Controllers compare by identity, not equals; sizes compare through SizeUtils.sameSize.
        return this.anim == other.anim && SizeUtils.sameSize(this.startSize, other.startSize);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.startSize) + (this.anim.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "AnimData(anim=" + this.anim + ", startSize=" + SizeUtils.formatSize(this.startSize) + ")";
    }
}
