package unnamed;

/**
 * The Android version and device model that the diagnostic report names.
 */
public final class DeviceFacts {
    public final int sdkInt;
    public final String model;

    public DeviceFacts(int sdkInt, String model) {
        this.sdkInt = sdkInt;
        this.model = model;
    }
}
