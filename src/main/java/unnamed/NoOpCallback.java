/*
 * A Listener whose onEvent does nothing, for places where no reaction is needed.
 */
package unnamed;

public final class NoOpCallback implements Listener {
    @Override
    public final void onEvent() {
    }
}
