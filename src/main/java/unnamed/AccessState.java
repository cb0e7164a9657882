package unnamed;

/**
 * Which system roles and accesses the app holds right now: default home, notification listener,
 * usage access and the shade accessibility service. The diagnostic report prints each.
 */
public final class AccessState {
    public final boolean isDefaultLauncher;
    public final boolean notificationAccess;
    public final boolean usageAccess;
    public final boolean shadeAccess;

    public AccessState(boolean isDefaultLauncher, boolean notificationAccess, boolean usageAccess, boolean shadeAccess) {
        this.isDefaultLauncher = isDefaultLauncher;
        this.notificationAccess = notificationAccess;
        this.usageAccess = usageAccess;
        this.shadeAccess = shadeAccess;
    }
}
