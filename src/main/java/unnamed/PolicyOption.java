/*
 * Immutable value pairing an AppMode with title and description resource ids, with equality,
 * hashing and text all derived from those three fields.
 */
package unnamed;

public final class PolicyOption {
    public final AppMode mode;
    public final int titleRes;
    public final int descriptionRes;

    public PolicyOption(AppMode mode, int titleRes, int descriptionRes) {
        this.mode = mode;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PolicyOption) {
                PolicyOption other = (PolicyOption) o;
                // The mode is compared by reference, and the two ids by value.
                if (mode == other.mode && titleRes == other.titleRes && descriptionRes == other.descriptionRes) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This throws if mode is null. The title id is mixed in by HashUtils2.combine, and the
        // description id's hash is added last.
        int modeHash = this.mode.hashCode() * 31;
        int combined = HashUtils2.combine(titleRes, modeHash, 31);
        return Integer.hashCode(descriptionRes) + combined;
    }

    @Override
    public final String toString() {
        return "PolicyOption(mode=" + mode + ", titleRes=" + titleRes + ", descriptionRes=" + descriptionRes + ")";
    }
}
