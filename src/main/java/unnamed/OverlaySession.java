/*
 * Holds a package name together with its two MutableState holders, an OverlayOwners instance, a
 * BackBlockingFrameLayout host and the WindowManager. No field can change after construction.
 * Equality mixes value and identity comparison, while hashCode and toString use all six fields in
 * declaration order.
 */
package unnamed;

import android.view.WindowManager;

import androidx.compose.runtime.MutableState;

/** Overlay state for one package, mounted through a WindowManager. */
public final class OverlaySession {
    public final String packageName;
    public final MutableState kindState;
    public final MutableState statsState;
    public final OverlayOwners owners;
    public final BackBlockingFrameLayout host;
    public final WindowManager windowManager;

    /**
     * Arguments are stored without null checks. equals dereferences only packageName and
     * windowManager, but hashCode calls hashCode on all six fields, so a null field throws there.
     */
    public OverlaySession(final String packageName, final MutableState kindState, final MutableState statsState, final OverlayOwners owners, final BackBlockingFrameLayout host, final WindowManager windowManager) {
        this.packageName = packageName;
        this.kindState = kindState;
        this.statsState = statsState;
        this.owners = owners;
        this.host = host;
        this.windowManager = windowManager;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OverlaySession)) {
            return false;
        }
        final OverlaySession other = (OverlaySession)o;
        // Package names are compared by value first, so sessions for different packages fail fast.
        if (!this.packageName.equals(other.packageName)) return false;
        // The two states, owners and host are compared by reference: two sessions holding equal
        // but distinct state objects are unequal. Only windowManager uses equals. Identical
        // references give identical hashCode results, so hashCode stays consistent with this.
        return this.kindState == other.kindState && this.statsState == other.statsState && this.owners == other.owners && this.host == other.host && this.windowManager.equals(other.windowManager);
    }

    @Override
    public final int hashCode() {
        // This accumulates as ((((p·31 + k)·31 + s)·31 + o)·31 + h)·31 + w, with each letter being
        // that field's hashCode.
        int result = this.packageName.hashCode();
        result = result * 31 + this.kindState.hashCode();
        result = result * 31 + this.statsState.hashCode();
        result = result * 31 + this.owners.hashCode();
        result = result * 31 + this.host.hashCode();
        result = result * 31 + this.windowManager.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The states, owners, host and window manager appear through their own toString output.
        return "OverlaySession(pkg=" + this.packageName + ", kindState=" + this.kindState + ", statsState=" + this.statsState + ", owners=" + this.owners + ", host=" + this.host
                + ", windowManager=" + this.windowManager + ")";
    }
}
