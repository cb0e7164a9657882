/*
 * Keeps two observable flags in step with the accessibility manager. Both start false, and each
 * services-state callback reads the service flag and then the screen-reader flag from the manager
 * through static helpers and writes each into its state.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

/**
 * Mirrors the accessibility manager's state into two observable states whenever the
 * enabled accessibility services change.
 */
public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityServicesStateChangeListener {
    public final ParcelableMutableState serviceEnabled;
    public final ParcelableMutableState screenReaderEnabled;

    public AccessibilityStateListener(AccessibilityObserver observer) {
        // One boxed false seeds both states, so neither reports true until the first callback.
        Boolean initial = Boolean.FALSE;
        serviceEnabled = eq1.m(initial);
        screenReaderEnabled = eq1.m(initial);
    }

    @Override
    public final void onAccessibilityServicesStateChanged(AccessibilityManager manager) {
        boolean a = AccessibilityObserver.serviceEnabled(manager);
        this.serviceEnabled.setValue(a);
        boolean b = AccessibilityObserver.screenReaderEnabled(manager);
        this.screenReaderEnabled.setValue(b);
    }
}
