package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.SetsKt;

/** Which welcome steps are shown, and which ones turn a feature on once their access is granted. */
public final class WelcomeKeys {
    /**
     * The steps whose feature the user asks for before granting its access: the notification
     * filter and the usage statistics. The request is kept until the access arrives.
     */
    public static final Set consentRequiredSteps = SetsKt.setOf(new WelcomeStep[]{WelcomeStep.NOTIFICATION_ACCESS, WelcomeStep.USAGE_ACCESS});

    /** The settings shortcuts record a consent for the same steps. */
    public static final Set TRACKED_STEPS = consentRequiredSteps;

    private WelcomeKeys() {
    }

    /**
     * Every step, except that the default-home step is left out when the app already is the home
     * screen.
     */
    public static List visibleSteps(boolean isDefaultLauncher) {
        ArrayList steps = new ArrayList();
        for (WelcomeStep step : WelcomeStep.entries) {
            if (step == WelcomeStep.DEFAULT_HOME && isDefaultLauncher) {
                continue;
            }
            steps.add(step);
        }
        return steps;
    }

    /**
     * A step that is not visible (for instance DEFAULT_HOME once the app became the home screen)
     * moves on to the next visible one; past the end, the last visible step is used.
     */
    public static WelcomeStep resolveStep(WelcomeStep step, List visible) {
        if (visible.contains(step)) {
            return step;
        }
        for (Object candidate : visible) {
            if (((WelcomeStep) candidate).ordinal() > step.ordinal()) {
                return (WelcomeStep) candidate;
            }
        }
        return visible.isEmpty() ? step : (WelcomeStep) visible.get(visible.size() - 1);
    }
}
