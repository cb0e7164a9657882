/*
 * Accessibility service that ignores every event and interrupt. It only publishes the connected
 * service in a static field and clears that field on unbind or destroy.
 */
package com.lornetor.app.system;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;

public final class ShadeAccessibilityService extends AccessibilityService {

    public static volatile ShadeAccessibilityService instance;

    @Override
    public final void onServiceConnected() {
        instance = this;
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        // The field is cleared only if it still points at this service, so a newer connected
        // instance is not wiped out.
        if (instance == this) instance = null;
        return super.onUnbind(intent);
    }

    @Override
    public final void onDestroy() {
        if (instance == this) instance = null;
        super.onDestroy();
    }

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
        // No-op.
    }

    @Override
    public final void onInterrupt() {
        // No-op.
    }
}
