package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * EmbedService.onDestroy's cleanup: frees the embedder's native handle. It is launched on the
 * embedder's own scope, which outlives the service.
 */
public final class EmbedderRelease implements Function2<Object, Object, Object> {
    public final LlamaEmbedder embedder;

    public EmbedderRelease(LlamaEmbedder embedder) {
        this.embedder = embedder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        embedder.releaseEmbedder();
        return Unit.INSTANCE;
    }
}
