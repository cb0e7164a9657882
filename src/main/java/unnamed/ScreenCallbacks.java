/*
 * Declares callbacks for a screen's lifecycle: attach, bind with layout and bounds, select, swap
 * states, pause, resume, reset and detach. The interface itself imposes no call order.
 */
package unnamed;

public interface ScreenCallbacks {
    void onAttach(ScreenState state, AttachOptions options, TextFieldActionRunner runner, AttachListener listener);

    void onBind(ScreenState state, StateMapper mapper, TextLayoutResult layout, TransformCallback transform, Insets4 bounds, Insets4 outerBounds);

    void onDetach();

    void onPause();

    void onReset();

    void onResume();

    void onSelect(Insets4 bounds);

    void onSwap(ScreenState oldState, ScreenState newState);
}
