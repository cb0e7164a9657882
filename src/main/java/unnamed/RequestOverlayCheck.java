package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The action that MainThreadRunner.requestOverlayCheck runs on the main thread: it hides the
 * overlay, which the engine shows again on a later tick if the limit is still reached.
 */
public final class RequestOverlayCheck implements Function0 {
    public final MainThreadRunner host;
    public final byte kind;

    public RequestOverlayCheck(MainThreadRunner host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.host.hideOverlay();
        return Unit.INSTANCE;
    }
}
