package unnamed;

import android.os.Build;

/**
 * Reads a fixed fact of the running system each time run() is called; kind picks which. Kind 5 is
 * the Android version and device model for the diagnostic report.
 */
public final class Mapper {
    public final byte kind;

    public Mapper(byte kind) {
        this.kind = kind;
    }

    public final Object run() {
        switch (kind) {
            case 5:
                return new DeviceFacts(Build.VERSION.SDK_INT, Build.MODEL);
            default:
                throw new IllegalArgumentException("Mapper kind " + kind);
        }
    }
}
