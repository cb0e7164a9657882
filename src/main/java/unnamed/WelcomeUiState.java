package unnamed;

import java.util.List;

/** What the welcome screen draws: the visible steps, the current one and whether its access is in place. */
public final class WelcomeUiState {
    public final CalmSettings settings;
    public final List steps;
    public final WelcomeStep step;
    public final boolean granted;

    public WelcomeUiState(CalmSettings settings, List steps, WelcomeStep step, boolean granted) {
        this.settings = settings;
        this.steps = steps;
        this.step = step;
        this.granted = granted;
    }
}
