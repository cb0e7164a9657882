package unnamed;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Kind 13 is the application's component supplier: it builds the singleton component around the
 * application. No other kind is used yet.
 */
public final class DockSlot implements ComponentSupplier {
    public final Object target;
    public final byte kind;

    public DockSlot(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new ServiceContainer(new ApplicationModule((Application) target));
    }
}
