package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.lornetor.app.llm.EmbedService;

/**
 * Receives the clients' requests on the main thread: what = 1 with {req, label, title, text} and
 * replyTo. Each request is classified on the service scope, off the main thread, and answered
 * with what = 2 {req, verdict} by ClassifyAndReply.
 */
public final class EmbedRequestHandler extends Handler {
    public final EmbedService service;

    public EmbedRequestHandler(EmbedService service) {
        super(Looper.getMainLooper());
        this.service = service;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what != 1) {
            super.handleMessage(msg);
            return;
        }
        Messenger replyTo = msg.replyTo;
        // With no replyTo there is nowhere to send the verdict.
        if (replyTo == null) {
            return;
        }
        Bundle data = msg.getData();
        int requestId = data.getInt("req");
        CoroutineLauncher.launch(service.scope, null,
                new ClassifyAndReply(service, data.getString("label", ""), data.getString("title", ""),
                        data.getString("text", ""), requestId, replyTo), 3);
    }
}
