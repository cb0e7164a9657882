/*
 * Screen state variant carrying CalmSettings, with equality, hashing and the string form all
 * delegated to those settings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OkState implements ScreenState {

    public final CalmSettings settings;

    public OkState(final CalmSettings settings) {
        this.settings = settings;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OkState)) {
            return false;
        }
        OkState other = (OkState) o;
        if (!Intrinsics.areEqual(settings, other.settings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls settings.hashCode directly, so settings must be non-null, even though equals uses
        // Intrinsics.areEqual and tolerates null.
        return settings.hashCode();
    }

    @Override
    public final String toString() {
        return "Ok(settings=" + settings + ")";
    }

}
