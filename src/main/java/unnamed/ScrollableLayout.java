/*
 * Layout contract for an adapter and span count, a listener, attaching, disposal, relayout,
 * copying and its host view.
 */
package unnamed;

public interface ScrollableLayout extends LayoutBase {
    ItemAdapter getAdapter();

    int getSpanCount();

    void onAttach();

    void setListener(ActionDispatcher listener);

    void dispose();

    void requestLayout();

    ScrollableLayout copy();

    LayoutHostView getLayoutHost();
}
