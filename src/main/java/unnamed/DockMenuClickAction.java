/*
 * Builds a fresh DockMenuCoroutine from the captured dock state, density, expanded flag and both
 * transitions on each invoke, and passes it with the captured scope to fy2.E. It returns
 * Boolean.TRUE right away and does not keep what fy2.E returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class DockMenuClickAction implements Function0 {
    public final CoroutineScope scope;
    public final z4 dockState;
    public final float density;
    public final boolean expanded;
    public final d52 enterTransition;
    public final d52 exitTransition;

    public DockMenuClickAction(final CoroutineScope scope, final z4 dockState, final float density, final boolean expanded, final d52 enterTransition, final d52 exitTransition) {
        this.scope = scope;
        this.dockState = dockState;
        this.density = density;
        this.expanded = expanded;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
    }

    @Override
    public final Object invoke() {
        // The fields are fixed at construction, so repeated clicks hand fy2.E separate coroutine
        // objects built from identical inputs, with the same null and 3 arguments each time.
        fy2.E(this.scope, null, new DockMenuCoroutine(this.dockState, this.density, this.expanded, this.enterTransition, this.exitTransition, null), 3);
        return Boolean.TRUE;
    }
}
