package unnamed;

import java.util.Map;

/** What the welcome flow found on the device: the access of each step, and the home-screen role. */
public final class WelcomeStatus {
    public final Map grantedSteps;
    public final boolean isDefaultLauncher;

    public WelcomeStatus(Map grantedSteps, boolean isDefaultLauncher) {
        this.grantedSteps = grantedSteps;
        this.isDefaultLauncher = isDefaultLauncher;
    }
}
