package unnamed;

import android.os.Messenger;

import com.lornetor.app.llm.EmbedService;

import kotlin.jvm.functions.Function0;

/**
 * Builds EmbedService's lazy values: kind 0 the embedder, kind 1 the Messenger that onBind hands
 * to clients.
 */
public final class EmbedFactory implements Function0<Object> {
    public final EmbedService service;
    public final byte kind;

    public EmbedFactory(EmbedService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            // The embedder is the app component's singleton, the same one injected as classifier.
            return ((ApplicationComponent) service.getComponentHolder()).appComponent.classifierProvider.get();
        }
        return new Messenger(new EmbedRequestHandler(service));
    }
}
