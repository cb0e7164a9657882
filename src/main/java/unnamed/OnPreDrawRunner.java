/*
 * A one-shot pre-draw hook: the first time onPreDraw is called, it removes itself from the view
 * tree observer and from the view's attach-state listeners, then runs the action. A detach that
 * comes first removes the same listeners without running the action. The cached observer is
 * refreshed on attach, because a view can be given a new ViewTreeObserver when it joins a window.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OnPreDrawRunner implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    public ViewTreeObserver observer;
    public final PreDrawAction action;

    public OnPreDrawRunner(View view, PreDrawAction action) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = action;
    }

    @Override
    public final boolean onPreDraw() {
        // A dead observer cannot remove listeners, so removal falls back to the view's current
        // observer.
        boolean alive = this.observer.isAlive();
        View view = this.view;
        if (alive) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
        this.action.run();
        // Returning true lets the current draw pass proceed.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.observer = view.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        boolean alive = this.observer.isAlive();
        View realView = this.view;
        if (alive) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            realView.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        realView.removeOnAttachStateChangeListener(this);
    }
}
